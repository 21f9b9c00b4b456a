package unnamed;

/** Stand-in for a Compose scope owner: its child scopes and its pending removals. */
public final class ScopeOwner {
    public final TrackedList children = new TrackedList();
    public final TrackedList removals = new TrackedList();
}
