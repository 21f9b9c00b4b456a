package unnamed;

/** Stand-in for Compose runtime's rememberComposableLambda. */
public final class ComposableLambdas {
    public static ContentSlot remember(int key, Object block, Composer composer) {
        return new ContentSlot(key, true, block);
    }
}
