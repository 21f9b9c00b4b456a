package unnamed;

import android.view.Window;

/** Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl35 (as Impl30 for the calls made). */
public final class InsetsControllerApi35 extends InsetsControllerApi30 {
    public InsetsControllerApi35(Window window, KeyboardControl keyboard) {
        super(window, keyboard);
    }
}
