/*
 * Supplies one lazily built ML Kit face detector and runs it on a bitmap for a suspending caller.
 * Reading detectorLazy the first time runs FaceDetectorFactory, which builds the client. detect
 * either hands that client out or, for selector 2, wraps the bitmap in an InputImage and starts
 * awaitDetection with the caller's continuation. awaitDetection fetches the client again through
 * detect, calls process, and lets task listeners resume the coroutine. Shared int counters are
 * rewritten modulo 128 on entry and exit, and some exits throw NullPointerException depending on
 * their parity.
 */
package uz.myid.android.sdk.callback7

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine
import lazylist.DrawHelpers
import uz.myid.android.sdk.NativeCallbackActivity
import uz.myid.android.sdk.callback10.IdGenerator
import uz.myid.android.sdk.callback4.UptimeFlowCollector
import uz.myid.android.sdk.callback4.reflect.MethodCache
import uz.myid.android.sdk.capture.core.MyIdStore
import uz.myid.android.sdk.seeds.source.SeedSource

object FaceDetectorHolder {

    /**
     * counter and step are rewritten in turn by detect. Each write goes through % 128, which in
     * Kotlin keeps the sign of the dividend, so stored values stay between -127 and 127.
     */
    @JvmField
    var counter: Int = 0

    @JvmField
    var step: Int = 1

    /**
     * Kotlin's default lazy is synchronized, so FaceDetectorFactory.invoke builds the client at
     * most once across threads. If it throws, the next read of value retries it.
     */
    @JvmField
    val detectorLazy: Lazy<FaceDetector> = lazy(FaceDetectorFactory)

    /**
     * Acts as the lazy initializer. invoke forwards to createDetector, and createDetector either
     * builds the client or calls itself once with new selector arguments.
     */
    private object FaceDetectorFactory : () -> FaceDetector {
        @JvmField
        var stateX: Int = 0

        @JvmField
        var stateY: Int = 1

        // doubled is 138 and negated is -69. The xor term plus the shifted and-term equals their
        // sum, 69, which is odd, so the throw is not taken.
        init {
            val doubled = 69 shl 1
            val negated = -69
            if (((doubled xor negated) + ((doubled and negated) shl 1)) % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Builds a new face detector client, or re-enters itself, depending on the selector derived from the arguments.
        @JvmStatic
        fun createDetector(
            first: Int,
            second: Int,
            third: Int,
            args: Array<Any?>,
            fourth: Int,
            fifth: Int,
            sixth: Int
        ): FaceDetector {
            // The three masks mix first, third and sixth, and feed the select call with the other
            // arguments. Any result other than 1 builds the client. A result of 1 re-enters with
            // first and sixth that are exact negatives (sum 0), where invoke passes a pair that
            // sums to 1.
            val notFirst = first.inv()
            val lowMask = (notFirst or sixth).inv() or (notFirst or third).inv() or (sixth or third).inv()
            val midMask = (first or third).inv() or sixth
            val highMask = (third or (first or sixth)).inv() or (notFirst or sixth.inv() or third.inv()).inv()
            val seed = DrawHelpers.mix(fifth, 395103901, 862446602 * fourth + (first + sixth + second))
            if (DrawHelpers.select(
                    seed, 2025127936,
                    fifth * 120803543 + (fourth * 1640285726 + (second * 1384179971 +
                        (highMask * 503 + (midMask * -1006 + (lowMask * 503 + (sixth * 1384180977 +
                            (first * 1384179468 + 550727958))))))),
                    -275709952,
                    -1108934656 * seed + (-674496512 * fifth + (-128450560 * fourth + (-1489240064 * second +
                        (402996989 * highMask + (-805993978 * midMask + (lowMask * 402996989 +
                            (-683246085 * sixth + (-1892237052 * first - 438566912))))))))
                ) != 1
            ) {
                // The result of the cast is unused. It only checks that args[0] is the factory,
                // and any other object raises ClassCastException.
                args[0] as FaceDetectorFactory
                // The builder takes the mode settings as raw integer constants. setMinFaceSize is
                // a ratio of head width to image width, so faces narrower than a tenth of the
                // image are skipped. enableTracking lets faces keep ids across calls on the same
                // client.
                val detector = FaceDetection.getClient(
                    FaceDetectorOptions.Builder()
                        .setPerformanceMode(1)
                        .setLandmarkMode(1)
                        .setClassificationMode(1)
                        .setContourMode(1)
                        .setMinFaceSize(0.1f)
                        .enableTracking()
                        .build()
                )
                val current = stateX
                val low = current xor 0x53
                val carry = -(-((current and 0x53) shl 1))
                // low plus carry equals current + 0x53, so stateY becomes (stateX + 83) % 128. For
                // example, stateX 0 gives 83.
                stateY = (((low or carry) shl 1) - (carry xor low)) % 128
                return detector
            }
            val factory = args[0] as FaceDetectorFactory
            val current = stateY
            // The xor-plus-shifted-and pattern is addition, so stateX becomes (stateY + 75) % 128.
            // For example, stateY 1 gives 76.
            stateX = ((current xor 0x4b) + ((current and 0x4b) shl 1)) % 128
            val forwarded = arrayOf<Any?>(factory)
            // seedValue is drawn before the second argument's SeedSource.next(), so the third
            // argument holds the earlier value of the sequence.
            val seedValue = SeedSource.next()
            val detector = createDetector(
                1385245732,
                SeedSource.next(),
                seedValue,
                forwarded,
                SeedSource.next(),
                SeedSource.next(),
                -1385245732
            )
            val latest = stateY
            stateX = DrawHelpers.reduce((latest or 0x3a) shl 1, latest xor 0x3a, 1, 128)
            return detector
        }

        // Passes itself in args so the cast in createDetector succeeds. The selector pair
        // 1117114317 and -1117114316 sums to 1.
        override fun invoke(): FaceDetector {
            val args = arrayOf<Any?>(this)
            val seedValue = SeedSource.next()
            return createDetector(
                1117114317,
                SeedSource.next(),
                seedValue,
                args,
                SeedSource.next(),
                SeedSource.next(),
                -1117114316
            )
        }
    }

    // Selector 1 fetches the detector through another dispatch, 2 runs face detection on the bitmap in args[0]
    // with the continuation in args[1], anything else returns the shared detector.
    @JvmStatic
    fun detect(
        first: Int,
        second: Int,
        third: Int,
        args: Array<Any?>,
        fourth: Int,
        fifth: Int,
        sixth: Int
    ): Any? {
        val notSixth = sixth.inv()
        val notFifth = fifth.inv()
        val notFirst = first.inv()
        val lowMask = (notFifth or notFirst).inv()
        val midMask = (notSixth or notFifth).inv() or lowMask
        val highMask = (first or (notFifth or sixth)).inv() or ((notSixth or fifth).inv() or (notFirst or notSixth).inv())
        val seed = DrawHelpers.mix(second, 1706069763, -1336646162 * third + (sixth + fifth + fourth))
        val branch = DrawHelpers.select(
            seed, -829161472,
            second * -2015059991 + (third * -2078048118 + (fourth * 112647075 +
                (highMask * 260 + (lowMask * -260 + (midMask * 520 + (fifth * 112646815 +
                    (sixth * 112646815 - 831444653))))))),
            -1266417664,
            -1604583424 * seed + (-1331167232 * second + (-602931200 * third + (2016935936 * fourth +
                (-568800468 * highMask + (568800468 * lowMask + (-1137600936 * midMask +
                    (-1709230891 * fifth + (sixth * -1709230891 - 203685888))))))))
        )
        if (branch != 1) {
            if (branch != 2) {
                // low plus mixed is (c and 13) + (c or 13), which is c + 13, so step becomes
                // (counter + 13) % 128. For example, counter 0 gives 13.
                val current = counter
                val low = current and 0xd
                val mixed = -(-(current xor 0xd or low))
                step = ((low and mixed) + (mixed or low)) % 128
                // The first read builds the client through FaceDetectorFactory, and later reads
                // return the same instance.
                val value = detectorLazy.value
                val latest = counter
                val bit = latest and 1
                val merged = latest xor 1 or bit
                // The expression works out to latest + 1 for both even and odd values, so step
                // becomes (counter + 1) % 128.
                step = (((bit or merged) shl 1) - (merged xor bit)) % 128
                return value
            }
            // Stays false when the bitmap is null, so callers get false instead of a detection
            // result.
            var result: Any? = false
            val bitmap = args[0] as Bitmap?
            @Suppress("UNCHECKED_CAST")
            val continuation = args[1] as Continuation<Any?>
            val current = counter
            val inverted = current.inv()
            // entry equals counter + 105. It throws only when counter is odd. For example, counter
            // 0 gives entry 105, which is odd, so step is 105 and execution goes on.
            val entry = ((current or 0x69) shl 1) - (current and 0x69.inv() or (0x69 and inverted))
            step = entry % 128
            if (entry % 2 == 0) {
                throw NullPointerException()
            }
            if (bitmap == null) {
                // left + right works out to counter + 83, so step becomes (counter + 83) % 128 on
                // the null-bitmap path.
                val left = (current xor 0x53 or (current and 0x53)) shl 1
                val right = -(current and 0x53.inv() or (inverted and 0x53))
                step = (((left or right) shl 1) - (left xor right)) % 128
            } else {
                // A rotation of 0 hands the bitmap to ML Kit as it is, with no orientation
                // correction.
                val image = InputImage.fromBitmap(bitmap, 0)
                // Runs the detection with the caller's continuation; yields COROUTINE_SUSPENDED until the task completes.
                val call: suspend () -> Any? = { awaitDetection(image) }
                // Runs the lambda on the current thread. It returns the value if the lambda
                // finishes without suspending, or COROUTINE_SUSPENDED if the listeners will resume
                // the continuation later. The caller must pass that marker up its own state
                // machine.
                result = call.startCoroutineUninterceptedOrReturn(continuation)
                if (result === COROUTINE_SUSPENDED) {
                    // parity is step + 119. Continuing the example, step 105 gives 224, which is
                    // even, so no throw, and counter becomes 96.
                    val suspendedStep = step
                    val low = suspendedStep xor 0x77
                    val carry = (suspendedStep and 0x77) shl 1
                    val parity = ((low or carry) shl 1) - (carry xor low)
                    counter = parity % 128
                    if (parity % 2 != 0) {
                        throw NullPointerException()
                    }
                    val latest = step
                    val masked = latest and 0x17
                    counter = DrawHelpers.reduce(masked, (latest xor 0x17 or masked).inv(), 1, 128)
                }
                val resumed = step
                // exit equals step + 25. With step 105 it is 130, which is even, so counter
                // becomes 2. An even step would throw here.
                val exit = ((resumed or 0x1a) shl 1) - (resumed xor 0x1a) - 1
                counter = exit % 128
                if (exit % 2 != 0) {
                    throw NullPointerException()
                }
            }
            return result
        }
        // doubled plus difference equals step + 67, so counter becomes (step + 67) % 128 before
        // the inner call.
        val current = step
        val doubled = (current or 0x43) shl 1
        val difference = -(current.inv() and 0x43 or (current and 0x43.inv()))
        counter = ((doubled and difference) + (difference or doubled)) % 128
        val forwarded = arrayOfNulls<Any>(0)
        val seedA = IdGenerator.next()
        val seedB = IdGenerator.next()
        val seedC = IdGenerator.next()
        // fifth and sixth cancel to 0, and the other arguments come from IdGenerator. The cast to
        // FaceDetector means the inner dispatch must land on a branch that returns the client, or
        // a ClassCastException follows.
        val detector = detect(seedA, IdGenerator.next(), seedC, forwarded, seedB, 398848258, -398848258) as FaceDetector
        val latest = counter
        val masked = latest and 0x15
        val left = (latest xor 0x15 or masked) shl 1
        val right = -((latest or 0x15) and masked.inv())
        // left + right equals counter + 21, so step becomes (counter + 21) % 128. It throws when
        // that sum is even, which happens when counter is odd.
        val exit = (left and right) + (left or right)
        step = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
        return detector
    }

    /**
     * Suspends until a task listener resumes the continuation. suspendCancellableCoroutine lets
     * the caller's cancellation end the wait.
     */
    private suspend fun awaitDetection(image: InputImage): Any? =
        suspendCancellableCoroutine<Any?> { continuation ->
            val forwarded = arrayOfNulls<Any>(0)
            val seedA = IdGenerator.next()
            val seedB = IdGenerator.next()
            val seedC = IdGenerator.next()
            // This call's fifth and sixth sum to 1, where the call in detect uses a pair summing
            // to 0. So the two calls feed different inputs to select.
            val detector =
                detect(seedA, IdGenerator.next(), seedC, forwarded, seedB, 710713226, -710713225) as FaceDetector
            // process returns a Play Services Task. addOnSuccessListener returns that same task,
            // so both listeners attach to one detection. Listeners added without an executor run
            // on the main thread.
            val task = detector.process(image)
            val handler = ResultHandler(continuation)
            val successTask = task.addOnSuccessListener(DetectionSuccessListener(handler))
            val failureListener = FailureListener()
            // The continuation is stored on the failure listener before it is registered, so it is
            // in place if the task has already failed when the listener is added.
            failureListener.continuation = continuation
            successTask.addOnFailureListener(failureListener)
        }

    /**
     * Passes the detection result to the handler, which holds the suspended continuation.
     */
    class DetectionSuccessListener(val handler: ResultHandler) : OnSuccessListener<Any?> {
        override fun onSuccess(result: Any?) {
            // stateC becomes (stateD + 57) % 128. The handler runs before the parity check, so the
            // result is delivered even when the throw follows. For example, stateD 1 gives 58,
            // which is even, so no throw.
            val entry = stateD + 57
            stateC = entry % 128
            val parity = entry % 2
            handler.invoke(result)
            if (parity != 0) {
                throw NullPointerException()
            }
        }

        /**
         * keyBytes is declared above the init block, so its null initializer runs first and
         * initBytes then replaces it with an empty array. stateA to stateD are set after that.
         */
        companion object {
            @JvmField
            var keyBytes: ByteArray? = null

            init {
                initBytes()
            }

            @JvmField
            var stateA: Int = 0

            @JvmField
            var stateB: Int = 1

            @JvmField
            var stateC: Int = 0

            @JvmField
            var stateD: Int = 1

            /**
             * Source table for decodeChars, which copies length chars from offset, so offset +
             * length must stay within its size.
             */
            @JvmField
            val charTable: CharArray? = CharArray(0)

            // Reads the decoded fields reflectively and, when a context is given, calls the decoded store method with true.
            @JvmStatic
            fun invokeMethod(context: Context?, first: Long, second: Long) {
                // stateC becomes (stateD + 41) % 128. The parity of stateC + 55 later picks the
                // invocation path.
                stateC = (stateD + 41) % 128
                val key = intArrayOf()
                val name = arrayOfNulls<Any>(1)
                decodeChars(key, false, "", name)
                // The static field value is discarded. Only the lookup runs, and it throws
                // NoSuchFieldException if the decoded name is missing.
                NativeCallbackActivity::class.java.getField(name[0] as String).get(null)
                if (context != null) {
                    val storeKey = intArrayOf()
                    val storeName = arrayOfNulls<Any>(1)
                    decodeChars(storeKey, true, "", storeName)
                    // A null receiver reads a static field, and its value is used as the target of
                    // the later method call.
                    val store = MyIdStore::class.java.getField(storeName[0] as String).get(null)
                    val parity = stateC + 55
                    stateD = parity % 128
                    val booleanType = Boolean::class.java
                    try {
                        if (parity % 2 == 0) {
                            arrayOfNulls<Any>(0)[0] = true
                            val methodKey = intArrayOf()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeChars(methodKey, false, "", methodName)
                            val types = arrayOfNulls<Class<*>>(1)
                            types[1] = booleanType
                            val method: Method = MyIdStore::class.java.getMethod(methodName[0] as String, *types)
                            method.isAccessible = true
                            method.invoke(store, null)
                            return
                        }
                        // On an odd parity, the method is looked up by its one boolean parameter
                        // and invoked with true.
                        val arguments = arrayOf<Any?>(true)
                        val methodKey = intArrayOf()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeChars(methodKey, false, "", methodName)
                        val method: Method = MyIdStore::class.java.getMethod(methodName[0] as String, booleanType)
                        method.isAccessible = true
                        method.invoke(store, *arguments)
                        return
                    } catch (e: Throwable) {
                        // Rethrows the cause when there is one, so a failure inside the invoked
                        // method reaches callers as its own exception instead of
                        // InvocationTargetException.
                        throw e.cause ?: e
                    }
                }
            }

            @JvmStatic
            fun buildString(base: Byte, offset: Int, size: Short): String {
                // The first byte is base * 5 + 100, length is size * 3 + 1, and reading of
                // keyBytes starts at offset * 2 + 4. With size 0, length is 1, so the loop returns
                // after one byte and never reads keyBytes.
                var value = base * 5 + 100
                val length = size * 3 + 1
                var index = offset * 2 + 4
                val bytes = ByteArray(length)
                val source = keyBytes
                var position: Int
                // A null keyBytes lowers the start value by length and moves the read index one
                // step forward.
                if (source == null) {
                    position = 0
                    value += -length
                    index++
                } else {
                    position = 0
                }
                while (true) {
                    bytes[position] = value.toByte()
                    if (++position == length) {
                        // Each byte becomes the char with the same unsigned value.
                        return String(bytes, Charsets.ISO_8859_1)
                    }
                    // Each next byte is the previous value minus the next key byte. toByte keeps
                    // only the low eight bits, so the running sum may wrap.
                    value += -source!![index]
                    index++
                }
            }

            // Decodes an obfuscated string into out[0].
            @JvmStatic
            fun decodeChars(key: IntArray, reverse: Boolean, mask: String, out: Array<Any?>) {
                // stateB becomes (stateA + 27) % 128 on entry.
                val entry = stateA + 27
                stateB = entry % 128
                if (entry % 2 == 0) {
                    @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                    val trap = 80 / 0
                }
                @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                val bytes: ByteArray? = (mask as java.lang.String).getBytes("")
                val cursor = UptimeFlowCollector()
                // key must hold at least four values: copy offset, char count, per-char
                // subtraction and left rotation.
                val offset = key[0]
                val length = key[1]
                val shift = key[2]
                val rotation = key[3]
                val intType = Int::class.java
                // When charTable is present, each char is passed through a method resolved by
                // reflection and cached by id. The mapped copy replaces the table for this call
                // only, and charTable itself is not changed.
                var table = charTable
                if (table != null) {
                    val size = table.size
                    val mapped = CharArray(size)
                    for (index in 0 until size) {
                        stateB = (stateA + 13) % 128
                        val source = table[index]
                        val converted = try {
                            val args = arrayOf<Any?>(source.code)
                            var method = MethodCache.cached(1813165640)
                            if (method == null) {
                                val zero: Byte = 0
                                method = MethodCache.resolve(
                                    1488 - ((Process.getThreadPriority(0) + 20) shr 6),
                                    (8274 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                    34 - Color.blue(0),
                                    -1565967512,
                                    false,
                                    buildString(zero, zero.toInt(), zero.toShort()),
                                    arrayOf<Class<*>>(intType)
                                )
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = converted
                    }
                    table = mapped
                }
                var chars = CharArray(length)
                System.arraycopy(table, offset, chars, 0, length)
                // Bytes of mask act as per-position flags. A 1 selects one two-argument method and
                // any other value selects another. Both take the current char code and the
                // previously decoded char.
                if (bytes != null) {
                    val parity = stateA + 123
                    stateB = parity % 128
                    val decoded: CharArray
                    var previous: Char
                    if (parity % 2 == 0) {
                        decoded = CharArray(length)
                        cursor.index = 0
                        // The parity of stateA + 123 picks the seed for the first position, 1 or
                        // 0.
                        previous = '\u0001'
                    } else {
                        decoded = CharArray(length)
                        cursor.index = 0
                        previous = '\u0000'
                    }
                    while (true) {
                        val position = cursor.index
                        if (position >= length) {
                            chars = decoded
                            break
                        }
                        if (bytes[position].toInt() == 1) {
                            stateB = (stateA + 109) % 128
                            val current = chars[position]
                            val converted = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = MethodCache.cached(-1684159993)
                                if (method == null) {
                                    method = MethodCache.resolve(
                                        -1 - ExpandableListView.getPackedPositionChild(0L),
                                        (SystemClock.uptimeMillis().compareTo(0L) - 1).toChar(),
                                        Gravity.getAbsoluteGravity(0, 0) + 36,
                                        1428573991,
                                        false,
                                        "",
                                        arrayOf<Class<*>>(intType, intType)
                                    )
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[position] = converted
                        } else {
                            val current = chars[position]
                            val converted = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = MethodCache.cached(915688091)
                                if (method == null) {
                                    val zero: Byte = 0
                                    method = MethodCache.resolve(
                                        2298 - TextUtils.indexOf("", ""),
                                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 27,
                                        -131086405,
                                        false,
                                        buildString((zero + 1).toByte(), zero.toInt(), zero.toShort()),
                                        arrayOf<Class<*>>(intType, intType)
                                    )
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[position] = converted
                        }
                        // Chains each decoded char into the next position. The loop ends only if
                        // the reflective call below advances cursor.index, because nothing else in
                        // the loop changes it.
                        previous = decoded[cursor.index]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method = MethodCache.cached(1887444793)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    (KeyEvent.getMaxKeyCode() shr 16) + 5926,
                                    (42562 - MotionEvent.axisFromString("")).toChar(),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 32,
                                    -1103392231,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // Rotates left by rotation, which must not exceed length. For example, "abcde"
                // with rotation 2 becomes "cdeab".
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val tail = length - rotation
                    System.arraycopy(copy, 0, chars, tail, rotation)
                    System.arraycopy(copy, rotation, chars, 0, tail)
                }
                // Builds a reversed copy, so "abc" becomes "cba". Reversal runs after rotation,
                // and the order changes the result.
                if (reverse) {
                    val reversed = CharArray(length)
                    cursor.index = 0
                    while (true) {
                        var position = cursor.index
                        if (position >= length) {
                            break
                        }
                        reversed[position] = chars[length - position - 1]
                        position++
                        cursor.index = position
                    }
                    chars = reversed
                }
                // Subtracts key[2] from every char code. For example, 'd' with shift 3 becomes
                // 'a'.
                if (shift > 0) {
                    cursor.index = 0
                    while (true) {
                        var position = cursor.index
                        if (position >= length) {
                            break
                        }
                        chars[position] = chars[position] - key[2]
                        position++
                        cursor.index = position
                    }
                }
                val str = String(chars)
                // stateA becomes (stateB + 5) % 128. out[0] is written only after the parity check
                // passes, so a throw leaves it unchanged.
                val exit = stateB + 5
                stateA = exit % 128
                if (exit % 2 != 0) {
                    throw NullPointerException()
                }
                out[0] = str
            }

            @JvmStatic
            fun initBytes() {
                // Called from the companion's init block, so keyBytes is non-null, but empty, once
                // the companion is loaded.
                keyBytes = ByteArray(0)
            }
        }
    }
}
