package okhttp3.internal.http2

/**
 * `Http2Connection.w`: the body of the task that sendDegradedPingLater queues on the writer queue,
 * a degraded ping (okhttp 4.12).
 */
fun Http2Connection.Companion.w(connection: Http2Connection) =
    connection.writePing(false, Http2Connection.DEGRADED_PING, 0)
