package unnamed;

/** What the toolbar's status view shows: the active source's status text, and whether FSR is on. */
public final class ToolbarState {
    public final String label;
    public final boolean fsr;

    public ToolbarState(String label, boolean fsr) {
        this.label = label;
        this.fsr = fsr;
    }
}
