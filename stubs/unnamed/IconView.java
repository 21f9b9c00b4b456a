package unnamed;

/** Stand-in for Compose material's Icon: a vector icon node in its tint. */
public class IconView {
    public static void Icon(VectorIcon icon, String description, ModifierChain modifier, long tint, Composer composer, int changed) {
        UiNode node = new UiNode();
        node.icon = icon;
        node.modifier = description == null ? modifier : Modifiers.semantics(modifier, description);
        node.color = tint;
        composer.emit(node);
    }
}
