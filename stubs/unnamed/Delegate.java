package unnamed;

/** Stand-in for a delegate kept in a Registry. */
public interface Delegate {
}
