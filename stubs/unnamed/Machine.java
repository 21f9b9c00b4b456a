package unnamed;

/** Stand-in for a Kotlin suspend function that its continuation (SuspendWrapper) re-enters. */
public interface Machine {
    Object step(long value, Object arg, Continuation continuation);
}
