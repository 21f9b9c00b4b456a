package unnamed;

/** Stand-in for Compose UI graphics' Brush (BrushBase is its base). */
public abstract class Brush extends BrushBase {
}
