package support

/** The biometric result handler (kind 1: the PIN lock screen's) under the name PinLockActivity uses. */
typealias ActivityCallbacks = app.di.ResultHandler
