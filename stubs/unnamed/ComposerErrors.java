package unnamed;

/** Stand-in for Compose runtime's composeRuntimeError. */
public final class ComposerErrors {
    private ComposerErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
