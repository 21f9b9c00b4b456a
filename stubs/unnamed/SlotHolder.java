package unnamed;

/**
 * Stand-in for Compose UI's WrappedComposition: the composition it wraps, the lifecycle it
 * observes (null until the first view-tree owners arrive), its last content and whether it is disposed.
 */
public final class SlotHolder implements BaseListener {
    public final Composition composition;
    public ObservableLifecycle observer;
    public ContentSlot content;
    public boolean disposed;

    public SlotHolder(Composition composition) {
        this.composition = composition;
    }
}
