package unnamed;

/**
 * Stand-in for Compose UI's Constraints accessors: decodes ConstraintsMath.packConstraints. The low two
 * bits pick the width field size (13, 15, 16, 18 bits); height gets the rest of 31. Minimums sit from
 * bit 2, maximums (stored plus one, 0 meaning unbounded) from bit 33.
 */
public final class PackedConstraintsKt {
    private static final int[] WIDTH_BITS = {13, 15, 16, 18};

    private static int widthBits(long constraints) {
        return WIDTH_BITS[(int) (constraints & 3)];
    }

    private static int bounded(int stored) {
        return stored == 0 ? Integer.MAX_VALUE : stored - 1;
    }

    public static int getMinWidth(long constraints) {
        return (int) (constraints >> 2) & ((1 << widthBits(constraints)) - 1);
    }

    public static int getMaxWidth(long constraints) {
        return bounded((int) (constraints >> 33) & ((1 << widthBits(constraints)) - 1));
    }

    public static int getMinHeight(long constraints) {
        int bits = widthBits(constraints);
        return (int) (constraints >> (bits + 2)) & ((1 << (31 - bits)) - 1);
    }

    public static int getMaxHeight(long constraints) {
        int bits = widthBits(constraints);
        return bounded((int) (constraints >> (bits + 33)) & ((1 << (31 - bits)) - 1));
    }
}
