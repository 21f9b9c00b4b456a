package unnamed;

/** Stand-in for Compose UI's SemanticsProperties under its obfuscated name; IIo is the text key. */
public final class Qr {
    public static final PropertyKey IIo = new PropertyKey();

    private Qr() {
    }
}
