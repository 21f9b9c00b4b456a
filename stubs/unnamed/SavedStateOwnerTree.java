package unnamed;

import android.view.View;

import com.cylerel.hdmi.R;

/** Stand-in for AndroidX's ViewTreeSavedStateRegistryOwner: the saved-state owner tagged on a view. */
public final class SavedStateOwnerTree {
    private SavedStateOwnerTree() {
    }

    public static Object find(View view) {
        return view.getTag(R.id.view_tree_saved_state_registry_owner);
    }
}
