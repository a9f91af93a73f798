package app.scanner

import androidx.lifecycle.n0_2
import timer.CountdownTimer
import insets.CardBalanceEvent
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.hardware.camera2.CameraCaptureSession
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.impl.o1_2
import signin.ActivityCollectLambda
import signin.ResultLoader
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.za_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.util.concurrent.ListenableFuture
import com.journeyapps.barcodescanner.CaptureActivity
import json.JsonTextWriter
import futures.CardCodecs
import futures.FutureUtils
import timer.DetectionResult
import java.util.Arrays
import java.util.LinkedList
import java.util.Objects
import camera.CallbackHelper
import camera.CameraPreview
import camera.CarDetailAlternate
import camera.RequestMonitorCallback
import insets.AppContent
import windowinsets.PayCardQrState
import app.delegate.TypedDelegate
import escaping.DefaultLoadingHandler
import session.SessionLock
import concurrent.RequestFuture
import beep.BeepCompletionListener
import beep.BeepErrorListener
import executors.CameraConfig
import textdirection.DirectionAlgorithm
import textdirection.TextDirections
import uz.genesis.asop.R

// Cases of ScannerHelper that are library internals (material BottomSheetBehavior, play-services-auth SignInHubActivity,
// CameraX camera2 RequestMonitor/session lock, zxing-android-embedded BeepManager, androidx.core text direction,
// play-services-measurement flags, kotlinx.serialization JSON writer): they read the library's private state, so they can't
// compile outside it; only the library starts them. Moved here unchanged; this file stays out of the build (build/excluded.txt).
// The hub is not a single `when`: each role is a constructor plus methods, so each moved role's members sit in a block
// named after its kind below. The hub's supertypes n0_2 (lifecycle observer: l), CardBalanceEvent (material insets
// listener: onApplyWindowInsets) and CountdownTimer (appendItem) were only implemented by these moved members.

// ctor kind 2 (kotlinx.serialization JSON string writer)
// ctor kind 2 (kotlinx.serialization JSON string writer)
private class ScannerHelper_case2Constructor {
    constructor(writer: JsonTextWriter) : super() {
        this.kind = 2
        this.target = writer
        flag = true
    }

// ctor kind 5 (zxing-android-embedded BeepManager)
}

// ctor kind 5 (zxing-android-embedded BeepManager)
private class ScannerHelper_case5Constructor {
    constructor(captureActivity: CaptureActivity) {
        this.kind = 5
        this.flag = true
        captureActivity.volumeControlStream = 3
        this.target = captureActivity.applicationContext
    }

// ctor kind 9 (CameraX camera2 session lock)
}

// ctor kind 9 (CameraX camera2 session lock)
private class ScannerHelper_case9Constructor {
    /**
     * Only a fresh SessionLock is kept; both arguments are ignored.
     */
    constructor(failed: CallbackHelper?, cameraCallback: CameraConfig?) {
        this.kind = 9
        this.flag = false
        this.target = SessionLock()
    }

// ctor kind 0 (play-services-auth SignInHubActivity)
}

// ctor kind 0 (play-services-auth SignInHubActivity)
private class ScannerHelper_case0Constructor {
    constructor(workSpec: ResultLoader?, task: ActivityCollectLambda?) {
        this.kind = 0
        this.flag = false
        this.target = task
    }

// ctor kind 10 (androidx.core TextDirectionHeuristicsCompat)
}

// ctor kind 10 (androidx.core TextDirectionHeuristicsCompat)
private class ScannerHelper_case10Constructor {
    /**
     * Runs the (value, type, unused) constructor with kind 10, then sets flag.
     */
    constructor(helperType: DirectionAlgorithm?, useBufferedWrites: Boolean) : this(helperType, 10, false) {
        this.flag = useBufferedWrites
    }

// kind 12 (CameraX camera2 RequestMonitor)
}

// kind 12 (CameraX camera2 RequestMonitor)
private class ScannerHelper_case12 {
    /**
     * Wraps the given callback so that its request is monitored.
     *
     * @param callback The camera callback to forward callbacks to
     * @return a callback combining the monitor with [callback], or [callback] itself if monitoring is disabled
     */
    fun monitorRequests(callback: CameraCaptureSession.CaptureCallback?): CameraCaptureSession.CaptureCallback? {
        if (flag) {
            // The future is added to target before the listener is attached, so combineResults and
            // cancelAll can already see it.
            val j = RequestMonitorCallback(3)
            val r = j.future as RequestFuture
            (target as MutableList<Any?>).add(r)

            Log.d(
                "RequestMonitor",
                "RequestListener $j monitoring $this"
            )
            val mText = o1_2(this, j, r, 22)
            val mThread = za_2.a()
            val f = r.delegate
            f.addListener(mText, mThread)

            // The monitor comes first in the list, followed by the caller's callback, which may be
            // null.
            val combinedCallback = Arrays.asList<CameraCaptureSession.CaptureCallback?>(j, callback)
            return CameraPreview(combinedCallback)
        }
        // With monitoring off, the caller's callback is returned unchanged.
        return callback
    }

// material BottomSheetBehavior window insets
}

// material BottomSheetBehavior window insets
private class ScannerHelper_caseInsets {
    override fun onApplyWindowInsets(
        bottomSheet: View,
        insets: PayCardQrState, decorPadding: AppContent
    ): PayCardQrState {
        val systemBarsInsets = insets.impl.getInsets(519)
        val imeInsets = insets.impl.getInsets(32)
        val behavior = (target as BottomSheetBehavior<*>)
        val initialState = behavior.u0
        behavior.C0 = systemBarsInsets.top
        val rtl = bottomSheet.layoutDirection == View.LAYOUT_DIRECTION_RTL
        var paddingBottom = bottomSheet.paddingBottom
        var paddingLeft = bottomSheet.paddingLeft
        var paddingRight = bottomSheet.paddingRight
        // The bottom inset is recorded only when u0 is set.
        if (initialState) {
            behavior.B0 = insets.systemWindowInsetBottom()
            paddingBottom = decorPadding.bottom + behavior.B0
        }
        if (behavior.v0) {
            // In RTL the decor's end side is on the left, so start and end are swapped.
            paddingLeft =
                if (rtl) decorPadding.end + systemBarsInsets.left else decorPadding.start + systemBarsInsets.left
        }
        if (behavior.w0) {
            paddingRight =
                if (rtl) decorPadding.start + systemBarsInsets.right else decorPadding.end + systemBarsInsets.right
        }
        // Layout params are reassigned only if a margin really changed, because setting them asks
        // for a new layout.
        var marginLayoutParamsChanged = false
        val marginLayoutParams = bottomSheet.layoutParams as ViewGroup.MarginLayoutParams
        if (behavior.y0 && marginLayoutParams.leftMargin != systemBarsInsets.left) {
            marginLayoutParams.leftMargin = systemBarsInsets.left
            marginLayoutParamsChanged = true
        }
        if (behavior.z0 && marginLayoutParams.rightMargin != systemBarsInsets.right) {
            marginLayoutParams.rightMargin = systemBarsInsets.right
            marginLayoutParamsChanged = true
        }
        if (behavior.A0 && marginLayoutParams.topMargin != systemBarsInsets.top) {
            marginLayoutParams.topMargin = systemBarsInsets.top
            marginLayoutParamsChanged = true
        }
        if (marginLayoutParamsChanged) {
            bottomSheet.layoutParams = marginLayoutParams
        }
        bottomSheet.setPadding(paddingLeft, bottomSheet.paddingTop, paddingRight, paddingBottom)

        // With flag set, Y follows the IME's bottom inset.
        if (flag) {
            behavior.Y = imeInsets.bottom
        }

        // O() runs only if something it depends on may have changed.
        if (initialState || flag) {
            behavior.O()
        }

        return insets
    }

// kind 0 (play-services-auth SignInHubActivity)
}

// kind 0 (play-services-auth SignInHubActivity)
private class ScannerHelper_case0 {
    override fun l(value: Any?) {
        // flag records that the result came in before the activity is finished with its stored
        // result.
        flag = true
        val callback = target as ActivityCollectLambda
        val result = value as Void?
        val activity = callback.activity as SignInHubActivity
        activity.setResult(activity.K0, activity.L0)
        activity.finish()
    }

// CountdownTimer prefix builder
}

// CountdownTimer prefix builder
private class ScannerHelper_casePrefix {
    override fun appendItem(prefixItem: DetectionResult?, prefixEnd: Int) {
        val text = target as StringBuilder?
        if (flag) {
            flag = false
            text!!.append(prefixEnd)
        } else {
            text!!.append(", ")
            text.append(prefixEnd)
        }
    }

// kind 12 (CameraX camera2 RequestMonitor)
}

// kind 12 (CameraX camera2 RequestMonitor)
private class ScannerHelper_case12 {
    fun cancelAll() {
        // Works on a copy, so changes to the list while futures are cancelled don't affect this
        // loop. A null entry throws NullPointerException.
        val queue = LinkedList(target as List<*>)
        while (!queue.isEmpty()) {
            (Objects.requireNonNull(queue.poll()) as ListenableFuture<*>).cancel(true)
        }
    }

// kind 12 (CameraX camera2 RequestMonitor)
}

// kind 12 (CameraX camera2 RequestMonitor)
private class ScannerHelper_case12 {
    fun combineResults(): ListenableFuture<*> {
        val mListFuture2 = target as List<Any?>
        // An empty list returns a shared future at once, without combining anything.
        if (mListFuture2.isEmpty()) {
            return CardCodecs.emptyListFuture
        }
        // A copy is combined, so futures added later are not part of this result.
        val n = FutureUtils.successfulAsList(ArrayList(mListFuture2))
        val detail = CarDetailAlternate(6)
        val executor = za_2.a()
        return FutureUtils.nonCancellationPropagating(
            FutureUtils.transform(n, TypedDelegate(14, detail), executor)
        )
    }

// kind 10 (androidx.core TextDirectionHeuristicsCompat)
}

// kind 10 (androidx.core TextDirectionHeuristicsCompat)
private class ScannerHelper_case10 {
    fun isTextDirectionHeuristicsImplRTL(count: Int, text: CharSequence?): Boolean {
        // count must lie in 0..text.length.
        if (text == null || count < 0 || text.length - count < 0) {
            throw IllegalArgumentException()
        }
        val algorithm = target as DirectionAlgorithm?
        if (algorithm == null) {
            // Without an algorithm, flag is the default direction.
            return isActive()
        }

        // 0: right-to-left, 1: left-to-right, 2: no strong direction found yet
        var state = 2
        var index = 0
        // Only the first count characters are read, stopping at the first strong one. In "12 abc"
        // the digits and the space are neutral, so 'a' decides LTR and the result is false.
        while (index < count && state == 2) {
            val directionality = Character.getDirectionality(text[index])
            val heuristic = TextDirections.defaultHeuristic
            state = when (directionality) {
                Character.DIRECTIONALITY_LEFT_TO_RIGHT,
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING,
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE -> 1

                Character.DIRECTIONALITY_RIGHT_TO_LEFT,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE -> 0

                else -> 2
            }
            index++
        }

        if (state != 0) {
            if (state != 1) {
                // No strong character was found, so the default from flag is returned.
                return isActive()
            }
            return false
        }
        return true
    }

// kind 5 (zxing-android-embedded BeepManager)
}

// kind 5 (zxing-android-embedded BeepManager)
private class ScannerHelper_case5 {
    fun playBeepSound() {
        val player = MediaPlayer()
        player.setAudioAttributes(AudioAttributes.Builder().setContentType(2).build())
        player.setOnCompletionListener(BeepCompletionListener())
        player.setOnErrorListener(BeepErrorListener())
        try {
            val descriptor: AssetFileDescriptor =
                (target as Context).resources.openRawResourceFd(R.raw.zxing_beep)
            try {
                player.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
            } finally {
                // The descriptor is closed once the data source is set, even if setting it fails.
                descriptor.close()
            }
            player.setVolume(0.1f, 0.1f)
            player.prepare()
            player.start()
        } catch (e: IOException) {
            // If loading fails, the player is released so it isn't leaked. No sound is played.
            Log.w("b", e)
            player.reset()
            player.release()
        }
    }

// kind 9 (CameraX camera2 session lock)
}

// kind 9 (CameraX camera2 session lock)
private class ScannerHelper_case9 {
    fun setEnabled(enabled: Boolean) {
        if (enabled != flag) {
            flag = enabled
            if (!enabled) {
                // When disabling, this waits until no other thread holds the session lock before
                // returning.
                synchronized((target as SessionLock).lock) {
                }
            }
        }
    }

// toString case 0 (play-services-auth SignInHubActivity)
}

// toString case 0 (play-services-auth SignInHubActivity)
private class ScannerHelper_case0ToString {
            // In the kind 0 role, the text comes from the stored task.
            0 -> (target as ActivityCollectLambda).toString()

// play-services-measurement flags
}

// play-services-measurement flags
private class ScannerHelper_caseFlags {
    fun longFlag(name: String?, defaultValue: Long): n4_2 {
        val boxed: Long? = defaultValue
        val lock = n4_2.g
        return n4_2(this, name, boxed, 0)
    }

// play-services-measurement flags
}

// play-services-measurement flags
private class ScannerHelper_caseFlags {
    fun booleanFlag(name: String?, defaultValue: Boolean): n4_2 {
        val boxed: Boolean? = defaultValue
        val lock = n4_2.g
        return n4_2(this, name, boxed, 1)
    }

// play-services-measurement flags
}

// play-services-measurement flags
private class ScannerHelper_caseFlags {
    fun stringFlag(name: String?, defaultValue: String?): n4_2 {
        val lock = n4_2.g
        return n4_2(this, name, defaultValue, 3)
    }

// kind 2 (kotlinx.serialization JSON string writer)
}

// kind 2 (kotlinx.serialization JSON string writer)
private class ScannerHelper_case2 {
    fun writeByte(b: Byte) {
        (target as JsonTextWriter).write(b.toLong().toString())
    }

// kind 2 (kotlinx.serialization JSON string writer)
}

// kind 2 (kotlinx.serialization JSON string writer)
private class ScannerHelper_case2 {
    fun writeChar(c: Char) {
        val b = target as JsonTextWriter

        val b2 = b
        // Makes room for one char before it is written at size, and size is then incremented.
        b2.ensureCapacity(b2.size, 1)
        (b.changeValue as CharArray)[b.size++] = c
    }

// kind 2 (kotlinx.serialization JSON string writer)
}

// kind 2 (kotlinx.serialization JSON string writer)
private class ScannerHelper_case2 {
    fun writeShort(s: Short) {
        (target as JsonTextWriter).write(s.toLong().toString())
    }

// kind 2 (kotlinx.serialization JSON string writer)
}

// kind 2 (kotlinx.serialization JSON string writer)
private class ScannerHelper_case2 {
    fun writeInt(i: Int) {
        (target as JsonTextWriter).write(i.toLong().toString())
    }

// kind 2 (kotlinx.serialization JSON string writer)
}

// kind 2 (kotlinx.serialization JSON string writer)
private class ScannerHelper_case2 {
    fun writeLong(l: Long) {
        (target as JsonTextWriter).write(l.toString())
    }

// kind 2 (kotlinx.serialization JSON string writer)
}

// kind 2 (kotlinx.serialization JSON string writer)
private class ScannerHelper_case2 {
    fun writeString(v: String) {
        (target as JsonTextWriter).write(v)
    }

// kind 2 (kotlinx.serialization JSON string writer)
}

// kind 2 (kotlinx.serialization JSON string writer)
private class ScannerHelper_case2 {
    fun writeQuotedString(string: String) {
        val b = target as JsonTextWriter
        val length = string.length
        // Reserves room for the string plus the opening and closing quote.
        b.ensureCapacity(b.size, length + 2)
        val blank = b.changeValue as CharArray
        val i = b.size
        val contentStart = i + 1
        blank[i] = '"'
        // Fast path: the whole string is copied after the opening quote and then scanned. With no
        // escapes, "ab" becomes `"ab"` and size grows by 4.
        string.toCharArray(
            destination = blank,
            destinationOffset = contentStart,
            startIndex = 0,
            endIndex = length
        )
        val lastIndex = length + contentStart
        var pos = contentStart
        while (pos < lastIndex) {
            val h = blank[pos]
            val markers = DefaultLoadingHandler.escapeMarkers
            // Characters beyond the marker table are never escaped.
            if (h.code < markers.size && markers[h.code].toInt() != 0) {
                // An escape is needed: write the rest of the string again from here, escaping as we go
                var c = pos - contentStart
                val stringLength = string.length
                while (c < stringLength) {
                    b.ensureCapacity(pos, 2)
                    val d = string[c]
                    val marks = DefaultLoadingHandler.escapeMarkers
                    if (d.code < marks.size && marks[d.code].toInt() != 0) {
                        val marker = marks[d.code]
                        // Marker 1 writes the full replacement text from descriptors. Any other
                        // marker writes a backslash followed by the marker itself as a char.
                        if (marker.toInt() == 1) {
                            val s = DefaultLoadingHandler.descriptors[d.code]!!
                            b.ensureCapacity(pos, s.length)
                            s.toCharArray(b.changeValue as CharArray, pos, 0, s.length)
                            pos += s.length
                            b.size = pos
                        } else {
                            val buffer = b.changeValue as CharArray
                            buffer[pos] = '\\'
                            buffer[pos + 1] = marker.toInt().toChar()
                            pos += 2
                            b.size = pos
                        }
                    } else {
                        (b.changeValue as CharArray)[pos] = d
                        pos++
                    }
                    c++
                }
                // The closing quote goes after whatever the escaped output reached.
                b.ensureCapacity(pos, 1)
                (b.changeValue as CharArray)[pos] = '"'
                b.size = pos + 1
                return
            }
            pos++
        }
        blank[lastIndex] = '"'
        b.size = lastIndex + 1
    }

}
