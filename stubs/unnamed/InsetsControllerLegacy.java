package unnamed;

import android.view.View;
import android.view.Window;

/** Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl20: system UI visibility flags. */
@SuppressWarnings("deprecation")
public final class InsetsControllerLegacy extends DisplaySettingsUi {
    public final Window window;
    public final KeyboardControl keyboard;

    public InsetsControllerLegacy(Window window, KeyboardControl keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }

    @Override
    public void hideSystemBars() {
        addFlags(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public void showBarsBySwipe() {
        // Only adds the sticky flag; AndroidX's Impl20 also clears SYSTEM_UI_FLAG_IMMERSIVE first.
        addFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    private void addFlags(int flags) {
        final View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flags);
    }
}
