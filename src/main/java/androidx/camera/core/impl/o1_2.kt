/*
 * Pairs a task code with up to three captured objects and, when run, performs the action for that
 * code. The actions are logging a throwable to a crash-report core, cancelling a capture-callback
 * registration, reporting an encoder error, removing a finished future from a helper's target
 * list, or taking a picture. The first constructor fixes code 1 and the encoder constructor fixes
 * code 18, while the general constructor accepts any code. Any code without its own branch falls
 * to the picture branch.
 */
package androidx.camera.core.impl

import android.os.Looper
import android.util.Log
import android.view.Surface


import androidx.camera.core.impl.utils.Threads
import com.google.android.gms.internal.mlkit_vision_face_bundled.za_2
import com.google.common.util.concurrent.ListenableFuture


import androidx.core.util.Preconditions


import androidx.camera.core.ImageCapture.OnImageCapturedCallback as CaptureCallback
import androidx.camera.core.ImageCapture as CaptureUseCase
import android.hardware.camera2.CameraCaptureSession.CaptureCallback as RequestTracker
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore as CrashReportCore
import androidx.camera.video.internal.encoder.EncoderCallback as EncoderListener
import androidx.camera.video.internal.encoder.EncodeException
import app.scanner.ScannerHelper
import androidx.camera.core.impl.CameraCaptureCallback as SurfaceUpdate
import androidx.camera.core.impl.SessionConfig.Builder as l2_2

import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

// Runs one of several deferred tasks, chosen by [a], on the three captured objects.
class o1_2 : Runnable {
    /**
     * Task code that selects the branch in run. Codes 1, 12, 18 and 22 have their own branches,
     * and every other value, such as 24, takes the picture.
     */
    @JvmField val a: Int
    @JvmField val i: Any?
    @JvmField val x_2: Any?
    @JvmField val y: Any?

    constructor(core: CrashReportCore?, throwable: Throwable?) {
        a = 1
        // The third slot holds an empty map that the code-1 branch never reads.
        val map = Collections.EMPTY_MAP
        i = core
        x_2 = throwable
        y = map
    }

    /**
     * Callers must order first, second and third to match the casts in run for the chosen code, or
     * run throws ClassCastException.
     */
    constructor(first: Any?, second: Any?, third: Any?, taskType: Int) {
        a = taskType
        i = first
        x_2 = second
        y = third
    }

    /**
     * The code argument is not stored; this task keeps only the message and cause for building the
     * error, which reaches the listener as of unknown type.
     */
    constructor(listener: EncoderListener?, code: Int, message: String?, cause: Throwable?) {
        a = 18
        i = listener
        x_2 = message
        y = cause
    }

    override fun run() {
        when (this.a) {
            1 -> (this.i as CrashReportCore).logException(this.x_2 as Throwable)
            12 -> {
                val task = this.i as AtomicBoolean
                val results = this.x_2 as l2_2
                val update = this.y as SurfaceUpdate?

                Preconditions.checkState(Threads.isMainThread(), "Surface update cancellation should only occur on main thread.")
                task.set(true)
                // The stored update may be null, but here it must be non-null or a
                // NullPointerException is thrown.
                results.removeCameraCaptureCallback(update!!)
            }
            18 -> (this.i as EncoderListener).onEncodeError(EncodeException(EncodeException.ERROR_UNKNOWN, this.x_2 as String?, this.y as Throwable?))
            22 -> {
                val scannerHelper = this.i as ScannerHelper
                val requestListener = this.x_2 as RequestTracker?
                val listenableFuture = this.y as ListenableFuture<*>?

                Log.d("RequestMonitor", "RequestListener $requestListener done $scannerHelper")
                (scannerHelper.target as MutableList<Any?>).remove(listenableFuture)
            }
            else -> {
                val useCase = this.i as CaptureUseCase
                val executor = this.x_2 as Executor?
                val callback = this.y as CaptureCallback?

                if (Looper.getMainLooper() !== Looper.myLooper()) {
                    za_2.d().execute(o1_2(useCase, executor, callback, 24))
                } else {
                    // On the main looper, both executor and callback must be non-null.
                    useCase.takePicture(executor!!, callback!!)
                }
            }
        }
    }
}
