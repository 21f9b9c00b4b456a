package unnamed;

/** Stand-in for Compose UI's SemanticsNode: its id and semantics configuration. */
public final class NodeData {
    public int id;
    public NodeConfig config;
}
