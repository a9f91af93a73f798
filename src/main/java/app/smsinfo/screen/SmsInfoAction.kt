/*
 * Runs one UI action picked by kind: 0 and 2 close the activity, 1 requests a new token, 3 starts
 * NFC foreground dispatch or, with NFC off, asks for it to be turned on, and other kinds stop
 * dispatch.
 */
package app.smsinfo.screen

import androidx.lifecycle.viewModelScope
import app.nfc.NfcForegroundManager
import kotlinx.coroutines.launch
import uz.genesis.asop.ui.sms_info.SmsInfoActivity

class SmsInfoAction(
    private val activity: SmsInfoActivity,
    private val kind: Int
) : Function0<Unit> {

    /**
     * owner is not used; this constructor always gives kind 3.
     */
    constructor(
        activity: SmsInfoActivity,
        owner: h1.o_2
    ) : this(activity, 3)

    override fun invoke() {

        when (kind) {

            0 -> activity.finish()

            1 -> {
                val vm = activity.viewModel
                vm.launchAction {
                    vm.requestToken()
                }
            }

            2 -> {
                activity.finish()
            }

            3 -> {
                if (activity.nfcAdapter.isEnabled) {
                    runCatching {
                        activity.nfcReader?.let { reader ->
                            reader.nfcAdapter!!.enableForegroundDispatch(
                                reader.activity,
                                reader.pendingIntent,
                                NfcForegroundManager.intentFilters,
                                NfcForegroundManager.techLists
                            )
                            // Reached only if enableForegroundDispatch returns; any throw inside
                            // runCatching, including a null adapter, skips it and goes to
                            // showError.
                            reader.dispatchEnabled.value = true
                        }
                    }.onFailure { error ->
                        activity.showError(listOf(error))
                    }
                } else {
                    // NFC is switched off: publish a card event instead.
                    val vm = activity.viewModel
                    // Mode 0 emits CardEvent.RequestNfcOn to cardEvents, which the card reader
                    // screen reads as cardState.
                    vm.viewModelScope.launch {
                        SmsInfoEventSender(vm, 0).send()
                    }
                }
            }

            else  -> {
                activity.nfcReader?.stopForegroundDispatch()
            }
        }
    }
}
