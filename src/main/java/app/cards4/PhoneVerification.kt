/*
 * Card state holding a phone number and expiry time for SMS verification.
 */
package app.cards4

class PhoneVerification(
    val cardPhoneNumber: String,
    val expiresAt: Long
) : CardDetailAlternate()
