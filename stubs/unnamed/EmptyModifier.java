package unnamed;

/** Stand-in for Compose UI's Modifier companion: the empty modifier (as FsrBadgeContent names it). */
public final class EmptyModifier extends UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
