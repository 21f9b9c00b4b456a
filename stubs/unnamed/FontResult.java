package unnamed;

import android.net.Uri;

/** Stand-in for AndroidX's FontsContractCompat.FontInfo: the fetched font's status and location. */
public final class FontResult {
    /** 0 when the font was fetched. */
    public int statusCode;
    public Uri location;
}
