package unnamed

import android.content.Intent
import com.cylerel.hdmi.MainActivity
import com.cylerel.hdmi.cluster.ClusterService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Follows the stored settings: switches the activity to their input source and applies them to it. */
class SourceCollector(private val activity: MainActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.prefs.settings.collect {
            activity.setSource(it.inputSource)
            (activity.active.value as? SurfaceConfig)?.applySettings(it)
        }
    }
}

/**
 * Follows the stored mirrorEnabled and mirrorTarget: on, the duplicator shows on the target and
 * ClusterService runs; off, both stop.
 */
class ClusterCollector(private val activity: MainActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.prefs.settings.map { it.mirrorEnabled to it.mirrorTarget }.distinctUntilChanged().collect { (on, target) ->
            val service = Intent(activity, ClusterService::class.java)
            if (on) {
                activity.startForegroundService(service)
                activity.duplicator.start(target)
            } else {
                activity.duplicator.stop()
                activity.stopService(service)
            }
        }
    }
}
