package unnamed;

/** Stand-in for a node reference kept in a NodeRegistry. */
public interface NodeRef {
}
