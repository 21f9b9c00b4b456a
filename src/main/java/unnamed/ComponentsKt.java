package unnamed;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Shared app composables. */
public final class ComponentsKt {
    private ComponentsKt() {
    }

    /** Cache of the toolbar's picture-in-picture icon. */
    public static VectorIcon pipIcon;

    /** A toolbar button: the icon in a 40 dp box that takes the click and the description. */
    public static void ToolbarButton(VectorIcon icon, String description, boolean highlighted, float rotation, Function0 onClick, Composer composer, int changed, int defaults) {
        // A button with placeholder art also shows its word, so it can be told apart.
        UiModifier box = Modifiers.background(Modifiers.size(BaseModifier.INSTANCE, icon.placeholder ? ViewGroup.LayoutParams.WRAP_CONTENT : 40, 40), highlighted ? ColorMath.withAlpha(Colors.ACCENT, 0.25f) : 0, 12);
        if (icon.placeholder) box = androidx.compose.foundation.layout.PaddingKt.padding(box, 8, 0);
        composer.open(icon.placeholder ? RowLayout.measurePolicy(new SpacedArrangement(4), Alignments.CENTER_VERTICALLY, composer, 0)
                : BoxLayouts.boxPolicy(Alignments.CENTER, false), Modifiers.semantics(Modifiers.clickable(box, true, onClick), description));
        IconView.Icon(icon, null, androidx.compose.foundation.layout.SizeKt.size(BaseModifier.INSTANCE, icon.placeholder ? 16 : 24), highlighted ? Colors.ACCENT : Colors.ICON, composer, 0);
        if (icon.placeholder) Texts.text(description, highlighted ? Colors.ACCENT : Colors.TEXT, 12, TextWeight.BOLD, composer);
        composer.end(true);
    }

    public static void TitleText(String text, Composer composer, int changed) {
        Texts.text(text, Colors.TEXT, 16, TextWeight.BOLD, composer);
    }

    public static void BodyText(String text, Composer composer, int changed) {
        Texts.text(text, Colors.TEXT, 13, null, composer);
    }

    /** A settings choice: its title over its options; a tap hands the option's index to onPick. */
    public static void CallbackContent(ContentSpec spec, Function1 onPick, Composer composer, int changed) {
        composer.open(RowLayout.columnPolicy(4, Alignments.START), BaseModifier.INSTANCE);
        BodyText(spec.title, composer, 0);
        composer.open(RowLayout.measurePolicy(new SpacedArrangement(6), Alignments.CENTER_VERTICALLY, composer, 0), BaseModifier.INSTANCE);
        for (int i = 0; i < spec.options.size(); i++) {
            int index = i;
            SharedKt.chip(spec.options.get(i), i == spec.selected, () -> onPick.invoke(index), composer);
        }
        composer.end(true);
        composer.end(true);
    }

    /** Stand-in for Compose foundation's sizeIn(minWidth = minHeight = min). */
    public static UiModifier sizeIn(ModifierChain modifier, float min) {
        UiModifier m = modifier.copy();
        m.minSize = (int) min;
        return m;
    }
}
