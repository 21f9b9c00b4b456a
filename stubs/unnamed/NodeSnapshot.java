package unnamed;

/** Stand-in for Compose UI's SemanticsNodeCopy: a node as it was, beside the map it was taken from. */
public final class NodeSnapshot {
    public final NodeData node;
    public final NodeMap nodes;

    public NodeSnapshot(NodeData node, NodeMap nodes) {
        this.node = node;
        this.nodes = nodes;
    }
}
