/*
 * Collects lifecycle notifications and dispatches them in a fixed order. dispatchAbandons reports
 * abandoned observers, and dispatchRememberObservers reports forgotten instances newest first,
 * then remembered ones oldest first. Deactivations whose sort index is below the current nesting
 * level are parked in three index-aligned lists. processPendingSteps moves them into forgetting
 * once a later deactivation arrives with a nesting level at or below that index, or all at once
 * when dispatch begins.
 */
package unnamed

import android.os.Trace

import androidx.collection.MutableIntList

class RememberEventQueue(val abandoning: ObserverSet<RememberObserver>) {
    /**
     * When set, a NodeLifecycleCallback it contains receives onRelease instead of onDeactivate;
     * when null, every such callback is deactivated.
     */
    var currentRememberObserverTracker: CallbackSet? = null
    var deferredForgotten: ArrayList<Any>? = null
    val remembering = ObjectVector(arrayOfNulls<RememberObserverHolder>(16))
    var currentRememberingList = remembering
    /**
     * Holds RememberObserverHolder and NodeLifecycleCallback entries; dispatch does nothing for
     * any other type.
     */
    val forgetting = ObjectVector(arrayOfNulls<Any>(16))
    val sideEffects = ObjectVector(arrayOfNulls<SideEffect>(16))
    /**
     * Index i of pendingForgetting, sortedOffsets and sortedSubcompositions describes the same
     * parked instance, so entries are added to and removed from all three at the same index.
     */
    val pendingForgetting = ArrayList<Any>()
    val sortedOffsets = MutableIntList()
    val sortedSubcompositions = MutableIntList()

    /**
     * Notifies every observer still left in [abandoning] and removes it from the set.
     */
    fun dispatchAbandons() {
        if (!abandoning.isEmpty()) {
            Trace.beginSection("Compose:abandons")
            try {
                val iterator = ObserverSetIterator(abandoning)
                while (iterator.hasNext()) {
                    val instance = iterator.next() as RememberObserver
                    // Removed before the callback, so an observer whose onAbandoned throws is
                    // still taken out of the set.
                    iterator.remove()
                    instance.onAbandoned()
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    /**
     * Queues [instance] to be forgotten. If [sortIndex] lies in `[0, groupNestingLevel)`, the
     * instance is held back with its [slotIndex] and [sortIndex] so that it can be ordered later.
     */
    fun deactivating(
        instance: Any,
        groupNestingLevel: Int,
        slotIndex: Int,
        sortIndex: Int
    ) {
        // Pending entries whose sort index is at least groupNestingLevel are flushed first.
        // Example with groupNestingLevel 3: a parked entry with sort index 4 moves to forgetting,
        // while one with 2 stays. The new instance is parked if sortIndex is 0, 1 or 2, and queued
        // directly if it is 3 or more or negative.
        processPendingSteps(groupNestingLevel)
        if (sortIndex >= 0 && sortIndex < groupNestingLevel) {
            pendingForgetting.add(instance)
            sortedOffsets.add(slotIndex)
            sortedSubcompositions.add(sortIndex)
        } else {
            forgetting.add(instance)
        }
    }

    /**
     * Dispatches the queued forgotten instances in reverse order, then the remembered ones.
     */
    fun dispatchRememberObservers() {
        // Int.MIN_VALUE is not above any sort index, so every parked instance is flushed before
        // dispatch.
        processPendingSteps(Int.MIN_VALUE)

        // Send forgets
        if (forgetting.size != 0) {
            Trace.beginSection("Compose:onForgotten")
            try {
                val observerTracker = currentRememberObserverTracker
                // Walked backwards, so the instance queued last is forgotten first.
                for (i in forgetting.size - 1 downTo 0) {
                    val instance = forgetting.content[i]
                    if (instance is RememberObserverHolder) {
                        val rememberManager = instance.wrapped
                        // Removing it from abandoning keeps dispatchAbandons from also reporting
                        // it.
                        abandoning.remove(rememberManager)
                        rememberManager.onForgotten()
                    }
                    if (instance is NodeLifecycleCallback) {
                        if (observerTracker == null || !observerTracker.contains(instance)) {
                            instance.onDeactivate()
                        } else {
                            instance.onRelease()
                        }
                    }
                }
            } finally {
                Trace.endSection()
            }
        }

        // Send remembers
        if (remembering.size != 0) {
            Trace.beginSection("Compose:onRemembered")
            try {
                val content = remembering.content
                val size = remembering.size
                for (index in 0 until size) {
                    // Every entry in remembering must be a RememberObserverHolder; anything else
                    // fails this cast.
                    val rememberManager = (content[index] as RememberObserverHolder).wrapped
                    abandoning.remove(rememberManager)
                    rememberManager.onRemembered()
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    /**
     * Moves the held-back instances whose sort index is at least [upperBoundGroup] to
     * [forgetting], ordered by descending sort index and then by descending slot index.
     */
    fun processPendingSteps(upperBoundGroup: Int) {
        // captured aliases pendingForgetting, so the removals below shrink the shared list.
        val captured = pendingForgetting
        if (captured.isNotEmpty()) {
            var toForget: MutableList<Any>? = null
            var lastSubcompositions: MutableIntList? = null
            var lastOffsets: MutableIntList? = null
            var i = 0
            // i advances only when nothing is removed, because removeAt shifts the following
            // entries down into slot i.
            while (i < sortedSubcompositions.size) {
                if (upperBoundGroup <= sortedSubcompositions[i]) {
                    val last = captured.removeAt(i)
                    val subcomposition = sortedSubcompositions.removeAt(i)
                    val offset = sortedOffsets.removeAt(i)
                    if (toForget == null) {
                        toForget = mutableListOf(last)
                        lastSubcompositions = MutableIntList().also { it.add(subcomposition) }
                        lastOffsets = MutableIntList().also { it.add(offset) }
                    } else {
                        lastOffsets as MutableIntList
                        lastSubcompositions as MutableIntList
                        toForget.add(last)
                        lastSubcompositions.add(subcomposition)
                        lastOffsets.add(offset)
                    }
                } else {
                    i++
                }
            }
            if (toForget != null) {
                lastOffsets as MutableIntList
                lastSubcompositions as MutableIntList
                // Exchange sort, quadratic in the number of flushed entries, ordering by
                // descending sort index and then descending slot index, with every swap mirrored
                // in all three lists. Example: (sort, slot) pairs (1,5), (2,3), (2,7) end as
                // (2,7), (2,3), (1,5).
                for (stackIndex in 0 until toForget.size - 1) {
                    for (j in (stackIndex + 1) until toForget.size) {
                        val first = lastSubcompositions[stackIndex]
                        val second = lastSubcompositions[j]
                        if (first < second ||
                            (second == first &&
                                    lastOffsets[stackIndex] < lastOffsets[j])
                        ) {
                            val temp1 = toForget[stackIndex]
                            toForget[stackIndex] = toForget[j]
                            toForget[j] = temp1
                            val temp2 = lastOffsets[stackIndex]
                            lastOffsets[stackIndex] = lastOffsets[j]
                            lastOffsets[j] = temp2
                            val temp3 = lastSubcompositions[stackIndex]
                            lastSubcompositions[stackIndex] = lastSubcompositions[j]
                            lastSubcompositions[j] = temp3
                        }
                    }
                }
                // Appended after the existing entries. Because dispatch walks forgetting
                // backwards, the example above is forgotten as (1,5), then (2,3), then (2,7).
                forgetting.addAll(forgetting.size, toForget)
            }
        }
    }
}
