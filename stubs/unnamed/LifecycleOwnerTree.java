package unnamed;

import android.view.View;

import com.cylerel.hdmi.R;

/** Stand-in for AndroidX's ViewTreeLifecycleOwner: the lifecycle owner tagged on a view. */
public final class LifecycleOwnerTree {
    private LifecycleOwnerTree() {
    }

    public static Object find(View view) {
        return view.getTag(R.id.view_tree_lifecycle_owner);
    }

    public static void set(View view, Object owner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }
}
