@file:JvmName("AppFlowNames")

package kotlinx.coroutines.flow

import kotlinx.coroutines.channels.ReceiveChannel

/** receiveAsFlow under the short name the files call it by. */
fun <T> ReceiveChannel<T>.k(): Flow<T> = receiveAsFlow()

/** asStateFlow under the short name the files call it by. */
fun <T> MutableStateFlow<T>.b(): StateFlow<T> = asStateFlow()

/** SavedStateHandle.getStateFlow, its arguments in the order the files pass them. */
fun <T> androidx.lifecycle.SavedStateHandle.b(initialValue: T, key: String): StateFlow<T> = getStateFlow(key, initialValue)
