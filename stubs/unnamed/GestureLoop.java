package unnamed;

/** Stand-in for Compose foundation's tap-gesture loop (detectTapGestures body): its scope and callbacks. */
public final class GestureLoop {
    public final PointerScope scope;
    public final PressTask onPress;
    public final SelectorLambda onTap;
    public final PointerCallback callback;

    public GestureLoop(PointerScope scope, PressTask onPress, SelectorLambda onTap, PointerCallback callback, Continuation continuation) {
        this.scope = scope;
        this.onPress = onPress;
        this.onTap = onTap;
        this.callback = callback;
    }
}
