package app.websocket

import socket.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter

// The listeners the scooter socket's provider puts on a new namespace socket, as Socket.IO 1.x's
// Manager.socket did: "connecting" adds the socket to the manager's connecting set, "connect" gives
// it its id. The client on the class path (2.x) keeps both in the Socket itself, so with it these
// record nothing further.

/** On "connecting": the manager now has this socket connecting. */
class ConnectingListener(
    @JvmField val kind: Int,
    @JvmField val manager: Manager,
    @JvmField val socket: Socket,
) : Emitter.Listener {
    override fun call(vararg args: Any?) {
    }
}

/** On "connect": the socket of this namespace path is connected. */
class ConnectListener(
    @JvmField val socket: Socket,
    @JvmField val manager: Manager,
    @JvmField val path: String,
    @JvmField val kind: Int,
) : Emitter.Listener {
    override fun call(vararg args: Any?) {
    }
}
