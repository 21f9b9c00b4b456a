package unnamed;

/** Stand-in for the Material icon holders' lazily built icons (Rounded.AspectRatio, Rounded.Flip). */
public final class IconCache {
    public static VectorIcon aspectRatio;
    public static VectorIcon flip;
}
