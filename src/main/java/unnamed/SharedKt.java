package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Shared app composables: the status label, the panel's action pair and text chips. */
public final class SharedKt {
    private SharedKt() {
    }

    /** kotlinx's launch under this name: see Launcher. */
    public static void launch(Scope scope, Object context, Function2 block, int defaults) {
        Launcher.launch(scope, context, block, defaults);
    }

    /** The source's status as a small text on a dark pill. */
    public static void StatusLabel(String text, Composer composer, int changed) {
        composer.open(BoxLayouts.boxPolicy(Alignments.CENTER, false),
                Modifiers.background(androidx.compose.foundation.layout.PaddingKt.padding(BaseModifier.INSTANCE, 10, 4), ColorMath.withAlpha(Colors.BLACK, 0.4f), 10));
        Texts.text(text, Colors.TEXT, 12, null, composer);
        composer.end(true);
    }

    /** The settings panel's bottom row: the support chat and close buttons. */
    public static void ActionPair(Function0 support, Function0 close, Composer composer, int changed) {
        composer.open(RowLayout.measurePolicy(new SpacedArrangement(8), Alignments.CENTER_VERTICALLY, composer, 0), BaseModifier.INSTANCE);
        chip("Support chat", false, support, composer);
        chip("Close", false, close, composer);
        composer.end(true);
    }

    /** A clickable text, tinted when selected; the text is also its view's description. */
    public static void chip(String label, boolean selected, Function0 onClick, Composer composer) {
        UiModifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(BaseModifier.INSTANCE, 12, 6);
        modifier = Modifiers.border(Modifiers.semantics(Modifiers.clickable(modifier, true, onClick), label), 1, Colors.BORDER, Shapes.rounded(8));
        if (selected) modifier.background = ColorMath.withAlpha(Colors.ACCENT, 0.3f);
        composer.open(BoxLayouts.boxPolicy(Alignments.CENTER, false), modifier);
        Texts.text(label, Colors.TEXT, 13, TextWeight.LABEL, composer);
        composer.end(true);
    }
}
