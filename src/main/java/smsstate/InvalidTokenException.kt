package smsstate

/** The server answered an SMS-code token request without a token or without its expiry. */
class InvalidTokenException : IllegalStateException("the SMS code token or its expiry is missing")
