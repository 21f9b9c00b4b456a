package unnamed;

import androidx.collection.IntObjectMap;

/** Stand-in for Compose UI's SemanticsNodeCopy: a node as it was, beside the map it was taken from. */
public final class NodeSnapshot {
    public final NodeData node;
    public final IntObjectMap nodes;

    public NodeSnapshot(NodeData node, IntObjectMap nodes) {
        this.node = node;
        this.nodes = nodes;
    }
}
