package unnamed;

/** Stand-in for an input session's start request. */
public final class StartRequest {
}
