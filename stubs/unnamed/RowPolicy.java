package unnamed;

/** Stand-in for Compose foundation's row measure policy; one name of RowMeasurePolicy. */
public final class RowPolicy extends RowMeasurePolicy {
    public RowPolicy(int orientation, int spacing, int gravity) {
        super(orientation, spacing, gravity);
    }
}
