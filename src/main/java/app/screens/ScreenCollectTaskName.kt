package app.screens

/**
 * The coroutine blocks that collect a screen's events (kind 5: BuyMinutesConfirmationActivity,
 * kind 14: SmsInfoActivity's NFC scans), SuspendActionLambda, under the name CoroutineTask builds
 * them by.
 */
typealias ScreenCollectTask = app.coroutines4.SuspendActionLambda
