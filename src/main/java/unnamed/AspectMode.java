package unnamed;

/** How the picture fills the view; the toolbar cycles FIT -> FILL -> STRETCH by ordinal. */
public enum AspectMode {
    FIT,
    FILL,
    STRETCH
}
