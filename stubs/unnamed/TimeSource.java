package unnamed;

/** Stand-in for a Kotlin suspend function that its continuation (TimedContinuation) re-enters. */
public interface TimeSource {
    Object measure(long low, long high, Continuation continuation);
}
