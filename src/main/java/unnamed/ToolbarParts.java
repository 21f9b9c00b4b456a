package unnamed;

/** The toolbar's status view, separators and FSR icon. */
public final class ToolbarParts {
    private static VectorIcon fsr;

    private ToolbarParts() {
    }

    /** A four-pointed sparkle. */
    public static VectorIcon fsrIcon() {
        if (fsr == null) {
            fsr = VectorIcon.of("Rounded.AutoAwesome", "M 12 2 C 12.8 7.2 16.8 11.2 22 12 C 16.8 12.8 12.8 16.8 12 22 C 11.2 16.8 7.2 12.8 2 12 C 7.2 11.2 11.2 7.2 12 2 Z");
        }
        return fsr;
    }

    /** The status label, then the FSR badge while FSR is on. */
    public static void statusView(ToolbarState state, Composer composer, int changed) {
        SharedKt.StatusLabel(state.label, composer, 0);
        if (state.fsr) {
            FsrBadgeContent.INSTANCE.invoke(VisibilityScope.INSTANCE, composer, 0);
        }
    }

    /** A thin vertical line between button groups. */
    public static void separator(int changed, Composer composer) {
        Gaps.Spacer(composer, Modifiers.background(Modifiers.size(BaseModifier.INSTANCE, 1, 24), Colors.BORDER, 0));
    }
}
