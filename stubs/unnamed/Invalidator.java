package unnamed;

/** Stand-in for the kotlinx Channel that wakes the content-capture loop. */
public interface Invalidator {
    void send(Object signal);
}
