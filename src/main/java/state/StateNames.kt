@file:Suppress("UNCHECKED_CAST")

package state

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/** A Compose state holding any value, as the sheet effects read and write it. */
typealias ValueState = androidx.compose.runtime.MutableState<Any?>

object StateFlows {
    /** `snapshotFlow(block)`. */
    @JvmStatic
    fun toFlow(block: Function0<*>): Flow<Any?> = snapshotFlow { block.invoke() }
}
