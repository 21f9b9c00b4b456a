package unnamed;

/** Stand-in for Compose UI's packed Offset copy: x in the high 32 bits, y in the low. */
public final class OffsetMath {
    private OffsetMath() {
    }

    /** Offset.copy with defaults mask: mask 1 keeps x and sets y to 0, mask 2 keeps y and sets x to 0. */
    public static long restrict(long offset, int mask) {
        long x = (mask & 1) != 0 ? offset & 0xFFFFFFFF00000000L : 0L;
        long y = (mask & 2) != 0 ? offset & 0xFFFFFFFFL : 0L;
        return x | y;
    }
}
