package unnamed;

/** Stand-in for Compose UI's SemanticsProperties: the text key. */
public final class SemanticsProperties {
    public static final PropertyKey TEXT = new PropertyKey();

    private SemanticsProperties() {
    }
}
