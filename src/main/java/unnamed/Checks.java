package unnamed;

public abstract class Checks {
    /**
     * Never returns normally and always throws with str as the message.
     */
    public static final void fail(String str) {
        throw new IllegalArgumentException(str);
    }
}
