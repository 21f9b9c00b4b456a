/*
 * Creates one Handler on the main Looper when the class loads and shares it through a static
 * field.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThread {

    public static final Handler mainHandler;

    static {
        Looper looper = Looper.getMainLooper();
        mainHandler = new Handler(looper);
    }
}
