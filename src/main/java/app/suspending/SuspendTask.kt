package app.suspending

/**
 * app.capture.SuspendDispatcher under the name the QR screen's station choice builds it by
 * (switchId 8: the QR request for the chosen station; compose4.DispatchLambda kind 17).
 */
typealias SuspendTask = app.capture.SuspendDispatcher
