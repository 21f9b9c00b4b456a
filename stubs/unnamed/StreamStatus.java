package unnamed;

/** Stand-in for Kotlin's Function marker interface, which every function type implements. */
public interface StreamStatus {
}
