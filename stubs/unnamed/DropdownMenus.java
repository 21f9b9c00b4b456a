package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose material's DropdownMenu: while expanded, its items in a column in place. */
public final class DropdownMenus {
    public static void dropdownMenu(boolean expanded, Function0 onDismiss, ModifierChain modifier, long offset, Object scrollState, Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation, ContentSlot content, Composer composer, int changed) {
        if (!expanded) return;
        // The menu is drawn in place; Material opens a popup that uses the offset, shape and
        // colours.
        composer.open(RowLayout.columnPolicy(2, Alignments.START), Modifiers.background(androidx.compose.foundation.layout.PaddingKt.padding(BaseModifier.INSTANCE, 6, 6), Colors.PANEL, 10));
        content.invoke(null, composer, 0);
        composer.end(true);
    }
}
