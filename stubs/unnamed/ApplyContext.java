package unnamed;

/** Stand-in for Compose runtime's Applier. */
public interface ApplyContext {
}
