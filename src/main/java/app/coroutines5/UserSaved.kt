package app.coroutines5

/** Side effect posted once the user info has been saved. */
object UserSaved
