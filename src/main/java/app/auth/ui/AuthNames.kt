package app.auth.ui

/** AuthScreen's second view model: the phone-number steps (restore password). */
typealias FingerprintViewModel = PhoneInputViewModel
