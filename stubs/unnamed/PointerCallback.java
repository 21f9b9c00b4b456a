package unnamed;

/** Stand-in for Compose foundation's tap callback of a tap-gesture loop: the pointer scope it runs in. */
public final class PointerCallback {
    public final PointerScope scope;

    public PointerCallback(PointerScope scope) {
        this.scope = scope;
    }
}
