package unnamed;

/** Stand-in for Compose UI's SemanticsPropertyKey. */
public final class PropertyKey {
}
