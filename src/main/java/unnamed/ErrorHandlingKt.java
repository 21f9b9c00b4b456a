package unnamed;

/** Result helpers (Kotlin's runCatching outcome) and shared app composables. */
public final class ErrorHandlingKt {
    private ErrorHandlingKt() {
    }

    public static Object toFailure(Throwable exception) {
        return new Failure(exception);
    }

    public static Object recordFailure(Throwable exception) {
        return new Failure(exception);
    }

    public static void throwOnFailure(Object result) throws Throwable {
        if (result instanceof Failure) {
            throw ((Failure) result).exception;
        }
    }
}
