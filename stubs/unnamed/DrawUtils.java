package unnamed;

/** Stand-in for Compose UI's DrawScope drawing helpers. */
public final class DrawUtils {
    private DrawUtils() {
    }

    /** Draws the brush over the frame's bounds; the color filter and the default mask are not modelled. */
    public static void drawWithBrush(Frame frame, Brush brush, Style style, float alpha, Object colorFilter, int defaults) {
        frame.drawBrush(brush, style, alpha);
    }
}
