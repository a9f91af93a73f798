package messages

/** The screen's scaffold state (Material 2), whose snackbar host shows the screen's messages. */
typealias MessageHost = androidx.compose.material.ScaffoldState
