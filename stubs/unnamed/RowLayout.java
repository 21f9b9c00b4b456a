package unnamed;

/** Stand-in for Compose foundation's RowKt and ColumnKt measure policies. */
public class RowLayout {
    /**
     * Composer and flags are ignored; each call makes a new policy, while Compose remembers one.
     */
    public static RowPolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int flags) {
        return new RowPolicy(BoxLayoutPolicy.ROW, arrangement.spacing, alignment.gravity);
    }

    public static RowPolicy columnPolicy(int spacing, VerticalAlignment alignment) {
        return new RowPolicy(BoxLayoutPolicy.COLUMN, spacing, alignment.gravity);
    }
}
