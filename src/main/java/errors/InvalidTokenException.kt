package errors

/** The SMS-code token error under the package MultiStateSuspendLambda names it in. */
typealias InvalidTokenException = smsstate.InvalidTokenException
