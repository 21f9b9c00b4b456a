package unnamed;

import java.util.List;

/** A settings choice as CallbackContent shows it: a title and options, one of them selected. */
public final class ContentSpec {
    public final String title;
    public final List<String> options;
    public final int selected;

    public ContentSpec(String title, List<String> options, int selected) {
        this.title = title;
        this.options = options;
        this.selected = selected;
    }
}
