package unnamed;

/** Stand-in for a Compose UI session's pending item, released through its transport. */
public final class PendingItem {
}
