package unnamed;

/** Stand-in for Kotlin's exception helpers. */
public final class Exceptions {
    private Exceptions() {
    }

    public static void addSuppressed(Throwable error, Throwable cause) {
        kotlin.ExceptionsKt.addSuppressed(error, cause);
    }
}
