package unnamed;

import android.view.View;

/** Stand-in for AndroidX core's SoftwareKeyboardControllerCompat: the view the keyboard belongs to. */
public final class KeyboardControl {
    public final View view;

    public KeyboardControl(View view) {
        this.view = view;
    }
}
