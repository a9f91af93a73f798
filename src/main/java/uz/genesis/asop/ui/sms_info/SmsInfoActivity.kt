package uz.genesis.asop.ui.sms_info

import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.coroutines4.SuspendActionLambda
import app.ui.bridge.InjectableActivity
import card.CardTapException
import card.NotAttoCardException
import card.SmsAction
import cardreader.CardReadException
import exceptions.AbstractFailure
import exceptions.CauseWrapper
import exceptions.NoCauseFailure
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.nfc.NfcForegroundManager
import smsinfo.SmsInfoContent
import app.smsinfo.screen.SmsInfoViewModel
import uz.genesis.asop.R

class SmsInfoActivity : InjectableActivity(15) {

    internal val viewModel: SmsInfoViewModel by viewModels()

    /**
     * Assigned only when an adapter exists; reading it on a device without NFC throws. nfcReader
     * stays null there.
     */
    internal lateinit var nfcAdapter: NfcAdapter
    internal var nfcReader: NfcForegroundManager? = null

    /** The NFC reader, under the name the scan collector (SuspendActionLambda kind 14) reads it by. */
    val smsModel: NfcForegroundManager? get() = nfcReader

    /**
     * Input text lives in the activity so success and error handling can clear it.
     */
    val firstInputState = mutableStateOf("")
    val secondInputState = mutableStateOf("")
    val statusState = mutableStateOf(SmsAction.TURN_ON)

    /** The status the SMS info status screen shows (ScreenActionLambda kind 2): [statusState]. */
    val uiState: State<SmsAction> get() = statusState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The card reader is only set up on devices that have an NFC adapter
        val nfcManager = getSystemService(NFC_SERVICE) as? NfcManager
        if (nfcManager?.defaultAdapter != null) {
            nfcAdapter = nfcManager.defaultAdapter
            nfcReader = NfcForegroundManager(this)
        }
        setContent { SmsInfoContent(this) }
        // The card reader's results (kind 14: handleScanResult, EffectCollector kind 2) are
        // collected while the screen is started.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                SuspendActionLambda(this@SmsInfoActivity, 14).invoke(this)
            }
        }
        lifecycleScope.launch {
            // A refresh clears both inputs and shows a confirmation toast; a failure goes to
            // showError.
            viewModel.state.collectLatest { state ->
                state.data.onRefresh {
                    onClearInputs()
                    Toast.makeText(
                        this@SmsInfoActivity,
                        getString(R.string.sms_info_is_fupdated),
                        Toast.LENGTH_SHORT,
                    ).show()
                }.onFailure {
                    showError(it.failureThrowables)
                }
            }
        }
    }

    /** The view model, for the effect handlers. */
    fun getViewModel(): SmsInfoViewModel = viewModel

    private fun onClearInputs() {
        firstInputState.value = ""
        secondInputState.value = ""
    }

    /**
     * Inputs are cleared even when the list is empty, in which case no toast is shown.
     */
    fun showError(throwables: List<Throwable>) {
        onClearInputs()

        // Only the first throwable picks the message, and branches match in order. A null message
        // in the fallback gives the throwable's own text (its class name).
        val message = when (val throwable = throwables.firstOrNull() ?: return) {
            is NotAttoCardException -> getString(R.string.this_is_not_an_ATTO_card)
            is CardTapException, is CardReadException, is CauseWrapper -> getString(R.string.please_put_card_to_phone_again)
            is AbstractFailure, is NoCauseFailure -> getString(R.string.unable_to_read_the_card)
            else -> throwable.message ?: throwable.toString()
        }

        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /** Read by the screens that open this activity before they start it (a class-init read). */
        @JvmField
        val DEFAULT_INDEX: Int = 0
    }
}
