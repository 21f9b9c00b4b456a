package unnamed;

/** Stand-in for ComposeUiNode.Companion; one name of NodeSetters. */
public final class UiNodeOps extends NodeSetters {
}
