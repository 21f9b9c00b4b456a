package unnamed;

import kotlin.Result;

/** Stand-in for Kotlin's Result.exceptionOrNull, whose compiled name Java cannot call. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
