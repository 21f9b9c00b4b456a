package unnamed;

/** Stand-in for Compose runtime's Composer.Empty: the value of a slot nothing was remembered in. */
public class EmptyMarker {
    public static final EmptyMarker EMPTY = new EmptyMarker();
}
