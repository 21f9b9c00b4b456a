package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/**
 * Emits [SharingCommand.START] while [subscriptionCount] is positive. Otherwise emits
 * [SharingCommand.STOP] and, after waiting [Long.MAX_VALUE] milliseconds,
 * [SharingCommand.STOP_AND_RESET_REPLAY_CACHE].
 */
suspend fun FlowCollector<SharingCommand>.LifecycleRepeatCoroutine(subscriptionCount: Int) {
    when {
        subscriptionCount > 0 -> {
            emit(SharingCommand.START)
        }
        else -> {
            delay(0L)
            emit(SharingCommand.STOP)
            // This wait ends in practice only through cancellation, so the replay reset follows
            // STOP only if the wait completes.
            delay(Long.MAX_VALUE)
            emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
