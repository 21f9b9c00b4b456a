package unnamed;

/** Stand-in for Compose runtime's CompositionContext. */
public final class ComposableNode {
}
