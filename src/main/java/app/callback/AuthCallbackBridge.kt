package app.callback

import android.hardware.fingerprint.FingerprintManager
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

/**
 * The platform authentication callback that FingerprintAuthHelper hands to the fingerprint manager:
 * passes each event on to the compat [callback], unwrapping the crypto object of a success.
 */
@Suppress("DEPRECATION")
class AuthCallbackBridge(private val callback: FingerprintManagerCompat.AuthenticationCallback) :
    FingerprintManager.AuthenticationCallback() {

    override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
        callback.onAuthenticationError(errMsgId, errString)
    }

    override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
        callback.onAuthenticationHelp(helpMsgId, helpString)
    }

    override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult) {
        val crypto = result.cryptoObject
        val unwrapped = when {
            crypto == null -> null
            crypto.cipher != null -> FingerprintManagerCompat.CryptoObject(crypto.cipher!!)
            crypto.signature != null -> FingerprintManagerCompat.CryptoObject(crypto.signature!!)
            crypto.mac != null -> FingerprintManagerCompat.CryptoObject(crypto.mac!!)
            else -> null
        }
        callback.onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult(unwrapped))
    }

    override fun onAuthenticationFailed() {
        callback.onAuthenticationFailed()
    }
}
