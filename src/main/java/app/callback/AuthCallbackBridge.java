/*
 * Adapts the platform fingerprint callback to the compat callback that callers supply. Errors,
 * help and failures are forwarded with their arguments unchanged; only a success is converted. The
 * bridge keeps no state beyond the wrapped callback, set once at construction.
 */
package app.callback;

import android.hardware.fingerprint.FingerprintManager;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

/**
 * The platform authentication callback that FingerprintAuthHelper hands to the fingerprint manager:
 * passes each event on to the compat callback, unwrapping the crypto object of a success.
 */
@SuppressWarnings("deprecation")
public final class AuthCallbackBridge extends FingerprintManager.AuthenticationCallback {
    /**
     * Receives every event this bridge is handed.
     */
    private final FingerprintManagerCompat.AuthenticationCallback callback;

    public AuthCallbackBridge(FingerprintManagerCompat.AuthenticationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        callback.onAuthenticationError(errMsgId, errString);
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        callback.onAuthenticationHelp(helpMsgId, helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        FingerprintManager.CryptoObject crypto = result.getCryptoObject();
        FingerprintManagerCompat.CryptoObject unwrapped = null;
        if (crypto != null) {
            // Cipher is checked first, then signature, then MAC. The first non-null one becomes
            // the compat crypto object; if none is set, or the platform result has no crypto
            // object, unwrapped stays null.
            if (crypto.getCipher() != null) {
                unwrapped = new FingerprintManagerCompat.CryptoObject(crypto.getCipher());
            } else if (crypto.getSignature() != null) {
                unwrapped = new FingerprintManagerCompat.CryptoObject(crypto.getSignature());
            } else if (crypto.getMac() != null) {
                unwrapped = new FingerprintManagerCompat.CryptoObject(crypto.getMac());
            }
        }
        // A new compat result is built even when unwrapped is null, so the compat callback never
        // receives a null result.
        callback.onAuthenticationSucceeded(new FingerprintManagerCompat.AuthenticationResult(unwrapped));
    }

    @Override
    public void onAuthenticationFailed() {
        callback.onAuthenticationFailed();
    }
}
