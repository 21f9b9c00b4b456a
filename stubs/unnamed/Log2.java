package unnamed;

import android.util.Log;

/** Stand-in for Compose runtime's error log. */
public final class Log2 {
    public static void error(String message) {
        Log.e("ComposeInternal", message);
    }
}
