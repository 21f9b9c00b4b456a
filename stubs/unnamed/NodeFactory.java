package unnamed;

/** Stand-in for Compose UI's node factory (ComposeUiNode.Constructor). */
public interface NodeFactory extends ValueFactory {
}
