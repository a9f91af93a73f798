package app.smsinfo.screen

import app.route.SmsInfoStatus

/**
 * The phone number (or code) form's two ways out, chosen by [kind]: 0 opens the SMS info status
 * once the change went through, 1 goes back to the card reader.
 */
class ConfirmationReset(
    private val host: c8.g0,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> host.navigate(SmsInfoStatus.INSTANCE)
            else -> host.popBackStack()
        }
    }
}
