package app.reducer

/**
 * What the Java reducers of the sign-in state (AuthResponseUpdater, ShowMessageAction) read: the
 * current state, as a field. The sign-in steps hand it to them in orbit's reduce (app.auth.ui.send).
 */
class ReducerAction(@JvmField val state: Any?)
