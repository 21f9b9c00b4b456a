package unnamed;

/** Stand-in for Kotlin's Result helpers: makes a failed result. */
public final class Results {
    private Results() {
    }

    public static Object failure(Throwable exception) {
        return Failures.of(exception);
    }
}
