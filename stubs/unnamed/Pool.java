package unnamed;

/** Stand-in for a lock-guarded listener pool with a count of its active listeners. */
public final class Pool {
    public final Object lock = new Object();
    public final java.util.Set<PoolListener> listeners = new java.util.LinkedHashSet<>();
    public final java.util.concurrent.atomic.AtomicInteger activeCount = new java.util.concurrent.atomic.AtomicInteger();
}
