package unnamed;

/** Stand-in for Compose UI's Dp constructor: dp values are plain floats here. */
public final class Dimens {
    public static float dp(int value) {
        return value;
    }
}
