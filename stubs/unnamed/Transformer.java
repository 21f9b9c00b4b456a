package unnamed;

/** Stand-in for a Kotlin suspend function that its continuation (TransformingContinuation) re-enters. */
public interface Transformer {
    Object pop(Object value, Continuation continuation);
}
