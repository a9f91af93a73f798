package feedback

import kotlinx.coroutines.channels.Channel

/** The channel that carries [FeedbackEvent]s to the trip feedback screen's collector. */
class FeedbackHolder {
    val events = Channel<FeedbackEvent>(Channel.BUFFERED)
}
