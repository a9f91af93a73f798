package pinlock

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.remote.AuthRepository
import app.capture.SuspendDispatcher
import app.ui2.ChannelFactory
import factories.createStore
import app.flow4.StateFlows
import app.flow2.StateHolder
import java.math.BigInteger
import java.security.MessageDigest
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.hybrid.PinLockMode
import pincode.PinCode
import settings.UserSettings
import stores.ViewModelScope
import app.base.UseCaseViewModel

class PinLockViewModel(
    val appContext: Context,
    val userSettings: UserSettings,
    val authRepo: AuthRepository
) : UseCaseViewModel() {

    /**
     * There is one MessageDigest per instance. MessageDigest is not thread-safe, so use it from
     * one thread at a time.
     */
    val digest: MessageDigest = MessageDigest.getInstance("MD5")

    val scope: ViewModelScope = createStore(this, Unit)
    /**
     * biometricsEnabled is read from preferences once, at construction. setBiometricsEnabled
     * changes it afterwards.
     */
    val uiStateFlow = StateFlows.create(
        PinLockUiState(
            action = PinLockMode.UNBLOCK,
            pinCode = PinCode(),
            confirmPinCode = "",
            biometricsEnabled = userSettings.preferences()
                .getBoolean("biometrics_enabled", false)
        )
    )

    val state = uiStateFlow.asStateFlow()

    // One-time events
    val events = ChannelFactory.create(0, 7, null)
    val eventFlow = events.receiveAsFlow()


    override val flowProvider: StateHolder get() = scope

    fun dispatch(event: NeedVerificationEvent) {
        viewModelScope.launch(block = SuspendDispatcher(this, event, null, 23) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * A full PIN was typed. Unblocking compares its digest with the stored "pin_code": a match
     * dismisses the lock, another PIN is incorrect; unblocking to set a new PIN goes on to setting
     * after a match. Setting keeps the first entry and asks for it again: the same PIN is stored
     * (its digest) and reported set, another one is a mismatch and setting starts over.
     */
    fun onSubmitPinCode(pin: String) {
        val state = uiStateFlow.value
        val hash = toHexDigest(digest.digest(pin.toByteArray()))
        val stored = userSettings.preferences().getString("pin_code", null)
        when (state.action) {
            PinLockMode.UNBLOCK -> dispatch(if (hash == stored) PinDismissed else PinIncorrect)
            PinLockMode.UNBLOCK_AND_SET ->
                if (hash == stored) {
                    uiStateFlow.update { it.copy(action = PinLockMode.SET, pinCode = "", confirmPinCode = "") }
                } else {
                    dispatch(PinIncorrect)
                }
            PinLockMode.SET ->
                if (state.pinCode.isEmpty()) {
                    uiStateFlow.update { it.copy(pinCode = pin) }
                } else if (state.pinCode == pin) {
                    userSettings.putString(hash, "pin_code")
                    uiStateFlow.update { it.copy(confirmPinCode = pin) }
                    dispatch(PinSet)
                } else {
                    uiStateFlow.update { it.copy(pinCode = "") }
                    dispatch(PinMismatch)
                }
        }
    }

    /** The biometric prompt confirmed biometrics while a PIN was being set. */
    fun onPinSet(biometricsEnabled: Boolean) = setBiometricsEnabled(biometricsEnabled)

    fun setBiometricsEnabled(enabled: Boolean) {
        // update re-applies the copy if another writer changed the state meanwhile, so concurrent
        // updates are not lost.
        uiStateFlow.update { state -> state.copy(biometricsEnabled = enabled) }
    }

    companion object {
        @JvmStatic
        fun toHexDigest(bs: ByteArray): String {
            // BigInteger(1, v) reads the bytes as unsigned, and toString(16) drops leading zeros.
            // A 16-byte input starting with 0x0a gives 31 digits, and padStart makes it 32 again.
            // Longer input is not truncated.
            fun conv(v: ByteArray): String = BigInteger(1, v).toString(16).padStart(32, '0')
            return conv(bs)
        }
    }
}
