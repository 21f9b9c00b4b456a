package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/** Stand-in for AndroidX's TypefaceCompatBaseImpl: makes a typeface from fetched fonts. */
public interface TypefaceFactory {
    Typeface create(Context context, FontResult[] fonts, int style);
}
