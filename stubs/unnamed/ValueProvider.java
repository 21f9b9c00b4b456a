package unnamed;

/** Stand-in for Compose material's RippleTheme: the ripple's colour and alpha for the composer's content. */
public interface ValueProvider {
    long readLong(Composer composer);

    Indication readFlag(Composer composer);
}
