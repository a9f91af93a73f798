package app.socket

/** The scooter socket. */
typealias ApiRequestSender = socket.ApiRequestSender
