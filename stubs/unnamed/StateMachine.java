package unnamed;

/** Stand-in for a Kotlin suspend function that its continuation (ContinuationWrapper) re-enters. */
public interface StateMachine {
    Object step(Continuation continuation);
}
