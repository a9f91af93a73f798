package startup

/**
 * The splash's startup work (DispatchSuspendLambda kind 8: the root checks, whose verdict goes to
 * the activity) under the name the startup block builds it by.
 */
internal typealias StartupTask = app.ui.flow.DispatchSuspendLambda
