package app.focus

/** Compose UI's FocusRequester under the name the route search sheet holds its fields' requesters by. */
typealias FocusRequesterHolder = androidx.compose.ui.focus.FocusRequester
