package unnamed;

import android.view.Window;

/** Stand-in for AndroidX core's WindowCompat.setDecorFitsSystemWindows(window, false) per API level. */
public final class DecorFitsCompat {
    private DecorFitsCompat() {
    }

    public static void edgeToEdgeApi35(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    public static void edgeToEdgeApi30(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
