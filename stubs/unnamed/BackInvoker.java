package unnamed;

import android.window.OnBackInvokedDispatcher;

/** Stand-in for AndroidX activity's back-press dispatcher: the window dispatcher it registers with. */
public final class BackInvoker {
    public OnBackInvokedDispatcher invoker;
}
