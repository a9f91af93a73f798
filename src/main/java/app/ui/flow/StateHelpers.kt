package app.ui.flow

/** `collectAsState` with the Composer (see [state.StateHelpers]). */
typealias StateHelpers = state.StateHelpers
