package unnamed;

/** Stand-in for Compose UI's ComposeUiNode.Companion: the node constructor and the node setters. */
public class NodeSetters {
    public static final NodeConstructor CONSTRUCTOR = UiNode::new;
    /**
     * Only a BoxLayoutPolicy is taken here; Compose accepts any MeasurePolicy.
     */
    public static final KeyHashSetter SET_MEASURE_POLICY = (node, value) -> node.policy = (BoxLayoutPolicy) value;
    public static final KeyHashSetter SET_LOCALS = (node, value) -> node.locals = value;
    public static final KeyHashSetter SET_LOCAL_MAP = SET_LOCALS;
    public static final KeyHashSetter SET_KEY_HASH = (node, value) -> node.keyHash = (Integer) value;
    public static final KeyHashSetter SET_COMPOSITE_KEY_HASH = SET_KEY_HASH;
    public static final KeyHashSetter SET_MODIFIER = (node, value) -> node.modifier = (ModifierChain) value;
}
