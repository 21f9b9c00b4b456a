package unnamed;

/** Stand-in for Compose's Color value class: ARGB in the high 32 bits. */
public final class PackedValue {
    /** Color.Unspecified's fallback as the ripple takes it: opaque black. */
    public static final long FALLBACK = Colors.BLACK;

    public final long bits;

    public PackedValue(long bits) {
        this.bits = bits;
    }
}
