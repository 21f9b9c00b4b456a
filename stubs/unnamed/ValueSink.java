package unnamed;

/** Stand-in for a Compose foundation drag scope: takes a packed Offset delta and its source. */
public interface ValueSink {
    void dispatch(long delta, int source);
}
