package unnamed;

/** Stand-in for Kotlin's lateinit check: reading a property that was never set. */
public final class ChecksKt {
    private ChecksKt() {
    }

    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
