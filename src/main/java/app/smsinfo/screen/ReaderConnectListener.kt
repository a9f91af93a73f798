package app.smsinfo.screen

import android.content.Intent
import android.provider.Settings
import app.api.SmsInfoApi
import app.route.NfcCardNumber
import app.route.PhoneNumber2
import uz.genesis.asop.ui.sms_info.SmsInfoActivity

/**
 * The SMS info graph's steps around the card reader, chosen by [kind]: 0 turns SMS info on and
 * 1 off (the connection choice: the action is kept in the activity's status, then the card
 * reader opens); 2 goes on from the read card to the phone number (or code) form, for turning off
 * once the server has answered the phone SMS info goes to (a refusal shows as the others do); 3 opens the
 * system's NFC settings when NFC is off. (Guess: the first commit holds no body for this class;
 * kinds 2 and 3 are the card reader's two remaining callbacks.)
 */
class ReaderConnectListener(
    private val host: c8.g0,
    private val activity: SmsInfoActivity,
    private val kind: Int
) : Function0<Unit> {

    /** The card reader's callbacks name the activity first. */
    constructor(activity: SmsInfoActivity, host: c8.g0, kind: Int) : this(host, activity, kind)

    override fun invoke() {
        when (kind) {
            0 -> {
                activity.statusState.value = SmsAction.TURN_ON
                host.navigate(NfcCardNumber.INSTANCE)
            }
            1 -> {
                activity.statusState.value = SmsAction.TURN_OFF
                host.navigate(NfcCardNumber.INSTANCE)
            }
            2 -> if (activity.statusState.value == SmsAction.TURN_ON) host.navigate(PhoneNumber2.INSTANCE)
            else with(activity.viewModel) {
                launchAction {
                    phoneNumber = smsInfoRepo.apiHandler.call { (smsInfoRepo.api as SmsInfoApi).checkActivation(cardNumber) }.phoneNumber!!
                    host.navigate(PhoneNumber2.INSTANCE)
                }
            }
            else -> activity.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
        }
    }
}
