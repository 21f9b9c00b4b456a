package unnamed;

/** Stand-in for a registry of delegates. */
public final class Registry {
    public final java.util.Set<Delegate> delegates = new java.util.LinkedHashSet<>();

    public void unregister(Delegate delegate) {
        delegates.remove(delegate);
    }
}
