/*
 * Routes an activity result either to a CaptureListener or to a hosting activity, depending on
 * which constructor built the handler. In listener mode it first refreshes a timestamped state
 * array kept in a static field, which it reaches by reflection, and checks the handler against
 * null. It then reports success, permission denial or a stored failure to the listener. Branch
 * choices depend on the StringDecoder rolling counters, so each call advances their shared values.
 * In activity mode it only closes the activity's task when the result is not RESULT_OK.
 */
package uz.myid.android.sdk.capture

import android.app.Activity
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResultCallback
import app.base.BaseActivity
import hashing.IntMixer
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.jvm.internal.Intrinsics
import protection.runtime.reflect.members.callbackOne
import protection.runtime.reflect.members.callbackThree
import results.ActivityResult
import uz.myid.android.sdk.capture.core.MyIdStore
import uz.myid.android.sdk.capture.model.internal.MyIdCode
import uz.myid.android.sdk.capture.model.internal.MyIdInternalException
import uz.myid.android.sdk.capture.model.internal.toPublicException
import uz.myid.android.sdk.locale.NativeCallbackActivity

/**
 * Bridges the result API to either callback style; which one is used depends on the constructor
 * called.
 */
class ActivityResultHandler : ActivityResultCallback<ActivityResult> {

    /**
     * Receives every callback; in mode 0 it is cast back to CaptureListener, so that object must
     * be both a BaseActivity and a CaptureListener.
     */
    @JvmField
    val resultHandler: BaseActivity
    /**
     * 0 means listener delivery and 1 means activity finishing; onActivityResult treats any value
     * other than 0 like 1.
     */
    @JvmField
    val mode: Int

    /**
     * The cast throws ClassCastException at construction when the listener is not a BaseActivity,
     * rather than failing later during delivery.
     */
    constructor(listener: CaptureListener) {
        resultHandler = listener as BaseActivity
        mode = 0
    }

    /**
     * Activity mode needs no listener; only the result code is inspected.
     */
    constructor(activity: BaseActivity) {
        resultHandler = activity
        mode = 1
    }

    /**
     * Dispatches on mode; only mode 0 touches the static state, the counters and MyIdStore.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            0 -> {
                // Both counters stay in 0..127. For example, rollingState 10 gives rollingIndex
                // 109, then loadStep 234 and rollingState 106; 234 is even, so the first branch
                // reads the field.
                StringDecoder.rollingIndex = (StringDecoder.rollingState + 99) % 128
                val code = result.resultCode
                val keyBytes = StringDecoder.keyBytes
                val loadStep = StringDecoder.rollingIndex + 125
                StringDecoder.rollingState = loadStep % 128
                val intType = Int::class.javaPrimitiveType

                // Read the cached state array from its static field
                val stored: Array<Any?>?
                if (loadStep % 2 == 0) {
                    // The member is looked up by id first, and the field is resolved by its
                    // decoded name only when that lookup returns null. The same lookup is repeated
                    // before the field is written back.
                    var field = callbackThree.NativeCallbackActivity(-474348783)
                    if (field == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val lookupId = 2802 -
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                        val lookupChar = (51672 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                        val lookupLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 70
                        val keyByte = keyBytes[40]
                        val name = arrayOfNulls<Any>(1)
                        StringDecoder.decode((keyByte.toInt() or 0x45).toByte(), keyByte, 0, name)
                        field = callbackThree.resolveMember(
                            lookupId, lookupChar, lookupLength, 755076657, false, name[0] as String, null
                        )
                    }
                    stored = (field as Field).get(null) as Array<Any?>?
                    val trap = 19 / 0
                } else {
                    var field = callbackThree.NativeCallbackActivity(-474348783)
                    if (field == null) {
                        val lookupId = KeyEvent.getModifierMetaStateMask().toByte() + 2802
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val lookupChar =
                            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 51671).toChar()
                        val lookupLength = 70 - KeyEvent.getDeadChar(0, 0)
                        val keyByte = keyBytes[40]
                        val name = arrayOfNulls<Any>(1)
                        StringDecoder.decode((keyByte.toInt() or 0x45).toByte(), keyByte, 0, name)
                        field = callbackThree.resolveMember(
                            lookupId, lookupChar, lookupLength, 755076657, false, name[0] as String, null
                        )
                    }
                    stored = (field as Field).get(null) as Array<Any?>?
                }

                // Reuse the stored state while its timestamp is still ahead of the clock
                var state: Array<Any?>? = null
                var now = 0L
                // With no stored array, a fresh state is always built below, and now stays 0 until
                // then.
                if (stored != null) {
                    val checkStep = StringDecoder.rollingIndex + 67
                    StringDecoder.rollingState = checkStep % 128
                    val expiry: Long
                    // The parity of checkStep chooses both where the expiry is read and which
                    // clock method is called, so the two reads are paired and must change
                    // together.
                    if (checkStep % 2 == 0) {
                        expiry = (stored[0] as LongArray)[1]
                        now = (callbackOne.clockMethods[1] as Method).invoke(null, *arrayOfNulls<Any>(1)) as Long
                    } else {
                        expiry = (stored[1] as LongArray)[0]
                        now = (callbackOne.clockMethods[0] as Method).invoke(null) as Long
                    }
                    // When the stored expiry is not ahead of the clock, state stays null and the
                    // factory path runs.
                    if (expiry > now) {
                        val timestamps = LongArray(1)
                        state = arrayOf(IntArray(1), timestamps)
                        // Only the timestamp carries over; the int slot gets a new seed for each
                        // call.
                        timestamps[0] = (stored[1] as LongArray)[0]
                        val myUid = Process.myUid()
                        // Mixes the process uid with constants before IntMixer. The three shifts
                        // that follow are the xor-shift steps 13, 17 and 5, applied to spread the
                        // bits of the mixed value.
                        val masked = (0xdc7c0ec3.toInt() or myUid.inv()).inv()
                        val mixed = IntMixer.mix(
                            (myUid or 0x2bc3f13c).inv() or masked,
                            338,
                            ((myUid or 0x2383f13c).inv() or (0x8400000 or masked)) * -338 + 272920912,
                            -629913384
                        )
                        val shifted = mixed xor (mixed shl 13)
                        val shiftedAgain = shifted xor (shifted ushr 17)
                        (state[0] as IntArray)[0] = shiftedAgain xor (shiftedAgain shl 5)
                    }
                }

                // Otherwise build a new state through the reflective factory
                if (state == null) {
                    // The factory's class and method names are decoded at call time, and the
                    // method is looked up with a single int parameter. The argument it receives is
                    // the same constant given to IntMixer.
                    state = try {
                        val args = arrayOf<Any?>(-629913384)
                        val classKey = (-keyBytes[2]).toByte()
                        val className = arrayOfNulls<Any>(1)
                        StringDecoder.decode(classKey, 30, 9, className)
                        val factoryClass = Class.forName(className[0] as String)
                        val zero = 0.toByte()
                        val methodKey = (-keyBytes[4]).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        StringDecoder.decode((zero.toInt() or 0x25).toByte(), zero, methodKey, methodName)
                        factoryClass.getMethod(methodName[0] as String, intType).invoke(null, *args) as Array<Any?>
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures, so rethrowing the cause exposes the
                        // factory's own exception to the caller.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // A new state starts from its own timestamp, so the next line sets the expiry
                    // to that value plus 4855. A reused state gets the clock reading plus 4855
                    // instead.
                    now = (state[1] as LongArray)[0]
                }

                (state[1] as LongArray)[0] = now + 4855L
                // The state, whether reused or new, is written back so that the next result sees
                // the updated expiry.
                var field = callbackThree.NativeCallbackActivity(-474348783)
                if (field == null) {
                    val lookupId = 2801 - TextUtils.getCapsMode("", 0, 0)
                    val lookupChar = (View.MeasureSpec.makeMeasureSpec(0, 0) + 51672).toChar()
                    val lookupLength = TextUtils.getOffsetBefore("", 0) + 70
                    val keyByte = keyBytes[40]
                    val name = arrayOfNulls<Any>(1)
                    StringDecoder.decode((keyByte.toInt() or 0x45).toByte(), keyByte, 0, name)
                    field = callbackThree.resolveMember(
                        lookupId, lookupChar, lookupLength, 755076657, false, name[0] as String, null
                    )
                }
                (field as Field).set(null, state)

                // Derives the checked parameter name from the state value
                val seed = (state[0] as IntArray)[0]
                // The bit expressions are forms of addition. 2*(a|b)-(a^b) and (a^b)+2*(a&b) both
                // equal a+b, and ~(-y) equals y-1. So poly is seed*seed-437380342*seed, combined
                // is poly+negLinear, and offset is combined+0x34fa9ce4, all wrapping as Int.
                val poly = seed * seed - (-(437380342 * seed)).inv() - 1
                val negLinear = -(seed * 1669716918)
                val combined = ((poly or negLinear) shl 1) - (negLinear xor poly)
                val offset = (combined xor 0x34fa9ce4) + ((0x34fa9ce4 and combined) shl 1)
                val top23 = offset shr 23
                // Here 0xfffffc01 equals ~0x3fe, so the sum is top23-1023 before the division; in
                // the same way, bumped23 is scaled23+1.
                val scaled23 = ((top23 xor 0xfffffc01.toInt()) + ((top23 and 0x3fe.inv()) shl 1)) / 512
                val bumped23 = ((scaled23 or 1) shl 1) - (scaled23 xor 1)
                val top25 = offset shr 25
                // This is top25 plus 0xffffff01, which is top25-255, divided by 128. The fold
                // below negates (scaled25+1) xor (offset+bumped23).
                val scaled25 = (((top25 or 0xffffff01.toInt()) shl 1) - (top25 xor 0xffffff01.toInt())) / 128
                val folded = -(((scaled25 and 1) + (scaled25 or 1)) xor
                    (((offset or bumped23) shl 1) - (bumped23 xor offset)))
                val adjusted = (folded xor 4) + ((folded and 4) shl 1)
                val top20 = adjusted shr 20
                // The same pattern as above, giving top20-8191 divided by 4096 and bumped20 as
                // scaled20+1. The divisor of the substring index is -(bumped20+1) and adjusted,
                // times 1494.
                val scaled20 = ((top20 xor 0xffffe001.toInt()) + ((top20 and 0x1ffe.inv()) shl 1)) / 4096
                val bumped20 = (scaled20 and 1) + (scaled20 or 1)
                // Kotlin's non-null parameter check throws NullPointerException naming the
                // computed substring when resultHandler is null.
                Intrinsics.checkNotNullParameter(
                    resultHandler,
                    "21,7,21,17,listener".substring(
                        65736 / ((-(((bumped20 or 1) shl 1) - (bumped20 xor 1)) and adjusted) * 1494)
                    )
                )

                // Any exception thrown by a listener callback or by MyIdStore is captured here
                // instead of propagating, and is handled in the error block below.
                val error = runCatching<Unit> {
                    if (code != MyIdCode.Success.code) {
                        // Result codes other than Permission and Failure produce no callback.
                        // Failure also stays silent when MyIdStore holds no exception.
                        when (code) {
                            MyIdCode.Permission.code -> (resultHandler as CaptureListener).onError(
                                MyIdException(
                                    NativeCallbackActivity.permissionMessage(),
                                    MyIdCode.Permission.code
                                )
                            )
                            MyIdCode.Failure.code -> MyIdStore.getException()
                                ?.let { (resultHandler as CaptureListener).onError(it.toPublicException()) }
                        }
                    } else {
                        val resultStep = StringDecoder.rollingIndex + 23
                        StringDecoder.rollingState = resultStep % 128
                        if (resultStep % 2 == 0) {
                            MyIdStore.getResult()
                            throw NullPointerException()
                        }
                        // A null result from MyIdStore means onCaptureResult is not called.
                        MyIdStore.getResult()?.let { (resultHandler as CaptureListener).onCaptureResult(it) }
                    }
                }.exceptionOrNull()

                if (error != null) {
                    // On success the result is fetched and delivered a second time outside
                    // runCatching, so an exception thrown by this attempt reaches the caller.
                    if (code == MyIdCode.Success.code) {
                        val retryStep = StringDecoder.rollingState + 85
                        StringDecoder.rollingIndex = retryStep % 128
                        if (retryStep % 2 != 0) {
                            MyIdStore.getResult()
                            throw NullPointerException()
                        }
                        MyIdStore.getResult()?.let {
                            StringDecoder.rollingIndex = (StringDecoder.rollingState + 11) % 128
                            (resultHandler as CaptureListener).onCaptureResult(it)
                        }
                    } else {
                        // Wrap the failure into an internal exception through the reflective factory
                        val holder = callbackThree.NativeCallbackActivity(1325265807)
                        // Reads the static INSTANCE field of the resolved owner, which is the
                        // Kotlin object singleton form; it becomes the first argument of the
                        // factory.
                        val instance = ((holder ?: callbackThree.resolveMember(
                            5635 - TextUtils.indexOf("", '0'),
                            Color.red(0).toChar(),
                            -16777175 - Color.rgb(0, 0, 0),
                            -2142863697,
                            false,
                            "INSTANCE",
                            null
                        )) as Field).get(null)
                        val message = error.message
                        // Under Kotlin's $default convention, the arguments are the receiver, the
                        // message, the Integer slot, the mask and a marker. Mask 2 sets bit 1, so
                        // the Integer parameter takes its default and the null given for it is
                        // ignored.
                        val internalException = try {
                            val args = arrayOfNulls<Any>(5)
                            args[4] = null
                            args[3] = 2
                            args[2] = null
                            args[1] = message
                            args[0] = instance
                            var factory = callbackThree.NativeCallbackActivity(-1173327152)
                            // As with the state field, the factory method is resolved by name and
                            // parameter types only when the id lookup returns null.
                            if (factory == null) {
                                val length = PointF.length(0.0f, 0.0f)
                                val lookupId = 5636 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                                val lookupChar = View.MeasureSpec.getSize(0).toChar()
                                val maxVolume = AudioTrack.getMaxVolume()
                                val lookupLength =
                                    42 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                                val classId = 5636 - TextUtils.getCapsMode("", 0, 0)
                                val classChar = (Process.myTid() shr 22).toChar()
                                factory = callbackThree.resolveMember(
                                    lookupId, lookupChar, lookupLength, 1957429232, false, "callbackTwo\$default",
                                    arrayOf<Class<*>?>(
                                        callbackThree.resolveClass(
                                            classId, 41 - View.combineMeasuredStates(0, 0), classChar
                                        ) as Class<*>,
                                        String::class.java,
                                        Int::class.javaObjectType,
                                        intType,
                                        Any::class.java
                                    )
                                )
                            }
                            (factory as Method).invoke(null, *args) as MyIdInternalException
                        } catch (e2: Throwable) {
                            // This unwraps the reflective wrapper in the same way as the state
                            // factory does, so a failure while building the exception surfaces as
                            // the factory's own error.
                            val cause = e2.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e2
                        }
                        (resultHandler as CaptureListener).onError(internalException.toPublicException())
                    }
                }

                // Advances the shared counter once more before returning, so the next result
                // starts from a different parity.
                val endStep = StringDecoder.rollingIndex + 113
                StringDecoder.rollingState = endStep % 128
                if (endStep % 2 == 0) {
                    val trap = 53 / 0
                }
            }
            else -> {
                // Cancelled or failed results close the activity together with its task; RESULT_OK
                // leaves the activity running.
                if (result.resultCode != Activity.RESULT_OK) {
                    resultHandler.finishAndRemoveTask()
                }
            }
        }
    }
}
