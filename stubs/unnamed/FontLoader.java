package unnamed;

import android.content.Context;

/** Stand-in for AndroidX emoji's FontRequestMetadataLoader: fetches the emoji font and reports to the callback. */
public abstract class FontLoader {
    public final Object lock = new Object();
    public Context context;
    /** Null once the request is done. */
    public FlowUtils callback;

    public abstract FontResult fetchFonts();

    public abstract void finish();
}
