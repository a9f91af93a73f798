package app.tasks

/** `collectAsState` called with the Composer ([state.StateHelpers]), under the name the ticket details screen imports. */
typealias StateHelpers = state.StateHelpers
