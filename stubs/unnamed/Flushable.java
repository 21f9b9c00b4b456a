package unnamed;

/** Stand-in for a library buffer flushed from a posted task. */
public interface Flushable {
    void flush();
}
