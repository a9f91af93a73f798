package socket

import io.socket.client.IO
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Logger
import java.util.regex.Pattern

// The Socket.IO client (io.socket:socket.io-client) under the names the scooter socket's provider
// (app/di/SwitchingProvider.kt, id 10) reads.

typealias SocketOptions = IO.Options

/** The socket of one namespace of a manager; tag is the namespace path. */
class ApiRequestSender(manager: Manager, @JvmField val tag: String, options: SocketOptions) :
    io.socket.client.Socket(manager, tag, options) {
    /** Emits event with args; an Ack as the last of them receives the server's answer. */
    fun send(event: String, vararg args: Any?): io.socket.emitter.Emitter = emit(event, *args)
}

private val nspsField = io.socket.client.Manager::class.java.getDeclaredField("nsps").apply { isAccessible = true }

/** The connection manager of one server address. */
class Manager(uri: URI, options: SocketOptions) : io.socket.client.Manager(uri, options) {
    /** The manager's sockets by namespace path. */
    @Suppress("UNCHECKED_CAST")
    val nsps: MutableMap<String, ApiRequestSender>
        get() = nspsField.get(this) as MutableMap<String, ApiRequestSender>
}

/** The shared managers by "protocol://host:port", and the log the socket lookup writes to. */
object SocketCache {
    @JvmField
    val logger: Logger = Logger.getLogger(IO::class.java.name)

    @JvmField
    val cache = ConcurrentHashMap<String, Manager>()
}

/** The patterns a socket address is normalized with. */
object UrlPatterns {
    @JvmField
    val httpPattern: Pattern = Pattern.compile("^http|ws$")

    @JvmField
    val wsPattern: Pattern = Pattern.compile("^(http|ws)s$")

    @JvmField
    val authorityPattern: Pattern = Pattern.compile("^(.*@)?([^:]+)(:\\d+)?$")
}
