package app.errors

/** A failure whose message is meant to be shown to the user as it is. */
class UserMessageException(message: String, cause: Throwable? = null) : Exception(message, cause)
