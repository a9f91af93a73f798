@file:JvmName("AppStateFlowNames")

package kotlinx.coroutines.flow

/** StateFlow.value read through its getter's name. */
fun <T> StateFlow<T>.getValue(): T = value

/** MutableStateFlow.compareAndSet under its R8 name. */
fun <T> MutableStateFlow<T>.j(expect: T, update: T): Boolean = compareAndSet(expect, update)
