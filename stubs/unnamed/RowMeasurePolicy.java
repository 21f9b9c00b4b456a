package unnamed;

/** Stand-in for Compose foundation's RowColumnMeasurePolicy. */
public class RowMeasurePolicy extends BoxLayoutPolicy {
    public RowMeasurePolicy(int orientation, int spacing, int gravity) {
        super(orientation, spacing, gravity);
    }
}
