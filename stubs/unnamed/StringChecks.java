package unnamed;

/** Stand-in for Kotlin's String.isBlank. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(String s) {
        return s.isBlank();
    }
}
