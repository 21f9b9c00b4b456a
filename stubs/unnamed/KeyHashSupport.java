package unnamed;

/** Stand-in for the key-hash update; one name of HashHelpers. */
public final class KeyHashSupport extends HashHelpers {
}
