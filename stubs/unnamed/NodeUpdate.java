package unnamed;

/** Stand-in for a ComposeUiNode setter; one name of NodeSetter. */
public interface NodeUpdate extends NodeSetter {
}
