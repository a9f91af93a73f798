package runtime

// Compose runtime helpers under the names the face-pay hub uses.

/** The node and effect helpers (Updater.set, LaunchedEffect) of app.dispatch2.ComposeUtils. */
typealias ComposeOps = app.dispatch2.ComposeUtils
