package unnamed;

/** Stand-in for the Ref that Compose's window recomposer keeps its frame-clock scale state in. */
public final class StateRef {
}
