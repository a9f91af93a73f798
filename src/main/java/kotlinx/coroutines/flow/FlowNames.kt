@file:JvmName("AppFlowNames")

package kotlinx.coroutines.flow

import kotlinx.coroutines.channels.ReceiveChannel

/** receiveAsFlow under the short name the files call it by. */
fun <T> ReceiveChannel<T>.k(): Flow<T> = receiveAsFlow()
