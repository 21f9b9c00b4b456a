package unnamed;

/** Stand-in for Kotlin's Result helpers: makes a failed result. */
public final class Failures {
    private Failures() {
    }

    public static Object of(Throwable exception) {
        return new Failure(exception);
    }
}
