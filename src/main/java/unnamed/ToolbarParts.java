package unnamed;

/** The toolbar's status view, separators and FSR icon. */
public final class ToolbarParts {
    private static VectorIcon fsr;

    private ToolbarParts() {
    }

    /** A placeholder: a solid diamond. */
    public static VectorIcon fsrIcon() {
        if (fsr == null) {
            fsr = VectorIcon.placeholder("Rounded.AutoAwesome", "M 12 3 L 21 12 L 12 21 L 3 12 Z");
        }
        return fsr;
    }

    /** The status label, then the FSR badge while FSR is on. */
    public static void statusView(ToolbarState state, Composer composer, int changed) {
        new TextRestartLambda(changed, 0, state.label).invoke(composer, 0);
        if (state.fsr) {
            FsrBadgeContent.INSTANCE.invoke(VisibilityScope.INSTANCE, composer, 0);
        }
    }

    /** A thin vertical line between button groups. */
    public static void separator(int changed, Composer composer) {
        Gaps.Spacer(composer, Modifiers.background(Modifiers.size(BaseModifier.INSTANCE, 1, 24), Colors.BORDER, 0));
    }
}
