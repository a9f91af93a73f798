/*
 * Wraps an Android Context to start fingerprint authentication and to answer package-manager
 * queries. authenticate turns an optional cancellation holder into a platform CancellationSignal.
 * On API 23 and above it passes the crypto object, that signal and a bridged callback on, using
 * the FingerprintManager obtained for the context. The remaining methods look up application or
 * package info by package name, and decide whether the calling process is an instant app.
 */
package auth.fingerprint;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Binder;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.appcompat.widget.a0_2;

import app.callback.AuthCallbackBridge;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat.CryptoObject;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationCallback;
import app.instant.InstantAppCheck;
import app.platform.VersionCheck;
import app.provider.ContextSource;
import app.scanner.ScannerHelper;

public final class FingerprintAuthHelper implements ContextSource {
   public Context context;

   public FingerprintAuthHelper() {
   }

   /**
    * Stores the application context rather than the given one, so the helper holds no reference to
    * a shorter-lived context such as an Activity.
    */
   public FingerprintAuthHelper(Context context) {
      this.context = context.getApplicationContext();
   }

   /**
    * Stores the given context as is; the boolean only selects this overload.
    */
   public FingerprintAuthHelper(Context context, boolean unused) {
      this.context = context;
   }

   public void authenticate(CryptoObject crypto, ScannerHelper cancellation, AuthenticationCallback callback) {
      CancellationSignal signal;
      if (cancellation != null) {
         // Lazily creates the platform signal, cancelling it at once if cancellation was already requested.
         synchronized (cancellation) {
            if ((CancellationSignal)cancellation.target == null) {
               CancellationSignal created = new CancellationSignal();
               cancellation.target = created;
               if (cancellation.flag) {
                  created.cancel();
               }
            }

            // Read after the null check, so it returns either the signal just created or the one
            // already stored by an earlier call.
            signal = (CancellationSignal)cancellation.target;
         }
      } else {
         signal = null;
      }

      // FingerprintManager exists only from API 23, so on older devices nothing starts and the
      // callback is never invoked; a null manager is likewise skipped.
      if (Build.VERSION.SDK_INT >= 23) {
         FingerprintManager manager = a0_2.j(this.context);
         if (manager != null) {
            a0_2.a(manager, a0_2.L(crypto), signal, new AuthCallbackBridge(callback));
         }
      }
   }

   public ApplicationInfo getAppInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
      return this.context.getPackageManager().getApplicationInfo(packageName, flags);
   }

   @Override
   public Object getContext() {
      return this.context;
   }

   public PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
      return this.context.getPackageManager().getPackageInfo(packageName, flags);
   }

   public boolean isCallerInstantApp() {
      Context appContext = this.context;
      // A call coming from this same process is judged against the helper's own context.
      if (Binder.getCallingUid() == android.os.Process.myUid()) {
         return InstantAppCheck.isInstantApp(appContext);
      } else if (VersionCheck.isSupported()) {
         String callerName = appContext.getPackageManager().getNameForUid(Binder.getCallingUid());
         boolean result;
         if (callerName != null) {
            result = appContext.getPackageManager().isInstantApp(callerName);
            return result;
         } else {
            result = false;
            return result;
         }
      } else {
         return false;
      }
   }
}
