package unnamed;

import android.widget.LinearLayout;

/**
 * Stand-in for Compose UI's MeasurePolicy of Box, Row and Column: a box stacks its children
 * (orientation -1), a row or column lines them up with {@code spacing} dp between them; gravity
 * is the Android gravity of the children.
 */
public class BoxLayoutPolicy {
    public static final int BOX = -1, ROW = LinearLayout.HORIZONTAL, COLUMN = LinearLayout.VERTICAL;

    public final int orientation, spacing, gravity;

    public BoxLayoutPolicy(int orientation, int spacing, int gravity) {
        this.orientation = orientation;
        this.spacing = spacing;
        this.gravity = gravity;
    }
}
