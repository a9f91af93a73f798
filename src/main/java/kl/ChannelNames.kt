package kl

import kotlinx.coroutines.channels.Channel

/** A channel of one-off events (the files send to it and read it as a flow). */
typealias i_2 = Channel<Any?>
