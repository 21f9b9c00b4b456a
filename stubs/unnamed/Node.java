package unnamed;

/** Stand-in for AndroidX arch core's SafeIterableMap entry: a read-only key/value pair linked to the next one. */
public final class Node extends ReadOnlyEntry {
    public Node next;

    public Node(Object key, Object value) {
        super(0, key, value);
    }
}
