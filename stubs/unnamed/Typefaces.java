package unnamed;

import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

/** Stand-in for AndroidX's TypefaceCompat: its impl builds the typeface from the first font's file, or null. */
public final class Typefaces {
    public static final TypefaceFactory impl = (context, fonts, style) -> {
        try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(fonts[0].location, "r")) {
            return new Typeface.Builder(fd.getFileDescriptor()).build();
        } catch (Exception e) {
            return null;
        }
    };

    private Typefaces() {
    }
}
