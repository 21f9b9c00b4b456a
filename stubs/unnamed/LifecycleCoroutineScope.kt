package unnamed

import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Stand-in for AndroidX's lifecycleScope and Compose's remembered coroutine scope: a supervisor
 * scope on the main looper (run at once when already on it, like Dispatchers.Main.immediate),
 * cancelled by its owner.
 */
class LifecycleCoroutineScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + MainLooperDispatcher
}

private object MainLooperDispatcher : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Looper.myLooper() != Looper.getMainLooper()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        MainThread.mainHandler.post(block)
    }
}
