package unnamed;

/**
 * Stand-in for Compose runtime's CompositionImpl: the parent that composes it, the values read
 * while composing, the composer of its last composition, and whether it is disposed.
 */
public final class Composition {
    public final CompositionScheduler scheduler;
    public final java.util.Set<Object> reads = new java.util.LinkedHashSet<>();
    public UiComposer composer;
    public boolean disposed;

    public Composition(CompositionScheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** Records a value read while composing. */
    public void observe(Object value) {
        reads.add(value);
    }
}
