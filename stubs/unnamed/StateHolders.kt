/**
 * Stand-in for Compose's mutable state and Kotlin's MutableStateFlow under the names the sources
 * use: one observable value (StateFlowHolder = MutableFlowState = Store), a real
 * kotlinx state flow that also tells plain listeners of every change, and its read-only view
 * (ReadOnlyFlowState = StateSource).
 */
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class StateFlowHolder<T> private constructor(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    constructor(value: T) : this(MutableStateFlow(value))

    private val listeners = CopyOnWriteArrayList<Runnable>()

    override var value: T
        get() = flow.value
        set(v) {
            flow.value = v
            changed()
        }

    /** A null expected value means set unconditionally. */
    override fun compareAndSet(expect: T, update: T): Boolean {
        if (expect == null) { value = update; return true }
        return flow.compareAndSet(expect, update).also { if (it) changed() }
    }

    override fun tryEmit(value: T): Boolean { this.value = value; return true }

    override suspend fun emit(value: T) { this.value = value }

    /** Sets the value; a null expected value means set unconditionally. */
    fun update(expected: T?, value: T): Boolean = compareAndSet(expected as T, value)

    fun dispatch(expected: T?, value: T): Boolean = update(expected, value)

    fun addListener(listener: Runnable) { listeners.add(listener) }

    private fun changed() { for (l in listeners) l.run() }
}

open class MutableFlowState<T>(value: T) : StateFlowHolder<T>(value)

open class ReadOnlyFlowState<T>(@JvmField val holder: StateFlowHolder<T>) : StateFlow<T> by holder

typealias Store<T> = StateFlowHolder<T>
typealias StateSource<T> = ReadOnlyFlowState<T>

fun <T> createStore(value: T): Store<T> = StateFlowHolder(value)
