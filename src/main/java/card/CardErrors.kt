package card

/** app.smsinfo.screen.SmsAction under the package the SMS info activity names. */
typealias SmsAction = app.smsinfo.screen.SmsAction

/** The card read over NFC is not an ATTO card. */
class NotAttoCardException : Exception()

/** The card left the reader before the exchange finished. */
class CardTapException : Exception()
