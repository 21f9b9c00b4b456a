package unnamed;

/** Stand-in for AnimatedVisibilityScope; one name of VisibilityScope. */
public final class AnimatedScope extends VisibilityScope {
}
