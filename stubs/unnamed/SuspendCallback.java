package unnamed;

/** Stand-in for Kotlin's Continuation, under the name ContinuationBase takes its completion by. */
public interface SuspendCallback extends Continuation {
}
