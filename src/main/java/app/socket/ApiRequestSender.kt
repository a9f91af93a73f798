package app.socket

/** The scooter socket. */
typealias ApiRequestSender = io.socket.client.Socket
