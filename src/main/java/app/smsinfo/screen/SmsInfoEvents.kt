package app.smsinfo.screen

/** What the card-reader step asks of the activity (SmsInfoViewModel.cardEvents). */
sealed class CardEvent {
    /** NFC is off: ask the user to turn it on. */
    object RequestNfcOn : CardEvent()

    /** A card was read: check it. */
    object VerifyCommand : CardEvent()

    /** Start reading a card over NFC. */
    object NfcPeripheralRequested : CardEvent()
}

/** The result of asking for an SMS code token (SmsInfoViewModel.tokenEvents). */
open class TokenEvent

/** The phone-number step's events (SmsInfoViewModel.phoneEvents). */
open class PhoneEvent
