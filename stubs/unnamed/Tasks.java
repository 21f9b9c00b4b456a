package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for kotlinx's coroutine builders under the name SwitchLambda uses: launch is Launcher's. */
public final class Tasks {
    private Tasks() {
    }

    public static void launch(Scope scope, Object context, Function2 block, int defaults) {
        Launcher.launch(scope, context, block, defaults);
    }

    /** UsbRunnable kind 0: drops the entries a finished machine held. */
    public static void release(StateMachine machine, android.util.LongSparseArray entries) {
        entries.clear();
    }
}
