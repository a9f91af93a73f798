package app.ui.dialog

/** The properties of a dialog window (Compose DialogProperties), as the dialogs name them. */
typealias ErrorInfo = androidx.compose.ui.window.DialogProperties
