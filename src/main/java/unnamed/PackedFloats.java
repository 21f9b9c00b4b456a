package unnamed;

public abstract class PackedFloats {
    public static final long packedNaN;
    public static final int zero;

    static {
        zero = 0;
        packedNaN = packFloats(Float.NaN, Float.NaN);
    }

    // first value in the high 32 bits, second in the low 32 bits
    public static long packFloats(float first, float second) {
        long firstBits = (long) Float.floatToRawIntBits(first);
        // Masking keeps a negative second value's sign extension from overwriting the high half.
        return (((long) Float.floatToRawIntBits(second)) & 0xFFFFFFFFL) | (firstBits << 32);
    }
}
