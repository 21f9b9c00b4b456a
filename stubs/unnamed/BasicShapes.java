package unnamed;

/** Stand-in for Compose UI's RectangleShape. */
public final class BasicShapes {
    public static final Shapes DEFAULT = new Shapes(0);
}
