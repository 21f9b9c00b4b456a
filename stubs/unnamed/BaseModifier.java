package unnamed;

/** Stand-in for Compose UI's Modifier companion: the empty modifier. */
public final class BaseModifier extends UiModifier {
    public static final BaseModifier INSTANCE = new BaseModifier();
}
