package unnamed;

public abstract class Checks {
    /**
     * Never returns normally and always throws with str as the message.
     */
    public static final void fail(String str) {
        throw new IllegalArgumentException(str);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Preconditions.checkNotNull(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Preconditions.checkNotNull(value, name);
    }

    public static boolean areEqual(Object a, Object b) {
        return Preconditions.areEqual(a, b);
    }
}
