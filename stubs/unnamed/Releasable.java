package unnamed;

/** Stand-in for a library object released from a posted task. */
public interface Releasable {
    void release();
}
