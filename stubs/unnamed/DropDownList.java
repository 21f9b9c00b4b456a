package unnamed;

/** Stand-in for AppCompat's DropDownListView: whether its selection is hidden. */
public final class DropDownList {
    public boolean listSelectionHidden;

    public void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }
}
