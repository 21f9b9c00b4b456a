package unnamed;

/** Stand-in for Compose UI's ContentDrawScope: draws the node's content, and draws a brush over its bounds. */
public interface Frame {
    void drawContent();

    void drawBrush(Brush brush, Style style, float alpha);
}
