package unnamed;

/** Stand-in for kotlinx's CancellableContinuation. */
public interface PendingResume extends Continuation {
}
