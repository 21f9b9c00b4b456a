package unnamed;

/** Stand-in for the Compose DisposableEffect results that undo a registration; kind says which one. */
public final class DisposableExtension {
    public final int kind;
    public final Object owner;
    public final Object item;

    public DisposableExtension(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }
}
