package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Stand-in for Compose runtime's ComposableLambdaImpl: a composable body (2 or 3 arguments) with its key. */
public final class ContentSlot implements Function2, Function3 {
    public final int key;
    public final Object block;

    /**
     * The tracked flag is ignored; Compose's lambda records recompose scopes when tracked.
     */
    public ContentSlot(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((Function3) block).invoke(scope, composer, changed);
    }
}
