package unnamed;

import android.view.Gravity;

/** Stand-in for Compose UI's Alignment constants. */
public final class Alignments {
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(Gravity.CENTER_VERTICAL);
    public static final VerticalAlignment CENTER_VERTICAL = CENTER_VERTICALLY;
    public static final VerticalAlignment ROW_VERTICAL = CENTER_VERTICALLY;
    public static final VerticalAlignment BOX_DEFAULT = new VerticalAlignment(Gravity.TOP | Gravity.START);
    public static final VerticalAlignment CENTER = new VerticalAlignment(Gravity.CENTER);
    public static final VerticalAlignment BOTTOM_CENTER = new VerticalAlignment(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    /**
     * Compose's Alignment.Start is a horizontal alignment, but START here is a VerticalAlignment.
     */
    public static final VerticalAlignment START = new VerticalAlignment(Gravity.START);
}
