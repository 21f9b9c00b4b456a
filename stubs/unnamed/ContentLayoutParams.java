package unnamed;

import android.view.ViewGroup;

/** Stand-in for AndroidX activity's default content layout params for a compose root. */
public final class ContentLayoutParams {
    public static final ViewGroup.LayoutParams DEFAULT = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private ContentLayoutParams() {
    }
}
