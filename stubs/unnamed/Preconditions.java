package unnamed;

import android.graphics.Color;

import java.util.Objects;

/** Stand-in for Kotlin's Intrinsics and small number helpers. */
public final class Preconditions {
    private Preconditions() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    /** Relative luminance, 0 to 1, of a packed sRGB colour (ARGB in the high 32 bits). */
    public static float toFraction(long packedColor) {
        return Color.luminance((int) (packedColor >>> 32));
    }
}
