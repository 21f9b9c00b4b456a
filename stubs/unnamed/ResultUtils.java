package unnamed;

/** Stand-in for Kotlin's Result.exceptionOrNull. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return Failure.of(result);
    }
}
