package unnamed;

/** Stand-in for Compose material's Icon; one name of IconView.Icon. */
public final class IconComposable extends IconView {
    public static void icon(VectorIcon icon, String description, ModifierChain modifier, long tint, Composer composer, int changed) {
        Icon(icon, description, modifier, tint, composer, changed);
    }
}
