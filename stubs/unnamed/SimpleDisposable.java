package unnamed;

/** Stand-in for a Compose DisposableEffect result with nothing to undo; kind says which effect made it. */
public final class SimpleDisposable {
    public final int kind;

    public SimpleDisposable(int kind) {
        this.kind = kind;
    }
}
