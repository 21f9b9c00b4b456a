package unnamed;

/** Stand-in for Compose foundation's rowMeasurePolicy; one name of RowLayout.measurePolicy. */
public final class RowLayouts extends RowLayout {
    public static RowPolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int flags) {
        return measurePolicy(arrangement, alignment, composer, flags);
    }
}
