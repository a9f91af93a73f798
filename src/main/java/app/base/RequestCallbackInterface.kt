package app.base

/** A listener of socket events. */
typealias RequestCallbackInterface = io.socket.emitter.Emitter.Listener
