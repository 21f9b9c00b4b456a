package unnamed;

/** Stand-in for Compose UI's SemanticsOwner. */
public interface SemanticsOwner {
    NodeData getRootNode();
}
