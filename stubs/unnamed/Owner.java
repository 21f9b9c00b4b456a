package unnamed;

/** Stand-in for the receiver of the suspend call that StateMachineContinuation re-enters. */
public interface Owner {
    Object awaitNext(Source source, Continuation continuation);
}
