package unnamed;

/** Stand-in for an optional read observer: takes each value read. */
public interface ValueCallback {
    void accept(Object value);
}
