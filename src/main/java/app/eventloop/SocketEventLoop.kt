package app.eventloop

import io.socket.thread.EventThread

/** The Socket.IO client's own event thread, on which the socket's state may be changed. */
object SocketEventLoop {
    @JvmStatic
    fun post(task: Runnable) = EventThread.exec(task)
}
