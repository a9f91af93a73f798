package smsinfo

/** A card read for SMS info that lacks a field or has it malformed. */
class SmsFieldError(message: String) : Exception(message)

/** A card read for SMS info that the service does not support. */
class SmsUnsupportedCard(message: String) : Exception(message)
