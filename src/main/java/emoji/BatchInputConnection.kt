package emoji

/** The input connection that batches edits. */
typealias BatchInputConnection = android.view.inputmethod.InputConnection
