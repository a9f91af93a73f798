package lock

import io.socket.client.Socket

/** Opens the scooter socket's connection; the map's startup posts it to the main thread. */
class LockAction(private val socket: Socket, private val kind: Int) : Runnable {
    override fun run() {
        socket.connect()
    }
}
