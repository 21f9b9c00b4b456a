package unnamed;

/** Stand-in for the Function2 setters of Compose UI's ComposeUiNode (policy, locals, key hash, modifier). */
public interface NodeSetter {
    void apply(UiNode node, Object value);
}
