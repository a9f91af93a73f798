package app.socket

import io.socket.client.Socket

/** Closes the scooter socket (run on the socket's event thread when the map's view model ends). */
class SocketTask(private val socket: Socket, private val kind: Int) : Runnable {
    override fun run() {
        socket.disconnect()
    }
}
