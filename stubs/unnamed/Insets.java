package unnamed;

/** Stand-in for AndroidX core's Insets: only the shared all-zero NONE is used. */
public final class Insets {
    public static final Insets NONE = new Insets();
}
