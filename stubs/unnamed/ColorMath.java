package unnamed;

import android.graphics.Color;

/** Stand-in for Compose UI's Color.copy(alpha) and luminance(): colours are ARGB in the high 32 bits. */
public class ColorMath {
    public static long withAlpha(long color, float alpha) {
        return (color & 0x00ffffff00000000L) | ((long) Math.round(alpha * 255) << 56);
    }

    /** A colour from its ARGB int. */
    public static long argb(long argb) {
        return argb << 32;
    }

    /** The Android ARGB int of a colour. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** Relative luminance, 0 to 1, of a packed sRGB colour. */
    public static float luminance(long color) {
        return Color.luminance(toArgb(color));
    }
}
