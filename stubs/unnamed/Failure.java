package unnamed;

/** Stand-in for Kotlin's Result.Failure: the failed outcome of a call, holding its throwable. */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    /** The throwable of a failed result, or null for any other value. */
    public static Throwable of(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
