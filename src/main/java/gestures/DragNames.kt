package gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

// The drag-gesture node of the hub's pointer body: what it reads and sets.

typealias Orientation = androidx.compose.foundation.gestures.Orientation

/** A drag moved by [delta] since the last event. */
class DragDelta(val delta: Offset)

/**
 * A node that turns pointer changes into drag events: [canDrag] filters the changes, the events
 * go through [eventChannel] to the loop that [isListening] says is running in [scope].
 */
abstract class DragNode(@JvmField var canDrag: (PointerInputChange) -> Any?) {
    @JvmField var accumulated: Long = 0L
    @JvmField var isListening: Boolean = false
    @JvmField var eventChannel: Channel<Any?>? = null

    abstract fun scope(): CoroutineScope

    /** Handles one drag event taken from the channel. */
    abstract suspend fun onDragEvent(event: Any?)
}

/** The node's event loop: hands every event of the channel to the node until the channel closes. */
class DragEventLoop(@JvmField val node: DragNode, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val channel = node.eventChannel ?: return
        for (event in channel) node.onDragEvent(event)
        node.isListening = false
    }
}
