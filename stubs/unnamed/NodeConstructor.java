package unnamed;

/** Stand-in for Compose UI's node constructor; one name of NodeFactory. */
public interface NodeConstructor extends NodeFactory {
}
