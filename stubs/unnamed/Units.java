package unnamed;

/** Stand-in for Compose UI's TextUnit sp factory: the sp unit type in the high word, the float bits below. */
public final class Units {
    public static long sp(double value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }

    /** The sp of a packed TextUnit. */
    public static float spOf(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}
