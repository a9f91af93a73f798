/*
 * Writes each emitted StringDecoder into the holder's state.
 */
package uz.myid.android.sdk.callback4

import kotlinx.coroutines.flow.FlowCollector

internal class CharFlowCollector(private val activity: DecoderStateHolder) : FlowCollector<StringDecoder> {

    override suspend fun emit(value: StringDecoder) {
        // Each emit overwrites the previous value.
        activity.state.value = value
    }

}
