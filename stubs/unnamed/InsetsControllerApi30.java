/*
 * Only the system-bar calls are made; keyboard is kept but unused, unlike Impl30, which drives the
 * IME through it.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/** Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl30: the window's insets controller. */
public class InsetsControllerApi30 extends DisplaySettingsUi {
    public final Window window;
    public final KeyboardControl keyboard;

    public InsetsControllerApi30(Window window, KeyboardControl keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }

    @Override
    public void hideSystemBars() {
        window.getInsetsController().hide(WindowInsets.Type.systemBars());
    }

    @Override
    public void showBarsBySwipe() {
        window.getInsetsController().setSystemBarsBehavior(
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
