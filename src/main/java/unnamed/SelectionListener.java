/*
 * Routes AdapterView item selections to one of two targets, chosen by kind. Kind 0 casts target to
 * PopupList and, for a valid position, unhides the list selection on its dropdown list if one
 * exists. Any other kind casts target to SearchView and passes it the position. A target that does
 * not match its kind fails with ClassCastException on the first selection. Clearing the selection
 * does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class SelectionListener implements AdapterView.OnItemSelectedListener {

    public final int kind;
    public final Object target;

    public SelectionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        switch (kind) {
            case 0:
                // INVALID_POSITION means no real item, so the hidden-selection state is left as it
                // is.
                if (position != AdapterView.INVALID_POSITION) {
                    DropDownList dropDownList = ((PopupList) target).dropDownList;
                    if (dropDownList != null) {
                        dropDownList.setListSelectionHidden(false);
                    }
                }
                break;
            default:
                ((SearchView) target).onItemSelected(position);
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
