package app.errors

/**
 * A failed download or call shown to the user as the connection error (R.string.connection_error):
 * the message exception the API calls raise for it (ApiCallHandler).
 */
typealias ConnectionException = UserMessageException
