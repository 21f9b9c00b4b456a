package unnamed;

/** Stand-in for Compose's set of registered node references. */
public final class NodeRegistry {
    public final java.util.Set<Object> items = new java.util.LinkedHashSet<>();

    public void add(Object item) {
        items.add(item);
    }

    public void remove(Object item) {
        items.remove(item);
    }
}
