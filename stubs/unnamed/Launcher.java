package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for kotlinx's launch: starts the block at once on the calling thread, the scope as its receiver. */
public final class Launcher {
    private Launcher() {
    }

    /** context null and the defaults mask mean the scope's own context and start. */
    public static void launch(Scope scope, Object context, Function2 block, int defaults) {
        block.invoke(scope, null);
    }
}
