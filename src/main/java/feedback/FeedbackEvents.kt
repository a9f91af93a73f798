package feedback

import kotlinx.coroutines.channels.Channel

/** The trip feedback screen's one event: the camera may be used now (EffectCollector kind 4). */
object FeedbackEvent

/** The channel that carries [FeedbackEvent]s to the trip feedback screen's collector. */
class FeedbackHolder {
    val events = Channel<FeedbackEvent>(Channel.BUFFERED)
}
