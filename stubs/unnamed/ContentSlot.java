package unnamed;

/** Stand-in for Compose runtime's ComposableLambdaImpl: a composable body (2 or 3 arguments) with its key. */
public final class ContentSlot implements StreamLifecycle, FlowHost {
    public final int key;
    public final Object block;

    public ContentSlot(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((StreamLifecycle) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((FlowHost) block).invoke(scope, composer, changed);
    }
}
