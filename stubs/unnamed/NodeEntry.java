package unnamed;

/** Stand-in for Compose UI's SemanticsNodeWithAdjustedBounds: a node of the current semantics map. */
public final class NodeEntry {
    public NodeData node;
}
