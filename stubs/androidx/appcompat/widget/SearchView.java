package androidx.appcompat.widget;

/** Stand-in for AppCompat's SearchView: the suggestion its list last selected. */
public class SearchView {
    public int selectedSuggestion = -1;

    /** Selecting a suggestion. */
    public boolean onItemSelected(int position) {
        selectedSuggestion = position;
        return true;
    }
}
