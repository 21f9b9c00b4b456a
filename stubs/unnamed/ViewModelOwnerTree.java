package unnamed;

import android.view.View;

import com.cylerel.hdmi.R;

/** Stand-in for AndroidX's ViewTreeViewModelStoreOwner: the view-model store owner tagged on a view. */
public final class ViewModelOwnerTree {
    private ViewModelOwnerTree() {
    }

    public static Object find(View view) {
        return view.getTag(R.id.view_tree_view_model_store_owner);
    }
}
