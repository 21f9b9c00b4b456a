package unnamed;

/** Stand-in for Kotlin's Result.exceptionOrNull, under the name MainActivity uses. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static Throwable errorOf(Object result) {
        return ResultUtils.exceptionOrNull(result);
    }
}
