package unnamed;

import android.graphics.Typeface;

/** Stand-in for Compose UI's FontFamily.Default. */
public final class TypefaceFamilies {
    public static final Typeface DEFAULT_FAMILY = Typeface.DEFAULT;
}
