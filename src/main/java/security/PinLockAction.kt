package security

/** What the PIN lock screen was opened for (its "action" extra). */
typealias PinLockAction = app.hybrid.PinLockMode
