/*
 * A two-argument suspend lambda whose first resume gets a service from its ChannelOwner and calls
 * a reflectively resolved method on it with MyIdOptions.clientId to get a Flow. It then passes
 * that Flow, a ClientSessionCollector built from the lambda's own fields, and the lambda itself to
 * FlowKt.e, suspending when that call returns COROUTINE_SUSPENDED. create, invoke and
 * invokeSuspend do no work themselves: each packs its arguments with a distinct selector pair into
 * resumeState, whose BranchMath route picks the branch to run. The companion also holds
 * integrityState, which resolves classes and methods by names built at runtime through
 * decodeString and decodeTable, walks entries reached from a Context, and reports in int holders
 * whether an entry matched one of two expected values. Method lookups go through MethodRegistry,
 * with decodeName supplying names, and the static counter pairs decodeTick/decodeTock and
 * stepTick/stepTock are shared by every call and every instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package uz.myid.android.sdk.callback10

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import arith.OpaqueFold
import branch.BranchMath
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowKt
import protection.runtime.cipher.CipherCursor
import protection.runtime.cipher.TableCursor
import protection.runtime.cipher.bridge.MethodRegistry
import seed.SeedSource
import uz.myid.android.sdk.capture.core.MyIdOptions
import java.lang.reflect.Array as ReflectArray

/**
 * Holds the inputs that are copied into each ClientSessionCollector and into each copy made by the
 * copying route; completion is passed to SuspendLambda with arity 2.
 */
class ClientSessionLambda(
    seedArg: Int,
    @JvmField val context: Context,
    @JvmField val imageBitmap: Bitmap,
    @JvmField val maskBitmap: Bitmap,
    @JvmField val firstText: String,
    @JvmField val secondText: String,
    @JvmField val thirdText: String,
    completion: Continuation<Any?>?,
    @JvmField val repository: ChannelOwner,
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    /**
     * Keeps seedArg unchanged; it is passed as the first constructor argument both to copies of
     * this lambda and to the ClientSessionCollector.
     */
    @JvmField val modeFlag: Int = seedArg
    /**
     * Resume label for the suspend-body branch of resumeState: 0 before the Flow call, set to 1
     * just before handing off, and any other value makes that branch throw IllegalStateException.
     */
    @JvmField var resumeLabel = 0

    /**
     * The result is cast to Continuation<Unit>, so the branch this selector pair reaches must
     * return a continuation, as the copying route does.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The argument order (this, value, completion) matches what the three-argument branches
        // read: args[0] as the lambda and args[2] as the completion.
        val args = arrayOf<Any?>(this, value, completion)
        // Three NoiseSource values are drawn before the fourth, so each call takes four values in
        // this order, and resumeState mixes all of them into its route arithmetic.
        val noise1 = NoiseSource.next()
        val noise2 = NoiseSource.next()
        val noise3 = NoiseSource.next()
        return resumeState(1923699810, -1923699808, NoiseSource.next(), args, noise1, noise2, noise3) as Continuation<Unit>
    }

    /**
     * Uses a pair that sums to 3; in the three-argument branches p1 is read as a CoroutineScope
     * and p2 as the completion.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val args = arrayOf<Any?>(this, p1, p2)
        val noise1 = NoiseSource.next()
        val noise2 = NoiseSource.next()
        val noise3 = NoiseSource.next()
        return resumeState(-2104321734, 2104321737, NoiseSource.next(), args, noise1, noise2, noise3)
    }

    /**
     * Passes only (this, result.value), so the branch reached must read no more than args[0] and
     * args[1]; the pair here sums to 0.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val args = arrayOf<Any?>(this, result.value)
        val noise1 = NoiseSource.next()
        val noise2 = NoiseSource.next()
        val noise3 = NoiseSource.next()
        return resumeState(-1330797933, 1330797933, NoiseSource.next(), args, noise1, noise2, noise3)
    }

    companion object {
        /**
         * Byte source for building the Flow method's name in resumeState; it is read with !!, so
         * it must be set before that branch first resolves the method.
         */
        @JvmField var lookupBytes: ByteArray? = null
        /**
         * Byte table read by decodeName; decodeString also reads its size with !! when resolving
         * one registry method.
         */
        @JvmField var nameBytes: ByteArray? = null
        /**
         * decodeTick and decodeTock are counters kept modulo 128 by decodeString and decodeTable;
         * decodeTick starts even and every update keeps it even.
         */
        @JvmField var decodeTick = 0
        @JvmField var decodeTock = 0
        /**
         * stepTick and stepTock are counters updated by each resumeState branch; several branches
         * throw NullPointerException when the sum they compute is odd.
         */
        @JvmField var stepTick = 0
        @JvmField var stepTock = 0
        /**
         * decodeString XORs each of these three masks with one shared long constant and folds the
         * results into a single mask for every output char.
         */
        @JvmField val keyMaskLong: Long
        @JvmField val keyMaskInt: Int
        @JvmField val keyMaskChar: Char
        /**
         * decodeTable reads charTable as charTable[offset + index] and passes charTableKey with
         * each entry to its mixing method.
         */
        @JvmField val charTable: CharArray
        @JvmField val charTableKey: Long

        /**
         * Runs once when the class initializes, setting the byte tables and the counter start
         * values (decodeTick 0, decodeTock 1, stepTick 0, stepTock 1) before any decode or route
         * call can read them.
         */
        init {
            initNameBytes()
            decodeTick = 0
            decodeTock = 1
            initLookupBytes()
            stepTick = 0
            stepTock = 1
            keyMaskLong = 4395086478634384728L
            keyMaskInt = -1138754216
            keyMaskChar = '\uabbf'
            charTable = charArrayOf()
            charTableKey = -1123536136494093661L
        }

        // Returns three int holders {state, state, hash}; when a reflected entry matches one of the two
        // expected values, the low bit of the first holder is flipped and the hash is built differently.
        @JvmStatic
        fun integrityState(context: Context?, state: Int, salt: Int): Array<Any?> {
            // A null Context skips every lookup and returns holders {state, state, hash} with a
            // null fourth slot; here the hash is mixed from uptimeMillis, NoiseSource values and
            // salt.
            if (context == null) {
                val first = IntArray(1)
                val second = IntArray(1)
                val third = IntArray(1)
                second[0] = state
                first[0] = state
                val result = arrayOf<Any?>(first, second, third, null)
                val time = SystemClock.uptimeMillis().toInt()
                val notTime = time.inv()
                // step1 depends only on the low 32 bits of uptimeMillis and the fixed masks.
                val step1 = ((time or 0x17f1fdbd).inv() or ((0xef7ed7f7.toInt() or notTime).inv() or (0xfc8fbfca.toInt() or time).inv())) * 920 +
                    (((0xec0e97c2.toInt() or notTime).inv() or 0x10812808) * 920 +
                        (((0xef7ed7f7.toInt() or time).inv() or (notTime or 0x17f1fdbd).inv()) * 920 + 510786911))
                val noise = NoiseSource.next()
                // -(-x) is x, so step2 is simply step1 * -751.
                val step2 = -(-(step1 * -751))
                val step3 = step1.inv()
                // Since (~a | a) is -1 for any a, both inner .inv() groups are 0, the product term
                // vanishes, and step4 reduces to step2.
                val step4 = (step2 shl 1) - step2 -
                    (-(-((((0xffffffff.toInt() xor step3) or step3).inv() or ((0xffffffff.toInt() xor noise) or noise).inv()) * 1504))).inv() - 1
                // step5 is step1 | ~step1, which is -1 for every step1, so step6 = (noise |
                // -1).inv() * -1504 is 0 whatever noise holds.
                val step5 = step1 or (0xffffffff.toInt() xor step1)
                val step6 = -(-((noise or step5).inv() * -1504))
                // With step5 = -1 and step3.inv() = step1, this becomes 752 * step1 + step2 = 752
                // * step1 - 751 * step1 = step1, so the first NoiseSource value does not reach the
                // hash.
                val step7 = (step5.inv() or step3.inv()) * 752 + ((step4 and step6) + (step6 or step4))
                val noise2 = NoiseSource.next()
                // From here the hash mixes step7, salt and the second NoiseSource value; ((a | b)
                // << 1) - (a ^ b) and (a & b) + (a | b) both equal a + b.
                val step8 = step7 * 236
                val step9 = -(-(salt * 471))
                val step10 = ((step8 or step9) shl 1) - (step8 xor step9)
                val step11 = step7.inv()
                val step12 = noise2.inv()
                val step13 = ((step12 and step11) or (step11 xor step12)).inv()
                val step14 = -(-(((step13 and salt) or (salt xor step13)) * -235))
                val step15 = (step11 or noise2).inv()
                val step16 = salt.inv()
                val step17 = (salt and step11) or (step11 xor salt)
                val step18 = ((step10 or step14) shl 1) - (step14 xor step10) -
                    (-(-(((step15 and salt) or (salt xor step15)) * -470))).inv() - 1 -
                    (-(-((((step7 and step16) or (step16 xor step7)).inv() or ((step17 and noise2) or (step17 xor noise2)).inv()) * 235))).inv() - 1
                // This and the next three steps form one xorshift32 round with shifts 13, 17 and
                // 5: x ^= x << 13; x ^= x >>> 17; x ^= x << 5.
                val step19 = step18 shl 13
                // (a | b) & ~(a & b) is a ^ b, so step20 = step18 ^ (step18 << 13).
                val step20 = (step19 or step18) and (step18 and step19).inv()
                val step21 = step20 xor (step20 ushr 17)
                val step22 = step21 shl 5
                (result[2] as IntArray)[0] = (step21.inv() and step22) or (step22.inv() and step21)
                return result
            }
            // Any exception anywhere in this block, including errors unwrapped from reflection, is
            // swallowed by the final catch and leads to the unmatched result built after it.
            try {
                // Platform calls made with zero or empty arguments feed sign tests here and below;
                // mixed with state, their results become the key char and shift for each
                // decodeString or decodeTable call.
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val degreesKey = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                val flingShift = ViewConfiguration.getMinimumFlingVelocity() shr 16
                val typeNameOut = arrayOfNulls<Any>(1)
                // decodeString writes its result to typeNameOut[0]; Class.forName loads that name
                // to give the element type of the two-slot expected array.
                decodeString(degreesKey, flingShift, "", "", typeNameOut)
                // expected holds exactly two values, filled in slots 0 and 1 below, and the
                // candidate loop compares against both.
                val expected = ReflectArray.newInstance(Class.forName(typeNameOut[0] as String), 2) as Array<Any?>
                val lastIndex = -TextUtils.lastIndexOf("", '0', 0, 0)
                val step1 = lastIndex * 905
                val step2 = lastIndex.inv()
                val step3 = ((step2 xor state) or (step2 and state)).inv()
                val notState = state.inv()
                val step4 = ((notState xor 0x96ab) or (notState and 0x96ab)).inv()
                val step5 = (step2 xor 0xffff6954.toInt()) or (step2 and 0x96ab.inv())
                val step6 = (notState xor lastIndex) or (notState and lastIndex)
                val step7 = (((step6 xor 0x96ab) or (step6 and 0x96ab)).inv() or ((step5 xor state) or (step5 and state)).inv()) * 904 +
                    (((step1 or 0xfdec8ad3.toInt()) shl 1) - (step1 xor 0xfdec8ad3.toInt()) -
                        (-(-(((step3 xor step4) or (step4 and step3)) * -1808))).inv() - 1)
                val step8 = ((step2 and 0x96ab) or (step2 xor 0x96ab)).inv()
                val step9 = (0xffff6954.toInt() or state).inv()
                val step10 = (step8 xor step9) or (step8 and step9)
                val step11 = step6.inv()
                val step12 = -(-(((step11 and step10) or (step10 xor step11)) * 904))
                val uptimeMillis = SystemClock.uptimeMillis()
                val uptimeSign = -(if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                val firstNameOut = arrayOfNulls<Any>(1)
                // The key char is step7 + step12, written through the sum identity and cut to 16
                // bits; the shift adds uptimeSign to a fixed constant the same way.
                decodeString(
                    (((step7 or step12) shl 1) - (step7 xor step12)).toChar(),
                    ((uptimeSign or 0xf222a262.toInt()) shl 1) - (0xf222a262.toInt() xor uptimeSign),
                    "",
                    "", firstNameOut
                )
                val firstName = firstNameOut[0] as String
                val firstValue: Any
                // Each expected value comes from a one-String constructor of a class whose name is
                // decoded here; e.cause unwraps reflection wrappers so the underlying error
                // reaches the outer catch.
                try {
                    val constructorArgs = arrayOf<Any?>(firstName)
                    val length = PointF.length(0.0f, 0.0f)
                    val lengthKey = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar()
                    val offset = TextUtils.getOffsetBefore("", 0)
                    val classOut = arrayOfNulls<Any>(1)
                    decodeString(lengthKey, offset, "", "", classOut)
                    firstValue = Class.forName(classOut[0] as String).getDeclaredConstructor(String::class.java).newInstance(*constructorArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                expected[0] = firstValue
                val blueKey = (Color.blue(0) + 49558).toChar()
                val offsetBefore = TextUtils.getOffsetBefore("", 0)
                val step13 = offsetBefore * -501
                val step14 = ((step13 or 0x9c5e349a.toInt()) shl 1) - (step13 xor 0x9c5e349a.toInt())
                val step15 = -(-((((offsetBefore xor 0xc545e9b6.toInt()) or (offsetBefore and 0xc545e9b6.toInt())).inv() or (0x3aba1649 or state).inv()) * -502))
                val step16 = ((step14 or step15) shl 1) - (step15 xor step14)
                val step17 = (0x3aba1649 xor notState) or (0x3aba1649 and notState)
                val step18 = -(-(((step17 and offsetBefore) or (step17 xor offsetBefore)).inv() * -502))
                val step19 = offsetBefore.inv()
                val step20 = ((step19 and state) or (step19 xor state)).inv()
                val secondNameOut = arrayOfNulls<Any>(1)
                decodeString(
                    blueKey,
                    (step16 and step18) + (step18 or step16) - (((0x3aba1649 and step20) or (0x3aba1649 xor step20)) * 502).inv() - 1,
                    "",
                    "", secondNameOut
                )
                val secondName = secondNameOut[0] as String
                val secondValue: Any
                try {
                    val constructorArgs = arrayOf<Any?>(secondName)
                    val colorKey = Color.argb(0, 0, 0, 0).toChar()
                    val indexOf = TextUtils.indexOf("", '0', 0, 0)
                    val noise = NoiseSource.next()
                    val step21 = indexOf * -519
                    val step22 = indexOf.inv()
                    val step23 = (step22 xor 0xfffffffe.toInt()) or (step22 and 1.inv())
                    val step24 = noise.inv()
                    val step25 = ((step23 xor step24) or (step23 and step24)).inv()
                    val step26 = (noise or 1).inv()
                    val step27 = ((0xfffffffe.toInt() xor step24) or (1.inv() and step24)).inv()
                    val step28 = ((indexOf xor noise) or (indexOf and noise)).inv()
                    val step29 = ((step27 xor step28) or (step28 and step27)) * -1040 +
                        (((step25 xor step26) or (step25 and step26)) * 520 + ((step21 and 0x209) + (step21 or 0x209)))
                    val step30 = ((step22 and step24) or (step22 xor step24)).inv()
                    val step31 = ((0xfffffffe.toInt() xor indexOf) or (1.inv() and indexOf)).inv()
                    val step32 = (step30 xor step31) or (step30 and step31)
                    val step33 = (indexOf or noise).inv()
                    val step34 = ((step32 and step33) or (step32 xor step33)) * 520
                    val classOut = arrayOfNulls<Any>(1)
                    decodeString(colorKey, (step29 and step34) + (step29 or step34), "", "", classOut)
                    secondValue = Class.forName(classOut[0] as String).getDeclaredConstructor(String::class.java).newInstance(*constructorArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                expected[1] = secondValue
                val provider: Any?
                try {
                    val colorKey = Color.argb(0, 0, 0, 0).toChar()
                    val elapsed = SystemClock.elapsedRealtime()
                    val elapsedSign = -(if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
                    val classOut = arrayOfNulls<Any>(1)
                    decodeString(colorKey, ((elapsedSign or 0x2e4dec9f) shl 1) - (elapsedSign xor 0x2e4dec9f), "", "", classOut)
                    val contextClass = Class.forName(classOut[0] as String)
                    val group = -(-ExpandableListView.getPackedPositionGroup(0L))
                    val complex = TypedValue.complexToFloat(0)
                    val complexSign = if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1
                    val length = PointF.length(0.0f, 0.0f)
                    val lengthSign = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeTable(
                        (group xor 0x11) + ((group and 0x11) shl 1),
                        complexSign,
                        ((lengthSign xor 0x9dcb) + ((lengthSign and 0x9dcb) shl 1)).toChar(),
                        methodOut
                    )
                    // getMethod finds only public methods, inherited ones included, so the decoded
                    // name must be public on contextClass or NoSuchMethodException ends the check.
                    provider = contextClass.getMethod(methodOut[0] as String).invoke(context)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val allBits: Int
                val query: Any?
                try {
                    val deadKey = KeyEvent.getDeadChar(0, 0).toChar()
                    val jumpShift = -(ViewConfiguration.getJumpTapTimeout() shr 16)
                    val noise = NoiseSource.next()
                    val step35 = (jumpShift xor 0x2e4dec9e) or (jumpShift and 0x2e4dec9e)
                    val step36 = jumpShift * 503 - 82056590 - (-(-(step35 * -502))).inv() - 1
                    val step37 = jumpShift.inv()
                    val step38 = ((step37 xor 0xd1b21361.toInt()) or (0xd1b21361.toInt() and step37)).inv()
                    val step39 = noise.inv()
                    val step40 = (step37 xor step39) or (step37 and step39)
                    val step41 = step40.inv()
                    val step42 = ((noise and step35) or (step35 xor noise)).inv()
                    val step43 = -(-(((step38 xor step41) or (step41 and step38) or step42) * -502))
                    val step44 = ((step36 or step43) shl 1) - (step36 xor step43)
                    val step45 = ((step40 and 0x2e4dec9e) or (step40 xor 0x2e4dec9e)).inv()
                    val step46 = ((step45 and step42) or (step45 xor step42)) * 502
                    val classOut = arrayOfNulls<Any>(1)
                    decodeString(deadKey, ((step44 or step46) shl 1) - (step46 xor step44), "", "", classOut)
                    val contextClass = Class.forName(classOut[0] as String)
                    val gravity = -Gravity.getAbsoluteGravity(0, 0)
                    val step47 = gravity.inv()
                    val step48 = ((state xor 0xe) or (state and 0xe)).inv()
                    val step49 = ((gravity and step48) or (gravity xor step48)) * 191 + (step47 * -191 + (gravity * -381 + 2688))
                    val step50 = ((step47 xor 0xe) or (step47 and 0xe)).inv()
                    val step51 = (notState or 0xe).inv()
                    val step52 = ((step50 and step51) or (step50 xor step51)) * 191
                    val tableLength = ((step49 or step52) shl 1) - (step49 xor step52)
                    val gid = android.os.Process.getGidForName("")
                    val step53 = gid * -947 + 17082
                    val step54 = gid.inv()
                    val step55 = ((0xffffffed.toInt() xor state) or (0x12.inv() and state)).inv()
                    val step56 = -(-(((step55 and step54) or (step54 xor step55)) * -948))
                    val step57 = ((step53 or step56) shl 1) - (step53 xor step56)
                    val step58 = -(-((step54 or 0xffffffed.toInt() or notState).inv() * -948))
                    val step59 = (step57 and step58) + (step58 or step57)
                    val step60 = ((gid and 0x12.inv()) or (gid xor 0xffffffed.toInt())) * 948
                    val tableOffset = (step59 and step60) + (step60 or step59)
                    val lastIndex2 = -TextUtils.lastIndexOf("", '0', 0, 0)
                    val step61 = lastIndex2 * -495
                    val step62 = (step61 xor 0x1ef) + ((step61 and 0x1ef) shl 1)
                    val step63 = lastIndex2.inv()
                    val step64 = step63.inv()
                    val step65 = ((step63 xor state) or (step63 and state)).inv()
                    val step66 = -(-(((step65 and step64) or (step64 xor step65)) * 992))
                    val step67 = (step63 or state).inv()
                    val step68 = ((step62 or step66) shl 1) - (step62 xor step66) -
                        (-(-(((step67 and step64) or (step64 xor step67)) * -496))).inv() - 1
                    // ~state | state is -1 for every state, so allBits is all ones; this later
                    // makes step69 -496 and step121 0.
                    allBits = state.inv() or state
                    val step69 = allBits * 496
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeTable(tableLength, tableOffset, ((step68 xor step69) + ((step69 and step68) shl 1)).toChar(), methodOut)
                    query = contextClass.getMethod(methodOut[0] as String).invoke(context)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val record: Any?
                try {
                    /**
                     * callArgs is (query, 64) to match the (String, Int) parameters, so query must
                     * be a String or null or the reflective call throws IllegalArgumentException.
                     */
                    val callArgs = arrayOfNulls<Any>(2)
                    callArgs[1] = 64
                    callArgs[0] = query
                    val fadeKey = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                    val gravity = -Gravity.getAbsoluteGravity(0, 0)
                    val classOut = arrayOfNulls<Any>(1)
                    decodeString(fadeKey, ((gravity or 0xaff65963.toInt()) shl 1) - (gravity xor 0xaff65963.toInt()), "", "", classOut)
                    val providerClass = Class.forName(classOut[0] as String)
                    val complex = TypedValue.complexToFloat(0)
                    val complexKey = (45198 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)).toChar()
                    val maxKeyShift = KeyEvent.getMaxKeyCode() shr 16
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeString(complexKey, maxKeyShift, "", "", methodOut)
                    /**
                     * The two-argument method runs on provider, and its result record is then read
                     * through a public field.
                     */
                    record = providerClass.getMethod(methodOut[0] as String, String::class.java, Int::class.java).invoke(provider, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val timeoutSign = -(if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                val step70 = timeoutSign * 71 - 2139
                val step71 = timeoutSign.inv()
                val step72 = ((step71 xor 0x1f) or (step71 and 0x1f)).inv()
                val step73 = ((state xor 0x1f) or (state and 0x1f)).inv()
                val step74 = ((step72 and step73) or (step72 xor step73)) * -140
                val step75 = ((step70 or step74) shl 1) - (step70 xor step74)
                val step76 = (timeoutSign xor 0x1f) or (timeoutSign and 0x1f)
                val step77 = ((step76 and state) or (step76 xor state)).inv() * 70
                val step78 = (step71 or 0x1f).inv()
                val step79 = ((0x1f.inv() and timeoutSign) or (0xffffffe0.toInt() xor timeoutSign)).inv()
                val step80 = (step79 and step78) or (step78 xor step79)
                val step81 = ((timeoutSign and state) or (timeoutSign xor state)).inv()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val recordOffset = 31 - (-(if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).inv()
                val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val childSign = -(if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1)
                val recordClassOut = arrayOfNulls<Any>(1)
                decodeTable(
                    ((step80 and step81) or (step80 xor step81)) * 70 + ((step75 xor step77) + ((step77 and step75) shl 1)),
                    recordOffset,
                    (childSign.inv() + (childSign shl 1)).toChar(),
                    recordClassOut
                )
                val recordClass = Class.forName(recordClassOut[0] as String)
                val measuredKey = View.combineMeasuredStates(0, 0).toChar()
                val deadChar = KeyEvent.getDeadChar(0, 0)
                val fieldOut = arrayOfNulls<Any>(1)
                decodeString(measuredKey, deadChar, "", "", fieldOut)
                // getField reads a public field of record's class; its value is cast to
                // Array<Any?>, so any other value throws ClassCastException, which the outer catch
                // absorbs.
                val entries = recordClass.getField(fieldOut[0] as String).get(record) as Array<Any?>
                // An empty array skips the loop, so control falls through to the unmatched result.
                val count = entries.size
                var entryIndex = 0
                // Each entry is turned into bytes, parsed, and an accessor on the parsed object is
                // compared with both expected values; the first match returns at once, so later
                // entries are never examined.
                while (entryIndex < count) {
                    val entry = entries[entryIndex]
                    val packedChild1 = ExpandableListView.getPackedPositionForChild(0, 0)
                    val typeLength = 5 - (-(-(if (packedChild1 < 0L) -1 else if (packedChild1 == 0L) 0 else 1))).inv()
                    val typeOffset = 60 - Color.alpha(0).inv()
                    val degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val degreesSign = if (degrees1 > 0.0) 1 else if (degrees1 == 0.0) 0 else -1
                    val noise = NoiseSource.next()
                    val step82 = degreesSign * 569 - -244670
                    val step83 = degreesSign.inv()
                    val step84 = (step83 or 0xfffffe51.toInt()).inv()
                    val step85 = noise.inv()
                    val step86 = ((step83 xor step85) or (step83 and step85)).inv()
                    val step87 = -(-(((step84 xor step86) or (step84 and step86) or ((0xfffffe51.toInt() xor step85) or (0x1ae.inv() and step85)).inv()) * -1136))
                    val step88 = (step82 and step87) + (step87 or step82)
                    val step89 = (degreesSign and step85) or (step85 xor degreesSign)
                    val step90 = (((step83 xor noise) or (step83 and noise)).inv() or
                        ((0xfffffe51.toInt() xor noise) or (0x1ae.inv() and noise)).inv() or
                        ((step89 and 0x1ae) or (step89 xor 0x1ae)).inv()) * -568
                    val step91 = step89.inv()
                    val step92 = ((step85 and 0x1ae) or (step85 xor 0x1ae)).inv()
                    val step93 = (step92 and step91) or (step91 xor step92)
                    val step94 = (step83 xor 0xfffffe51.toInt()) or (0x1ae.inv() and step83)
                    val step95 = ((step94 and noise) or (step94 xor noise)).inv()
                    val typeOut = arrayOfNulls<Any>(1)
                    decodeTable(
                        typeLength,
                        typeOffset,
                        (((step93 and step95) or (step93 xor step95)) * 568 + ((step88 and step90) + (step88 or step90))).toChar(),
                        typeOut
                    )
                    val typeName = typeOut[0] as String
                    val factory: Any?
                    try {
                        val factoryArgs = arrayOf<Any?>(typeName)
                        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val groupKey = (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1).toChar()
                        val fadeShift = ViewConfiguration.getScrollBarFadeDuration() shr 16
                        val classOut = arrayOfNulls<Any>(1)
                        decodeString(groupKey, ((fadeShift or 0xb4880337.toInt()) shl 1) - (fadeShift xor 0xb4880337.toInt()), "", "", classOut)
                        val factoryClass = Class.forName(classOut[0] as String)
                        val deadShift = -KeyEvent.getDeadChar(0, 0)
                        val noise1 = NoiseSource.next()
                        val step96 = deadShift * -559 + 6171
                        val step97 = noise1.inv()
                        val step98 = -(-(((step97 xor deadShift) or (step97 and deadShift)).inv() * -560))
                        val step99 = (0xb.inv() and deadShift) or (0xfffffff4.toInt() xor deadShift)
                        val step100 = ((noise1 and step99) or (step99 xor noise1)).inv() * -560 + ((step96 and step98) + (step96 or step98))
                        val step101 = deadShift.inv()
                        val step102 = ((step101 and 0xb) or (step101 xor 0xb)).inv()
                        val step103 = (step97 or 0xb).inv()
                        val step104 = -(-(((step102 and step103) or (step102 xor step103)) * 560))
                        val methodLength = ((step100 or step104) shl 1) - (step104 xor step100)
                        val methodOffset = (KeyEvent.getMaxKeyCode() shr 16) + 66
                        val group = -ExpandableListView.getPackedPositionGroup(0L)
                        val noise2 = NoiseSource.next()
                        val step105 = group.inv()
                        val step106 = ((step105 xor 0xffffa0f6.toInt()) or (step105 and 0x5f09.inv())).inv() * 497 + (group * -496 - 12067184)
                        val step107 = noise2.inv()
                        val step108 = (0xffffa0f6.toInt() xor step107) or (0x5f09.inv() and step107)
                        val step109 = (((step108 xor group) or (step108 and group)).inv() or (step105 or 0xffffa0f6.toInt() or noise2).inv()) * 497
                        val step110 = ((step106 or step109) shl 1) - (step106 xor step109)
                        val step111 = ((step105 xor step107) or (step105 and step107)).inv() or ((step105 xor 0x5f09) or (step105 and 0x5f09)).inv()
                        val step112 = (0x5f09.inv() and group) or (0xffffa0f6.toInt() xor group)
                        val step113 = ((step112 and noise2) or (step112 xor noise2)).inv()
                        val step114 = ((step111 and step113) or (step111 xor step113)) * 497
                        val methodOut = arrayOfNulls<Any>(1)
                        decodeTable(methodLength, methodOffset, ((step110 xor step114) + ((step114 and step110) shl 1)).toChar(), methodOut)
                        // invoke(null, ...) needs the resolved method to be static; an instance
                        // method makes reflection throw.
                        factory = factoryClass.getMethod(methodOut[0] as String, String::class.java).invoke(null, *factoryArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val bytes: ByteArray
                    try {
                        val offsetKey = (TextUtils.getOffsetBefore("", 0) + 64968).toChar()
                        val deadChar1 = KeyEvent.getDeadChar(0, 0)
                        val classOut = arrayOfNulls<Any>(1)
                        decodeString(offsetKey, deadChar1, "", "", classOut)
                        val entryClass = Class.forName(classOut[0] as String)
                        val capsKey = TextUtils.getCapsMode("", 0, 0).toChar()
                        val defaultSize = View.getDefaultSize(0, 0)
                        val methodOut = arrayOfNulls<Any>(1)
                        decodeString(capsKey, (defaultSize xor 0x585cffd) + ((0x585cffd and defaultSize) shl 1), "", "", methodOut)
                        // A no-argument method on entry must return a ByteArray, otherwise the
                        // cast throws.
                        bytes = entryClass.getMethod(methodOut[0] as String).invoke(entry) as ByteArray
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The bytes are wrapped in a ByteArrayInputStream because the parse method is
                    // looked up with an InputStream parameter.
                    val stream = ByteArrayInputStream(bytes)
                    val parsed: Any?
                    var candidateIndex: Int
                    try {
                        val parseArgs = arrayOf<Any?>(stream)
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        val cpuSign = if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1
                        val step115 = cpuSign * 303
                        val step116 = (step115 and 0x12d) + (step115 or 0x12d)
                        val step117 = cpuSign.inv()
                        val step118 = cpuSign or step117
                        val step119 = ((step118 and state) or (step118 xor state)).inv() * -302
                        val step120 = step117.inv() or step117
                        // With allBits = -1, step121 is 0, so the last term of the key becomes
                        // step117 * 302.
                        val step121 = allBits.inv()
                        val classOffset = -1266154697 - Color.alpha(0)
                        val classOut = arrayOfNulls<Any>(1)
                        decodeString(
                            ((step116 xor step119) + ((step119 and step116) shl 1) -
                                (-(-(((step120 and state) or (step120 xor state)).inv() * -604))).inv() - 1 -
                                (((step121 and step117) or (step117 xor step121)) * 302).inv() - 1).toChar(),
                            classOffset,
                            "",
                            "", classOut
                        )
                        val parserClass = Class.forName(classOut[0] as String)
                        val green = -Color.green(0)
                        val noise1 = NoiseSource.next()
                        val step122 = green * 765
                        val step123 = (step122 xor 0xfb0bf546.toInt()) + ((step122 and 0xfb0bf546.toInt()) shl 1)
                        val step124 = noise1.inv()
                        val step125 = ((step124 xor green) or (step124 and green)).inv()
                        val step126 = -(-(((step125 xor 0xd496) or (step125 and 0xd496)) * 764))
                        val step127 = ((step123 or step126) shl 1) - (step123 xor step126)
                        val step128 = green.inv()
                        val step129 = ((step128 xor 0xd496) or (step128 and 0xd496)).inv()
                        val step130 = ((step124 xor 0xd496) or (step124 and 0xd496)).inv()
                        val step131 = -(-(((step129 xor step130) or (step130 and step129)) * -1528))
                        val step132 = (step127 xor step131) + ((step127 and step131) shl 1)
                        val step133 = (step128 or 0xd496).inv()
                        val step134 = ((green and 0xd496.inv()) or (0xffff2b69.toInt() xor green)).inv()
                        val step135 = (step134 and step133) or (step133 xor step134)
                        val step136 = ((step135 and step125) or (step135 xor step125)) * 764
                        val greenKey = ((step132 xor step136) + ((step136 and step132) shl 1)).toChar()
                        val indexOf = TextUtils.indexOf("", "", 0, 0)
                        val noise2 = NoiseSource.next()
                        val step137 = indexOf * 367
                        val step138 = ((step137 or 0x898ec591.toInt()) shl 1) - (step137 xor 0x898ec591.toInt())
                        val step139 = ((indexOf xor 0xb9ec28ff.toInt()) or (indexOf and 0xb9ec28ff.toInt())) * -366
                        val step140 = (step138 and step139) + (step139 or step138)
                        val step141 = ((0x4613d700 xor noise2) or (0x4613d700 and noise2)).inv()
                        val step142 = -(-(((indexOf xor step141) or (step141 and indexOf)) * -366))
                        val step143 = (step140 xor step142) + ((step140 and step142) shl 1)
                        val step144 = indexOf.inv()
                        val step145 = ((step144 xor 0xb9ec28ff.toInt()) or (0xb9ec28ff.toInt() and step144)).inv()
                        val step146 = ((indexOf and 0x4613d700) or (0x4613d700 xor indexOf) or noise2).inv()
                        val step147 = ((step146 and step145) or (step145 xor step146)) * 366
                        val methodOut = arrayOfNulls<Any>(1)
                        decodeString(greenKey, (step143 xor step147) + ((step143 and step147) shl 1), "", "", methodOut)
                        // The parse method runs on factory with the stream; candidateIndex is set
                        // to 0 only after parsing succeeds.
                        parsed = parserClass.getMethod(methodOut[0] as String, InputStream::class.java).invoke(factory, *parseArgs)
                        candidateIndex = 0
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Tries slot 0 and then slot 1; candidate is fetched again on each pass with
                    // the same key and shift.
                    while (candidateIndex < 2) {
                        val expectedValue = expected[candidateIndex]
                        val candidate: Any?
                        try {
                            val sizeKey = View.MeasureSpec.getSize(0).toChar()
                            val mode = View.MeasureSpec.getMode(0)
                            val classOut = arrayOfNulls<Any>(1)
                            decodeString(sizeKey, mode, "", "", classOut)
                            val parsedClass = Class.forName(classOut[0] as String)
                            val bits = -ImageFormat.getBitsPerPixel(0)
                            val noise1 = NoiseSource.next()
                            val step148 = bits * -518
                            val step149 = (step148 and 0x206) + (step148 or 0x206)
                            val step150 = bits.inv()
                            val step151 = (step149 and 0x206.inv()) + (step149 or 0xfffffdf9.toInt())
                            val step152 = step150 or noise1.inv()
                            val step153 = (step152 or step152.inv()).inv()
                            val step154 = step150 or bits
                            val step155 = ((step154 and noise1) or (step154 xor noise1)).inv()
                            val step156 = ((step155 and step153) or (step153 xor step155)) * -519
                            // step153, step155 and step157 are 0 for any noise1, and step151
                            // equals -518 * bits - 1, so the key char reduces to bits - 1 with no
                            // NoiseSource effect.
                            val step157 = (noise1.inv() or noise1).inv()
                            val elapsed1 = SystemClock.elapsedRealtime()
                            val elapsedSign = -(if (elapsed1 < 0L) -1 else if (elapsed1 == 0L) 0 else 1)
                            val step158 = (0x6d1e2394 or notState).inv()
                            val step159 = elapsedSign.inv()
                            val step160 = ((step159 xor state) or (step159 and state)).inv()
                            val step161 = ((notState xor elapsedSign) or (notState and elapsedSign)).inv()
                            val step162 = ((state xor 0x92e1dc6b.toInt()) or (state and 0x92e1dc6b.toInt())).inv()
                            val step163 = ((notState and 0x92e1dc6b.toInt()) or (notState xor 0x92e1dc6b.toInt())).inv()
                            val step164 = ((elapsedSign and state) or (elapsedSign xor state)).inv()
                            val methodOut = arrayOfNulls<Any>(1)
                            decodeString(
                                ((step151 xor step156) + ((step151 and step156) shl 1) - (((step157 and bits) or (bits xor step157)) * 519).inv() - 1).toChar(),
                                elapsedSign * -949 - 2135300263 - (((step158 xor step160) or (step158 and step160)) * 1900).inv() - 1 -
                                    (-(-(((step161 xor step162) or (step161 and step162)) * -950))).inv() - 1 -
                                    (-(-(((step164 and step163) or (step163 xor step164)) * 950))).inv() - 1,
                                "",
                                "", methodOut
                            )
                            candidate = parsedClass.getMethod(methodOut[0] as String).invoke(parsed)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // equals on the expected value decides the match; expectedValue is never
                        // null here because both slots were filled by constructors.
                        if (expectedValue!! == candidate) {
                            val matched = arrayOfNulls<Any>(4)
                            val first = IntArray(1)
                            matched[0] = first
                            val second = IntArray(1)
                            matched[1] = second
                            val third = IntArray(1)
                            matched[2] = third
                            second[0] = state
                            // (~(state & 1)) & (state | 1) equals state ^ 1, so the first holder
                            // differs from state only in bit 0 (6 gives 7, 7 gives 6), while the
                            // second keeps state.
                            first[0] = (state and 1).inv() and (state or 1)
                            matched[3] = null
                            // On a match, OpaqueFold.fold takes the place of the uptime or seed
                            // mix used on the other paths; step165 is salt + folded, which then
                            // goes through the same xorshift32 round.
                            val folded = OpaqueFold.fold(
                                (notState or 0xd5e20465.toInt()).inv() or 0x221c8a02, 560,
                                (0x3e9fffba or state).inv() * -560 + ((notState or 0x369e8e22).inv() * -560 + 1880311063), 16
                            )
                            val step165 = (salt and folded) + (folded or salt)
                            val step166 = step165 shl 13
                            val step167 = (step166 and step165.inv()) or (step166.inv() and step165)
                            val step168 = step167 ushr 17
                            val step169 = (step167 or step168) and (step167 and step168).inv()
                            val step170 = step169 shl 5
                            third[0] = (step169.inv() and step170) or (step170.inv() and step169)
                            return matched
                        }
                        // ((c & 1) << 1) + (c ^ 1) equals c + 1: 0 gives 0 + 1 = 1, and 1 gives 2
                        // + 0 = 2, which ends the loop.
                        candidateIndex = ((candidateIndex and 1) shl 1) + (candidateIndex xor 1)
                    }
                    // ((e | 1) << 1) - (e ^ 1) equals e + 1; for e = 2, (3 << 1) - 3 = 3.
                    entryIndex = ((entryIndex or 1) shl 1) - (entryIndex xor 1)
                }
            } catch (e: Throwable) {
            }
            // Reached when the Context is non-null and no entry matched or some step threw; the
            // holders have the same {state, state, hash} shape as the null-Context result, but the
            // hash starts from SeedSource.current().
            val first = IntArray(1)
            val second = IntArray(1)
            val third = IntArray(1)
            second[0] = state
            first[0] = state
            val result = arrayOf<Any?>(first, second, third, null)
            val seed = SeedSource.current()
            val notSeed = seed.inv()
            val step1 = ((seed or 0x181d957d).inv() or 0x24822800 or (notSeed or 0xe7fe6a87.toInt()).inv()) * 988 +
                (((0x3c9fbd7d or notSeed).inv() or (0xe7fe6a87.toInt() or seed).inv()) * 988 + 2022746543)
            // (x << 1) - x is x, so step2 equals step1.
            val step2 = (step1 shl 1) - step1
            val step3 = step2 * -103
            val step4 = -(-(salt * -103))
            val step5 = (step3 and step4) + (step3 or step4)
            val step6 = step2.inv()
            val step7 = salt.inv()
            val step8 = ((step6 and step7) or (step6 xor step7)).inv()
            val step9 = ((step7 and state) or (step7 xor state)).inv()
            val step10 = -(-(((step8 and step9) or (step8 xor step9)) * 104))
            val step11 = state.inv()
            val step12 = (step11 and step2) or (step11 xor step2)
            val step13 = ((step5 or step10) shl 1) - (step10 xor step5) -
                (-(-(((step12 and salt) or (step12 xor salt)).inv() * -104))).inv() - 1
            val step14 = -(-(((step2 xor state) or (state and step2)) * 104))
            // step15 combines step2, salt and state and is the input to the xorshift32 round
            // below.
            val step15 = (step13 and step14) + (step14 or step13)
            val step16 = step15 shl 13
            val step17 = (step16 or step15) and (step15 and step16).inv()
            val step18 = step17 ushr 17
            val step19 = (step17.inv() and step18) or (step18.inv() and step17)
            val step20 = step19 shl 5
            (result[2] as IntArray)[0] = (step19.inv() and step20) or (step20.inv() and step19)
            return result
        }

        // Builds a method name from nameBytes by subtracting successive table bytes.
        @JvmStatic
        fun decodeName(first: Byte, second: Byte, offset: Int): String {
            // The read position starts at 4 - 2 * first and the output holds 2 * second + 1 bytes;
            // with a table the first byte is 110 - offset, and each later byte is the previous one
            // minus the next table byte.
            var value = 4 - first * 2
            val last = second * 2
            val start = 110 - offset
            val out = ByteArray(last + 1)
            val table = nameBytes
            run block@{
                var cursor: Int
                var step: Int
                var written: Int
                // Without a table, value starts at 4 - 2 * first and steps by -last, and table!!
                // is reached unless the first byte is also the last, so this path returns only
                // when second is 0.
                if (table == null) {
                    cursor = value
                    step = last
                    written = 0
                } else {
                    cursor = value
                    value = start
                    val slot = 0
                    out[slot] = value.toByte()
                    written = slot + 1
                    // second = 0 gives a one-byte result, returned before any table byte is read.
                    if (slot == last) {
                        return@block
                    }
                    step = table[cursor].toInt()
                }
                while (true) {
                    value += -step
                    cursor++
                    val slot = written
                    out[slot] = value.toByte()
                    written = slot + 1
                    if (slot == last) {
                        break
                    }
                    step = table!![cursor].toInt()
                }
            }
            // The hibyte String constructor with high byte 0 turns each byte b into the char (b &
            // 0xff).
            return java.lang.String(out, 0).toString()
        }

        // Decodes a string with the cipher helpers looked up through MethodRegistry; the result goes to out[0].
        @JvmStatic
        fun decodeString(key: Char, shift: Int, source: String, keySource: String, out: Array<Any?>) {
            // Parity rule: decodeTick is even after init and after every update here and in
            // decodeTable, so decodeTock is odd and tick = decodeTock + 111 is even. For example,
            // 0 gives decodeTock 13 and tick 124, so the throw is skipped.
            decodeTock = (decodeTick + 13) % 128
            val tick = decodeTock + 111
            decodeTick = tick % 128
            if (tick % 2 != 0) {
                keySource.toCharArray()
                throw NullPointerException()
            }
            // Work is done on copies of the key and table chars; the caller's key char is XORed
            // into the first key char before the loop.
            val keyChars = keySource.toCharArray()
            val emptyChars = "".toCharArray()
            val sourceChars = source.toCharArray()
            val cursor = CipherCursor()
            val keyLength = keyChars.size
            val keyCopy = CharArray(keyLength)
            val tableLength = emptyChars.size
            val table = CharArray(tableLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(emptyChars, 0, table, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor key.code).toChar()
            table[2] = (table[2].code + shift).toChar()
            val sourceLength = sourceChars.size
            val result = CharArray(sourceLength)
            cursor.position = 0
            // Each pass makes one output char: two registry methods read indices first and second
            // from cursor, a third updates the cursor with a key part and table char, and a fourth
            // gives the next table char.
            while (cursor.position < sourceLength) {
                val first: Int
                val second: Int
                try {
                    val firstArgs = arrayOf<Any?>(cursor)
                    var firstMethod = MethodRegistry.lookup(1553015834)
                    if (firstMethod == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val id = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 328
                        val tag = (33728 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                        val size = ExpandableListView.getPackedPositionChild(0L) + 30
                        val zero = 0.toByte()
                        firstMethod = MethodRegistry.resolve(
                            id, tag, size, -1842697926, false, decodeName(zero, zero, zero.toInt() or 8),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // The resolved methods are static (invoked with null) and their results are
                    // cast to Int; the cursor is their only argument.
                    first = (firstMethod as Method).invoke(null, *firstArgs) as Int
                    val secondArgs = arrayOf<Any?>(cursor)
                    var secondMethod = MethodRegistry.lookup(100261130)
                    if (secondMethod == null) {
                        val id = View.resolveSizeAndState(0, 0, 0) + 2164
                        val tag = (33126 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val size = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 26
                        val zero = 0.toByte()
                        secondMethod = MethodRegistry.resolve(
                            id, tag, size, -884846550, false, decodeName(zero, zero, zero.toInt() or 7),
                            arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    second = (secondMethod as Method).invoke(null, *secondArgs) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Key chars are read at position % 4, so the key pattern repeats every four output
                // chars; the key part is that char's code times 32718.
                val keyPart = keyCopy[cursor.position % 4].code * 32718
                val tableChar = table[first]
                try {
                    val args = arrayOf<Any?>(cursor, keyPart, tableChar.code)
                    var method = MethodRegistry.lookup(-1845183909)
                    if (method == null) {
                        val id = 583 - Color.argb(0, 0, 0, 0)
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        val tag = ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 25124).toChar()
                        val size = View.MeasureSpec.getSize(0) + 27
                        val zero = 0.toByte()
                        method = MethodRegistry.resolve(
                            id, tag, size, 1556035451, false,
                            decodeName(zero, zero, nameBytes!!.size.toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyPart2 = keyCopy[second].code * 32718
                val tableChar2 = table[first]
                val nextChar: Char
                try {
                    val args = arrayOf<Any?>(keyPart2, tableChar2.code)
                    var method = MethodRegistry.lookup(-1502424985)
                    if (method == null) {
                        val id = TextUtils.indexOf("", '0', 0) + 1489
                        val tag = (View.getDefaultSize(0, 0) + 8274).toChar()
                        val size = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 34
                        val zero = 0.toByte()
                        method = MethodRegistry.resolve(
                            id, tag, size, 1758027079, false, decodeName(zero, zero, zero.toInt()),
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    nextChar = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // table[second] and keyCopy[second] are rewritten on every pass, so each output
                // char depends on the earlier ones and positions must be processed in order from
                // 0.
                table[second] = nextChar
                keyCopy[second] = cursor.currentChar
                val current = keyCopy[second]
                val position = cursor.position
                // The output char is the updated key char XOR the source char XOR one mask built
                // from keyMaskLong, keyMaskInt and keyMaskChar; only the low 16 bits are kept.
                result[position] = (current.code.toLong() xor sourceChars[position].code.toLong() xor
                    (keyMaskLong xor 0x3cfe7bddbc1ffd58L) xor
                    (keyMaskInt.toLong() xor 0x3cfe7bddbc1ffd58L).toInt().toLong() xor
                    (keyMaskChar.code.toLong() xor 0x3cfe7bddbc1ffd58L).toInt().toChar().code.toLong()).toInt().toChar()
                cursor.position = position + 1
            }
            // The decoded string always has the same length as source.
            out[0] = String(result)
        }

        // Decodes `length` characters of charTable starting at `offset`; the result goes to out[0].
        @JvmStatic
        fun decodeTable(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // Works in two passes over a TableCursor: the first fills values from charTable, the
            // second turns each value into a char, and both advance through the registry method
            // 588498851.
            val cursor = TableCursor()
            val values = LongArray(length)
            cursor.index = 0
            // cursor.index is read again on each iteration, so the loop ends only once that
            // advance call has moved the index to length.
            while (true) {
                val index = cursor.index
                // A length of 0 skips the first pass and yields an empty string.
                if (index >= length) {
                    val chars = CharArray(length)
                    cursor.index = 0
                    while (true) {
                        val slot = cursor.index
                        if (slot >= length) {
                            out[0] = String(chars)
                            return
                        }
                        // Only the low 16 bits of each mixed long become the char.
                        chars[slot] = values[slot].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = MethodRegistry.lookup(588498851)
                            if (method == null) {
                                val id = 1241 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                val tag = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                                val size = 26 - (ViewConfiguration.getEdgeSlop() shr 16)
                                val zero = 0.toByte()
                                method = MethodRegistry.resolve(
                                    id, tag, size, -307737981, false, decodeName(zero, zero, zero.toInt() or 9),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodeTock = (decodeTick + 97) % 128
                    }
                }
                decodeTick = (decodeTock + 117) % 128
                // offset + index must stay below charTable.size or the read throws
                // ArrayIndexOutOfBoundsException; the caller's length and offset select the slice.
                val tableChar = charTable[offset + index]
                val packed: Long
                try {
                    val args = arrayOf<Any?>(tableChar.code)
                    var method = MethodRegistry.lookup(808183217)
                    if (method == null) {
                        val id = 2298 - TextUtils.getOffsetBefore("", 0)
                        val tag = Gravity.getAbsoluteGravity(0, 0).toChar()
                        val size = MotionEvent.axisFromString("") + 28
                        val zero = 0.toByte()
                        method = MethodRegistry.resolve(
                            id, tag, size, -24090479, false, decodeName(zero, zero, zero.toInt() or 0xc),
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    // Each table char is first expanded to a long, then mixed with its position,
                    // charTableKey and the key char.
                    packed = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = index.toLong()
                val tableKey = charTableKey
                val mixed: Long
                try {
                    val args = arrayOf<Any?>(packed, position, tableKey, key.code)
                    var method = MethodRegistry.lookup(-373432500)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val id = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 4955
                        val tag = TextUtils.indexOf("", "", 0, 0).toChar()
                        val size = MotionEvent.axisFromString("") + 44
                        method = MethodRegistry.resolve(
                            id, tag, size, 654725740, false, "",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    }
                    mixed = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = mixed
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodRegistry.lookup(588498851)
                    if (method == null) {
                        val id = (ViewConfiguration.getFadingEdgeLength() shr 16) + 1241
                        val tag = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val size = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 25
                        val zero = 0.toByte()
                        method = MethodRegistry.resolve(
                            id, tag, size, -307737981, false, decodeName(zero, zero, zero.toInt() or 9),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Dispatches create / invoke / invokeSuspend by a route computed from the selector arguments.
        @JvmStatic
        fun resumeState(
            selectorLow: Int,
            selectorHigh: Int,
            noise: Int,
            args: Array<Any?>,
            noise1: Int,
            noise2: Int,
            noise3: Int
        ): Any? {
            // step1 to step5 are bitwise mixes of the selectors and noise1; with noise, noise2 and
            // noise3 they form the arguments BranchMath.select and BranchMath.route use to pick a
            // route.
            val notHigh = selectorHigh.inv()
            val notNoise1 = noise1.inv()
            val step1 = (notHigh or notNoise1).inv()
            val step2 = (selectorLow or noise1).inv()
            val step3 = step1 or step2
            val notLow = selectorLow.inv()
            val step4 = step1 or (notLow or selectorHigh).inv() or step2
            val step5 = (noise1 or (selectorLow or selectorHigh)).inv() or (notHigh or notLow or notNoise1).inv()
            // Selector pairs differ in their sums, which select receives directly: the create pair
            // sums to 2, invoke to 3, invokeSuspend to 0, and the nested pair used below to 1.
            val selected = BranchMath.select(noise, 440487356, 1322235619 * noise3 + (selectorLow + selectorHigh + noise2))
            val route = BranchMath.route(
                selected, -899022848,
                -1869533796 * noise + (-982187909 * noise3 + (157035401 * noise2 +
                    (step5 * 984 + (step4 * 984 + (step3 * -1968 + (selectorHigh * 157036385 + (selectorLow * 157034417 + 1376579869))))))),
                -511311872,
                1251606528 * selected + (-1410334720 * noise + (-942931968 * noise3 + (-691798016 * noise2 + (410367768 * step5 +
                    (step4 * 410367768 + (-820735536 * step3 + (-281430247 * selectorHigh + (-1102165783 * selectorLow - 2100690944))))))))
            )
            // Route 1 falls to the end and runs create then invokeSuspend, route 2 copies the
            // lambda, route 3 re-enters resumeState with the nested pair, and any other route runs
            // the suspend body.
            if (route != 1) {
                if (route != 2) {
                    if (route != 3) {
                        val lambda = args[0] as ClientSessionLambda
                        val result = args[1]
                        val tock = stepTock
                        // (t & 1) + (t | 1) is t + 1, so stepTick becomes (stepTock + 1) % 128.
                        stepTick = ((tock and 1) + (tock or 1)) % 128
                        val suspended = COROUTINE_SUSPENDED
                        val label = lambda.resumeLabel
                        // Label 1 means the FlowKt.e call suspended earlier and this is its
                        // resumption, so its result only needs checking for failure.
                        if (label != 0) {
                            if (label != 1) {
                                throw IllegalStateException("")
                            }
                            // The file-level suppressions allow building Result from the raw
                            // value; throwOnFailure rethrows if that value holds a failure.
                            Result<Any?>(result).throwOnFailure()
                            val tick = stepTick
                            val low = tick and 0x6f
                            // high is tick | 0x6f and low is tick & 0x6f, so stepTock = (tick +
                            // 111) % 128; tick 2 gives 113.
                            val high = -(-((tick xor 0x6f) or low))
                            stepTock = ((low xor high) + ((high and low) shl 1)) % 128
                        } else {
                            Result<Any?>(result).throwOnFailure()
                            // First run: ChannelOwner.getService gives the receiver for the
                            // reflected method, which takes one String, here MyIdOptions.clientId,
                            // and must return a Flow.
                            val service = ChannelOwner.getService(lambda.repository)
                            val clientId = MyIdOptions.clientId
                            val flow: Flow<*>
                            try {
                                val callArgs = arrayOf<Any?>(clientId)
                                var method = MethodRegistry.lookup(-2128511341)
                                if (method == null) {
                                    val id = Color.argb(0, 0, 0, 0) + 3455
                                    val tag = (903 - Color.alpha(0)).toChar()
                                    val size = Drawable.resolveOpacity(0, 0) + 32
                                    // The method name comes from lookupBytes: byte 8 sets the
                                    // start value 4 * seed + 99 and the length 2 * seed + 13,
                                    // reading starts at index 4 - 2 * seed, and each later byte is
                                    // the previous plus the next table byte minus 1.
                                    val bytes = lookupBytes!!
                                    val seed = bytes[8]
                                    val seedCopy = seed
                                    val doubled = seed * 2
                                    var value = seedCopy * 4 + 99
                                    var cursor = 3 - seedCopy * 2
                                    val name = ByteArray(doubled + 13)
                                    val last = doubled + 12
                                    var slot = 0
                                    while (true) {
                                        name[slot] = value.toByte()
                                        cursor++
                                        if (slot == last) {
                                            method = MethodRegistry.resolve(
                                                id, tag, size, 1335554995, false,
                                                java.lang.String(name, 0).toString(), arrayOf<Class<*>>(String::class.java)
                                            )
                                            break
                                        }
                                        slot++
                                        value = value + bytes[cursor] - 1
                                    }
                                }
                                // invoke runs on service, so the resolved method must be an
                                // instance method of the service's class.
                                flow = (method as Method).invoke(service, *callArgs) as Flow<*>
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The collector receives the lambda's fields in constructor order,
                            // with null where this class takes its completion.
                            val collector = ClientSessionCollector(
                                lambda.modeFlag, lambda.context, lambda.imageBitmap, lambda.maskBitmap,
                                lambda.firstText, lambda.secondText, lambda.thirdText, null, lambda.repository
                            )
                            // The label is set before the call so that, if it suspends, the next
                            // invokeSuspend takes the label-1 branch.
                            lambda.resumeLabel = 1
                            // The lambda itself is passed as the continuation; a
                            // COROUTINE_SUSPENDED result is returned unchanged once the step
                            // counters are updated.
                            if (FlowKt.e(flow, collector, lambda) === suspended) {
                                val tick = stepTick
                                // raised is tick + 64 and ~raised + 2 * raised is raised - 1, so
                                // stepTock = (tick + 63) % 128.
                                val raised = (tick xor 0x40) + ((tick and 0x40) shl 1)
                                val next = (raised.inv() + (raised shl 1)) % 128
                                stepTock = next
                                stepTick = BranchMath.wrap(
                                    ((next xor 0x3b) or (next and 0x3b)) shl 1,
                                    (-((next.inv() and 0x3b) or (next and 0x3b.inv()))).inv(), 1,
                                    128
                                )
                                return suspended
                            }
                        }
                        val unit = Unit
                        val tock2 = stepTock
                        // next is stepTock + 34 - 1 = stepTock + 33; an odd next throws
                        // NullPointerException, so Unit is returned only for an odd stepTock, e.g.
                        // 113 gives 146.
                        val next = (tock2 xor 0x22) + ((tock2 and 0x22) shl 1) - 1
                        stepTick = next % 128
                        if (next % 2 != 0) {
                            throw NullPointerException()
                        }
                        return unit
                    }
                    // Route 3 reads (lambda, scope, completion) and forwards them to resumeState
                    // with the pair summing to 1, returning whatever that route returns.
                    val lambda = args[0] as ClientSessionLambda
                    val scope = args[1]
                    val completion = args[2]
                    val tick = stepTick
                    // -2 - ~(t + 68) equals t + 67, so stepTock = (stepTick + 67) % 128.
                    stepTock = (-2 - ((tick and 0x44) + (tick or 0x44)).inv()) % 128
                    val callArgs = arrayOf<Any?>(lambda, scope as CoroutineScope?, completion as Continuation<*>?)
                    val next1 = NoiseSource.next()
                    val next2 = NoiseSource.next()
                    val next3 = NoiseSource.next()
                    val outcome = resumeState(-1381898483, 1381898484, NoiseSource.next(), callArgs, next1, next2, next3)
                    val tock = stepTock
                    // ((t | 0x6b) << 1) - (t ^ 0x6b) is t + 107, so after the nested call stepTick
                    // = (stepTock + 107) % 128.
                    stepTick = (((tock or 0x6b) shl 1) - ((tock.inv() and 0x6b) or (tock and 0x6b.inv()))) % 128
                    return outcome
                }
                // Route 2 copies every constructor field of args[0] into a new lambda bound to
                // args[2] as its completion; args[1] is not read, and the copy's resumeLabel
                // starts at 0.
                val lambda = args[0] as ClientSessionLambda
                val completion = args[2] as Continuation<Any?>?
                val created = ClientSessionLambda(
                    lambda.modeFlag, lambda.context, lambda.imageBitmap, lambda.maskBitmap,
                    lambda.firstText, lambda.secondText, lambda.thirdText, completion, lambda.repository
                )
                val tock = stepTock
                val low = tock and 0x51
                // low - ~(tock | 0x51) - 1 equals (tock & 0x51) + (tock | 0x51), which is tock +
                // 81; tock 1 gives 82, even, so the copy is returned, while an even tock makes
                // next odd and throws NullPointerException.
                val next = low - (-(-((tock xor 0x51) or low))).inv() - 1
                stepTick = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return created
            }
            // Route 1 runs the invoke sequence: it builds a fresh lambda with the create pair and
            // resumes it once with Unit through the invokeSuspend pair.
            val lambda = args[0] as ClientSessionLambda
            val scope = args[1] as CoroutineScope?
            val completion = args[2] as Continuation<*>?
            stepTock = (stepTick + 19) % 128
            val createArgs = arrayOf<Any?>(lambda, scope, completion)
            val next1 = NoiseSource.next()
            val next2 = NoiseSource.next()
            val next3 = NoiseSource.next()
            // The create result is cast to ClientSessionLambda, so the branch that pair reaches
            // must return one, as route 2 does.
            val resumeArgs = arrayOf<Any?>(
                resumeState(1923699810, -1923699808, NoiseSource.next(), createArgs, next1, next2, next3) as Continuation<*> as ClientSessionLambda,
                Unit
            )
            val next4 = NoiseSource.next()
            val next5 = NoiseSource.next()
            val next6 = NoiseSource.next()
            val outcome = resumeState(-1330797933, 1330797933, NoiseSource.next(), resumeArgs, next4, next5, next6)
            // Both of these results are discarded; the outcome of the invokeSuspend pair is what
            // gets returned.
            NoiseSource.next()
            System.identityHashCode(lambda)
            return outcome
        }

        /**
         * Sets lookupBytes, which is read with !! when the Flow method is first resolved.
         */
        @JvmStatic
        fun initLookupBytes() {
            lookupBytes = byteArrayOf()
        }

        /**
         * Sets nameBytes, which decodeName reads as its step table and decodeString reads for its
         * size.
         */
        @JvmStatic
        fun initNameBytes() {
            nameBytes = byteArrayOf()
        }
    }
}
