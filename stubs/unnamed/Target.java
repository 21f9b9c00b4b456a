package unnamed;

/** Stand-in for a Compose UI traverse key. */
public interface Target {
}
