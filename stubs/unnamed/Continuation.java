package unnamed;

/** Stand-in for Kotlin's Continuation: resumed with the result of a suspended call. */
public interface Continuation {
    void resumeWith(Object result);
}
