@file:JvmName("AppStateFlowNames")

package kotlinx.coroutines.flow

/** StateFlow.value read through its getter's name. */
fun <T> StateFlow<T>.getValue(): T = value

/** MutableStateFlow.compareAndSet under its R8 name (its values untyped, as in the bytecode). */
@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.j(expect: Any?, update: Any?): Boolean = compareAndSet(expect as T, update as T)
