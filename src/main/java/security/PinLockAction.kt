package security

/** The PIN screen's mode, named here by PinLockActivity. */
typealias PinLockAction = app.hybrid.PinLockMode
