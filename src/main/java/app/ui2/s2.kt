package app.ui2

import kotlinx.coroutines.channels.Channel

/** `Channel(capacity)` as the files call it (the same call as ChannelFactory). */
object s2 {
    @JvmStatic
    fun a(capacity: Int, mask: Int, marker: Any?): Channel<Any?> = ChannelFactory.create(capacity, mask, marker)
}
