package app.ui2

import kotlinx.coroutines.channels.Channel

/**
 * Channel(capacity) as the files call it: mask's bits mark the arguments left at their defaults
 * (1 capacity, 2 overflow, 4 undelivered-element handler); only capacity is ever passed.
 */
object ChannelFactory {
    @JvmName("createUntyped")
    fun create(capacity: Int, mask: Int, marker: Any?): Channel<Any?> = create<Any?>(capacity, mask, marker)

    fun <T> create(capacity: Int = Channel.RENDEZVOUS, mask: Int = 7, marker: Any? = null): Channel<T> =
        Channel(if (mask and 1 != 0) Channel.RENDEZVOUS else capacity)

    /** The same, called as ChannelFactory(capacity, mask, marker). */
    operator fun invoke(capacity: Int, mask: Int, marker: Any?): Channel<Any?> = create(capacity, mask, marker)
}
