package biometric

/** The biometric prompt and manager under the names PinLockFactories builds them by. */
typealias AppContent = app.window.WindowInsets
typealias WindowSize = app.window.WindowSize
