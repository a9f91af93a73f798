package app.auth.ui

/** A step of the sign-in screen's own back stack (StartRoute, LoginRoute, ConfirmRoute …). */
typealias AuthDestination = Route

/** The first step of the sign-in stack. */
val CarDetailScreen: StartRoute get() = StartRoute.INSTANCE
