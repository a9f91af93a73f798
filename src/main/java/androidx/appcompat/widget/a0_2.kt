package androidx.appcompat.widget

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

/**
 * `a0_2`: the API 23 helpers of androidx.core's FingerprintManagerCompat (its package-private
 * `Api23Impl`), as FingerprintAuthHelper calls them.
 */
@Suppress("DEPRECATION")
object a0_2 {
    /** `getFingerprintManagerOrNull`: the platform fingerprint manager, or null where there is none. */
    @JvmStatic
    fun j(context: Context): FingerprintManager? =
        if (context.packageManager.hasSystemFeature("android.hardware.fingerprint")) {
            context.getSystemService(FingerprintManager::class.java)
        } else {
            null
        }

    /** `authenticate(manager, crypto, cancel, 0, callback, null)`. */
    @JvmStatic
    fun a(
        manager: FingerprintManager,
        crypto: FingerprintManager.CryptoObject?,
        cancel: CancellationSignal?,
        callback: FingerprintManager.AuthenticationCallback,
    ) = manager.authenticate(crypto, cancel, 0, callback, null)

    /** `wrapCryptoObject`: the platform crypto object holding the compat one's cipher, signature or mac. */
    @JvmStatic
    fun L(crypto: FingerprintManagerCompat.CryptoObject?): FingerprintManager.CryptoObject? = when {
        crypto == null -> null
        crypto.cipher != null -> FingerprintManager.CryptoObject(crypto.cipher!!)
        crypto.signature != null -> FingerprintManager.CryptoObject(crypto.signature!!)
        crypto.mac != null -> FingerprintManager.CryptoObject(crypto.mac!!)
        else -> null
    }
}
