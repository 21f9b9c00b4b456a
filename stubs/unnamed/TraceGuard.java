package unnamed;

/** Stand-in for a static of AndroidX's tracing helpers, read before a section ends. */
public final class TraceGuard {
    public static int state;

    private TraceGuard() {
    }
}
