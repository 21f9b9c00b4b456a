package unnamed;

/** Stand-in for Compose UI's packed size value class: two sizes are equal when their packed longs are. */
public final class PackedSizes {
    public static boolean areEqual(long size, long other) {
        return size == other;
    }
}
