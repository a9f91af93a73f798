package app.auth.ui

// The one-off events the sign-in view model's steps post (AuthFlowLambda, SaveSessionLambda); the
// sign-in screen's handler (app.tasks.AuthEventHandler) acts on them.

/** Restoring a password for a phone number that is not registered (AuthFlowLambda variant 0). */
object NavigationEvent

/** Registering a phone number that is already registered (AuthFlowLambda variant 3). */
object CheckPassedEvent

/** Signed in or registered: the server's answer is in the state (AuthFlowLambda variants 1 and 4). */
object EventEnqueuer

/** The session's tokens are stored and the push token registered (SaveSessionLambda variant 1). */
object SessionSavedEvent
