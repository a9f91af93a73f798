package app.smsinfo.screen

/**
 * Publishes a card event to the view-model's card-event flow.
 */
class SmsInfoEventSender(
    private val viewModel: SmsInfoViewModel,
    private val mode: Int
) {

    /** [send], as the effect collectors call it. */
    suspend operator fun invoke() = send()

    suspend fun send() {
        // Any mode other than 0 or 1 emits NfcPeripheralRequested.
        when (mode) {
            0 -> viewModel.cardEvents.emit(CardEvent.RequestNfcOn)
            1 -> viewModel.cardEvents.emit(CardEvent.VerifyCommand)
            else -> viewModel.cardEvents.emit(CardEvent.NfcPeripheralRequested)
        }
    }
}
