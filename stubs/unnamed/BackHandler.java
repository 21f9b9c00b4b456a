package unnamed;

import com.cylerel.hdmi.MainActivity;

/** Stand-in for AndroidX activity's back-invoker hook: hands the activity's window dispatcher on. */
public final class BackHandler {
    public static void _access$addObserverForBackInvoker(MainActivity activity, BackInvoker dispatcher) {
        dispatcher.invoker = activity.getOnBackInvokedDispatcher();
    }
}
