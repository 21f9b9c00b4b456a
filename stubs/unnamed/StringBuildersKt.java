package unnamed;

/** Stand-in for Kotlin's generated string-building and data-class hashing helpers. */
public final class StringBuildersKt {
    private StringBuildersKt() {
    }

    public static String appendAndClose(StringBuilder sb, float value, char close) {
        return sb.append(value).append(close).toString();
    }

    public static String concat(String a, int i, String b, int j) {
        return a + i + b + j;
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + acc) * multiplier;
    }

    public static int hashFloat(float value, int acc, int multiplier) {
        return (Float.hashCode(value) + acc) * multiplier;
    }

    public static int hashInt(int value, int acc, int multiplier) {
        return (Integer.hashCode(value) + acc) * multiplier;
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** The message is not an extendable one: the cast the caller needs fails. */
    public static void inspectMessage(Object message) {
        throw new ClassCastException(message.getClass().getName() + " is not an extendable message");
    }
}
