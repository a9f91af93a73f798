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
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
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
     * one thread at a time. It reads a PIN stored before salting, as its bare MD5.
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
     * A full PIN was typed. Unblocking checks it against the stored "pin_code": a match
     * dismisses the lock, another PIN is incorrect; unblocking to set a new PIN goes on to setting
     * after a match. Setting keeps the first entry and asks for it again: the same PIN is stored
     * (its salted hash, [hashPin]) and reported set, another one is a mismatch and setting starts
     * over.
     */
    fun onSubmitPinCode(pin: String) {
        val state = uiStateFlow.value
        val stored = userSettings.preferences().getString("pin_code", null)
        when (state.action) {
            PinLockMode.UNBLOCK -> dispatch(if (pinMatches(pin, stored)) PinDismissed else PinIncorrect)
            PinLockMode.UNBLOCK_AND_SET ->
                if (pinMatches(pin, stored)) {
                    uiStateFlow.update { it.copy(action = PinLockMode.SET, pinCode = "", confirmPinCode = "") }
                } else {
                    dispatch(PinIncorrect)
                }
            PinLockMode.SET ->
                if (state.pinCode.isEmpty()) {
                    uiStateFlow.update { it.copy(pinCode = pin) }
                } else if (state.pinCode == pin) {
                    userSettings.putString(hashPin(pin), "pin_code")
                    uiStateFlow.update { it.copy(confirmPinCode = pin) }
                    dispatch(PinSet)
                } else {
                    uiStateFlow.update { it.copy(pinCode = "") }
                    dispatch(PinMismatch)
                }
        }
    }

    /**
     * Whether [pin] is the one [stored] holds. A PIN stored before salting, as its bare 32-digit
     * MD5, still matches, and is then stored again salted.
     */
    private fun pinMatches(pin: String, stored: String?): Boolean = when {
        stored == null -> false
        stored.length > 32 -> MessageDigest.isEqual(hashPin(pin, stored.take(32)).toByteArray(), stored.toByteArray())
        toHexDigest(digest.digest(pin.toByteArray())) != stored -> false
        else -> { userSettings.putString(hashPin(pin), "pin_code"); true }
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

        /**
         * The stored form of [pin]: [salt] (32 hex digits, random unless given) followed by the 40
         * hex digits of the PIN's PBKDF2 hash with that salt (HMAC-SHA1: the SHA-256 one needs
         * API 26, and the app runs from 24).
         */
        @JvmStatic
        fun hashPin(pin: String, salt: String = toHexDigest(ByteArray(16).also { SecureRandom().nextBytes(it) })): String {
            val spec = PBEKeySpec(pin.toCharArray(), salt.toByteArray(), 100_000, 160)
            val hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded
            return salt + BigInteger(1, hash).toString(16).padStart(40, '0')
        }
    }
}
