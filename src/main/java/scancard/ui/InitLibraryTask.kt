/*
 * Prepares card recognition off the main thread and reports the outcome to the hosting
 * ScanCardActivity. doInBackground returns a RecognitionUnavailableException when
 * ModuleAvailability reports the module unsupported, or when b_2.b is a c_2 after b_2.b(context).
 * onPostExecute then hides the progress bar and either calls J0 or finishes the activity with
 * result 1.
 */
package scancard.ui

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.util.Log
import android.view.View
import cards.pay.paycardsrecognizer.sdk.ndk.b_2
import cards.pay.paycardsrecognizer.sdk.ndk.c_2
import cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity
import java.lang.ref.WeakReference
import recognition.DetectionResult
import recognition.RecognitionUnavailableException
import app.core2.ModuleAvailability

class InitLibraryTask(c: ScanCardFragment) : AsyncTask<Void, Void, Throwable?>() {

    val fragmentRef: WeakReference<ScanCardFragment>
    val appContext: Context

    init {
        fragmentRef = WeakReference(c)
        // Only the application context is kept for doInBackground, which never reads the fragment;
        // the fragment itself is held weakly.
        appContext = c.l().applicationContext
    }

    override fun doInBackground(vararg params: Void): Throwable? {
        val context = appContext
        var thr: Throwable?
        try {
            if (ModuleAvailability.of(context).isUnsupported()) {
                throw RecognitionUnavailableException()
            }
            val defaultValue = DetectionResult.defaultValue
            var needsInit = false
            val packageManager = context.packageManager
            val systemFeature = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
            packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS)
            // the native library is loaded only on devices with a camera and only once
            if (systemFeature) {
                val loaded = b_2.a
                // Reads b_2.a under the class lock; only a null value sets needsInit.
                val initialized = synchronized(b_2::class.java) {
                    b_2.a != null
                }
                if (!initialized) {
                    needsInit = true
                }
            }
            if (needsInit) {
                try {
                    // Any failure here is swallowed; the outcome still depends on b_2.b(context)
                    // and the c_2 check below.
                    b_2.a(context)
                } catch (ex: Throwable) {
                    // NOP
                }
            }
            b_2.b(context)
            if (b_2.b is c_2) throw RecognitionUnavailableException()
            thr = null
        } catch (ex: RecognitionUnavailableException) {
            thr = ex
        }
        return thr
    }

    override fun onPostExecute(ex: Throwable?) {
        super.onPostExecute(ex)
        // If the fragment was collected, or its progress bar or listener has already been cleared,
        // the result is dropped.
        val f = fragmentRef.get() ?: return
        val pb = f.progressBar
        if (pb == null || f.listener == null) return
        pb.visibility = View.GONE
        val listener = f.listener!!
        if (ex == null) {
            (listener as ScanCardActivity).run {
                // J0 runs only on success and only while the activity is not finishing.
                if (isFinishing == false) {
                    J0()
                }
            }
        } else {
            val activity: Activity = listener as ScanCardActivity
            Log.e("ScanCardActivity", "Init library failed", RuntimeException("onInitLibraryFailed()", ex))
            // Failure ends the activity with result code 1, the same path ScanCardFragment takes
            // when camera permission is denied.
            activity.setResult(1)
            activity.finish()
        }
    }
}
