package unnamed;

/** Stand-in for Kotlin's generated toString helper: appends the last value and the closing char. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String finish(StringBuilder sb, float value, char close) {
        return StringBuildersKt.appendAndClose(sb, value, close);
    }
}
