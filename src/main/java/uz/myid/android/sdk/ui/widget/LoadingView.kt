/*
 * A vertical LinearLayout widget that shows an indeterminate ProgressBar above a centered TextView
 * message, with most platform work routed through hub dispatchers called with numeric identifiers
 * and keys drawn just before each call. Every constructor body sets orientation and gravity, gets
 * a padding value from CallHub, applies it to all four sides, clears the children and adds the bar
 * and then the message view, both created lazily on first read of their getters. The companion
 * object holds counters (stateA, stateB, cursor, nextCursor) that the getters, setMessage and
 * createTextView advance modulo 128, plus an encoded byte table read by decodeString. Before the
 * superclass constructor runs, prologueA or prologueB builds or reuses a two-slot state array kept
 * in a static field resolved through CallbackRegistry.
 */
package uz.myid.android.sdk.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import hub.ActionHub
import hub.CallHub
import hub.HubKeys
import kotlin.jvm.internal.Intrinsics
import mixing.BitMixer
import opaque.OpaqueValues
import shield.core.reflect.store.CallbackRegistry
import shield.core.reflect.store.MethodRegistry
import uz.genesis.asop.R
import uz.myid.android.sdk.core.keys.CallKeys
import uz.myid.android.sdk.layout.action.ActionKeys
import uz.myid.android.sdk.callback4.LayoutParamsFactory
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Vertical, centered progress indicator with a message line below it.
 */
class LoadingView : LinearLayout {

    /**
     * Built once, on the first read of progressBar. Its layout parameters come from
     * LayoutParamsFactory and its drawable comes from CallHub, which receives the context and the
     * progress shape resource.
     */
    private val progressBarLazy: Lazy<ProgressBar> = lazy {
        ProgressBar(context).apply {
            // The factory instance is the first element, followed by the context and six integers
            // that are passed on unchanged.
            val layoutArgs = arrayOf<Any?>(LayoutParamsFactory.instance, context, 72, 72, 0, 0, 0, 120)
            // Each HubKeys.next() call hands out a key in sequence, so the order of these lines
            // and of the inline call decides which key lands in which argument slot. Reordering
            // them changes what the factory receives.
            val firstKey = HubKeys.next()
            val secondKey = HubKeys.next()
            val thirdKey = HubKeys.next()
            layoutParams = LayoutParamsFactory.layoutParams(
                HubKeys.next(), 709911678, firstKey, layoutArgs, secondKey, thirdKey, -709911674
            ) as LinearLayout.LayoutParams?
            isIndeterminate = true
            val drawableArgs = arrayOf<Any?>(context, R.drawable.myid_shape_progress)
            val drawableKeyA = CallKeys.next()
            val drawableKeyB = CallKeys.next()
            indeterminateDrawable = CallHub.call(
                CallKeys.next(), 639581330, CallKeys.next(), drawableArgs, drawableKeyB, drawableKeyA, -639581327
            ) as Drawable?
        }
    }

    /**
     * Runs once, on the first read of messageView. It derives nextCursor from cursor, and
     * createTextView then rewrites both counters.
     */
    private val messageViewLazy: Lazy<TextView> = lazy {
        val step = cursor + 29
        nextCursor = step % 128
        if (step % 2 == 0) {
            createTextView()
            throw NullPointerException()
        }
        createTextView()
    }

    /**
     * Constructor for views created from code. The CallHub result is cast to Int, so any other
     * return type fails here with a ClassCastException.
     */
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val viewContext = getContext()
        val paddingArgs = arrayOf<Any?>(viewContext, 16)
        val firstKey = CallKeys.next()
        val secondKey = CallKeys.next()
        val padding = CallHub.call(
            CallKeys.next(), 2117602759, CallKeys.next(), paddingArgs, secondKey, firstKey, -2117602754
        ) as Int
        setPadding(padding, padding, padding, padding)
        // Clearing first leaves exactly two children. With VERTICAL orientation, adding the bar
        // before the message places it above the text.
        removeAllViews()
        // Reading these properties triggers the lazy creation of each child.
        addView(this.progressBar)
        addView(this.messageView)
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * prologueA runs before delegation, so its state array can feed the private constructor. The
     * reflection exceptions it may raise propagate out of this constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, prologueA())

    /**
     * Expects state[0] to be an IntArray and computes the padding argument from its first element
     * instead of using a constant.
     */
    private constructor(context: Context, attrs: AttributeSet, state: Array<Any?>) : super(context, attrs) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val viewContext = getContext()
        // The padding argument is derived from the state value
        val value = (state[0] as IntArray)[0]
        val squared = value * value
        val scaled = -(794026871 * value)
        // (a xor b) + ((a and b) shl 1) equals a + b in two's complement, so sum is squared +
        // scaled, wrapping on Int overflow.
        val sum = (squared xor scaled) + ((squared and scaled) shl 1)
        val offset = -(value * -1555312263)
        // ((a or b) shl 1) - (a xor b) is also a + b, so poly is sum + offset.
        val poly = ((sum or offset) shl 1) - (offset xor sum)
        // By the same identity, biased is poly + 0x809840.
        val biased = ((poly or 0x809840) shl 1) - (0x809840 xor poly)
        val high = biased shr 17
        val flipped = high xor 0xffff0001.toInt()
        val lowQuotient = (((high and 0xfffe.inv()) shl 1) + flipped) / 32768
        // (q and 1) + (q or 1) always equals q + 1. For example, q = 4 gives 0 + 5 and q = 5 gives
        // 1 + 5.
        val lowRounded = (lowQuotient and 1) + (lowQuotient or 1)
        val highQuotient = (((high or 0xffff0001.toInt()) shl 1) - flipped) / 32768
        val mask = -((((biased or lowRounded) shl 1) - (biased xor lowRounded)) xor
                ((highQuotient xor 1) + ((highQuotient and 1) shl 1))) + 8
        // topRounded below is topQuotient + 1 by the same identity.
        val top = mask shr 20
        val topQuotient = ((top xor 0xffffe001.toInt()) + ((top and 0x1ffe.inv()) shl 1)) / 4096
        val topRounded = (topQuotient and 1) + (topQuotient or 1)
        // Because 107136 is 837 × 128, the argument is 128 divided by the masked term using
        // integer division. A masked term of 8 gives 16, and a masked term of zero raises
        // ArithmeticException.
        val paddingArgs = arrayOf<Any?>(
            viewContext,
            107136 / ((mask and -((topRounded and 1) + (topRounded or 1))) * 837)
        )
        val firstKey = CallKeys.next()
        val secondKey = CallKeys.next()
        val padding = CallHub.call(
            CallKeys.next(), 2117602759, CallKeys.next(), paddingArgs, secondKey, firstKey, -2117602754
        ) as Int
        setPadding(padding, padding, padding, padding)
        removeAllViews()
        addView(progressBar)
        addView(messageView)
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * prologueB runs first and its state goes to checkAttrs, which returns attrs only after a null
     * check. defStyleAttr is used both to seed the mixer and for the superclass.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, checkAttrs(attrs, prologueB(defStyleAttr)), defStyleAttr) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val viewContext = getContext()
        val paddingArgs = arrayOf<Any?>(viewContext, 16)
        val firstKey = CallKeys.next()
        val secondKey = CallKeys.next()
        val padding = CallHub.call(
            CallKeys.next(), 2117602759, CallKeys.next(), paddingArgs, secondKey, firstKey, -2117602754
        ) as Int
        setPadding(padding, padding, padding, padding)
        removeAllViews()
        addView(progressBar)
        addView(messageView)
    }

    /**
     * Advances the shared counters and returns the lazily built bar, creating it on the first
     * call.
     */
    val progressBar: ProgressBar
        get() {
            val step = stateB + 91
            stateA = step % 128
            if (step % 2 != 0) {
                val value = progressBarLazy.value
                45 / 0
                return value
            }
            return progressBarLazy.value
        }

    val messageView: TextView
        get() {
            // stateB is set from stateA before the lazy value is read, and stateA is set
            // afterward. Both stay in 0..127.
            stateB = (stateA + 71) % 128
            val value = messageViewLazy.value
            val step = stateB + 29
            stateA = step % 128
            if (step % 2 != 0) {
                40 / 0
            }
            return value
        }

    /**
     * Sets the text, then passes the view and a visibility flag to ActionHub. An empty message
     * always sends false.
     */
    fun setMessage(msg: String) {
        messageView.text = msg
        val view = messageView
        val visible: Boolean
        if (msg.isNotEmpty()) {
            // With a non-empty message, the flag is true only when stateA + 121 is odd. For
            // example, stateA = 0 gives 121, which is true, and stateA = 1 gives 122, which is
            // false. The step also becomes the new stateB.
            val step = stateA + 121
            stateB = step % 128
            visible = step % 2 != 0
        } else {
            stateA = (stateB + 93) % 128
            visible = false
        }
        val args = arrayOf<Any?>(view, visible)
        val firstKey = ActionKeys.next()
        val secondKey = ActionKeys.next()
        val thirdKey = ActionKeys.next()
        ActionHub.run(-180010633, firstKey, ActionKeys.next(), args, 180010639, thirdKey, secondKey)
    }

    /**
     * The TextView itself is obtained from CallHub with only the context. The block then sets
     * layout parameters, a font, centering, the size and a final ActionHub call that receives just
     * the view.
     */
    private fun createTextView(): TextView {
        // cursor is updated before the view is built and nextCursor after, so both counters move
        // on every creation.
        cursor = (nextCursor + 113) % 128
        val viewArgs = arrayOf<Any?>(context)
        val firstKey = CallKeys.next()
        val secondKey = CallKeys.next()
        val view = (CallHub.call(
            CallKeys.next(), 937973837, CallKeys.next(), viewArgs, secondKey, firstKey, -937973837
        ) as TextView).apply {
            // Width MATCH_PARENT and height WRAP_CONTENT are followed by four integers passed
            // unchanged to the factory.
            val layoutArgs = arrayOf<Any?>(
                LayoutParamsFactory.instance,
                context,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                0,
                24,
                0,
                104
            )
            val layoutKeyA = HubKeys.next()
            val layoutKeyB = HubKeys.next()
            val layoutKeyC = HubKeys.next()
            layoutParams = LayoutParamsFactory.layoutParams(
                HubKeys.next(), 709911678, layoutKeyA, layoutArgs, layoutKeyB, layoutKeyC, -709911674
            ) as LinearLayout.LayoutParams?
            val fontArgs = arrayOf<Any?>(this, R.font.myid_font_medium)
            val fontKeyA = ActionKeys.next()
            val fontKeyB = ActionKeys.next()
            val fontKeyC = ActionKeys.next()
            ActionHub.run(-1628531377, fontKeyA, ActionKeys.next(), fontArgs, 1628531385, fontKeyC, fontKeyB)
            gravity = Gravity.CENTER
            // setTextSize(float) interprets 18 in scaled-pixel units.
            textSize = 18f
            val styleArgs = arrayOf<Any?>(this)
            val styleKeyA = ActionKeys.next()
            val styleKeyB = ActionKeys.next()
            val styleKeyC = ActionKeys.next()
            ActionHub.run(2102318650, styleKeyA, ActionKeys.next(), styleArgs, -2102318643, styleKeyC, styleKeyB)
        }
        nextCursor = (cursor + 33) % 128
        return view
    }

    companion object {
        /** Offset source for decoding the loader method name. */
        @JvmField
        var seed: Int = 0

        /** Encoded name table read by [decodeString]. */
        @JvmField
        var encodedData: ByteArray? = null

        /**
         * Counters shared by every instance. They start at 0 and 1, and each update adds a small
         * constant and takes % 128, which keeps them within 0..127.
         */
        @JvmField
        var stateA: Int = 0

        @JvmField
        var stateB: Int = 1

        /**
         * Counters used only by the lazy message view and createTextView.
         */
        @JvmField
        var cursor: Int = 0

        @JvmField
        var nextCursor: Int = 1

        /**
         * initEncodedData must run before any decodeString call, because decoding reads
         * encodedData. It also replaces seed's initial 0 with 167.
         */
        init {
            seed = 0
            encodedData = null
            initEncodedData()
            stateA = 0
            stateB = 1
        }

        /**
         * Resolves a static field holding the shared state array, reuses the array while its
         * stored time is still ahead, and otherwise loads a new one by reflection. It then moves
         * the stored time forward and writes the array back to the field.
         */
        @Suppress("UNCHECKED_CAST")
        @Throws(Throwable::class)
        @JvmStatic
        private fun prologueA(): Array<Any?> {
            // A cached Field under this identifier skips resolution. Otherwise the field is
            // resolved from platform-derived numbers and a name decoded from the table.
            var stateField: Any? = CallbackRegistry.cachedField(-474348783)
            val data = encodedData
            if (stateField == null) {
                val address = TextUtils.lastIndexOf("", '0', 0) + 2802
                val marker = (51672 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                val packedPos = ExpandableListView.getPackedPositionForChild(0, 0)
                val width = 69 - (if (packedPos < 0L) -1 else if (packedPos == 0L) 0 else 1)
                val keyByte = data!![32]
                val nameOut = arrayOfNulls<Any>(1)
                decodeString(88, (keyByte - 1).toByte(), keyByte.toShort(), nameOut)
                stateField = CallbackRegistry.resolveField(
                    address, marker, width, 755076657, false, nameOut[0] as String, null
                )
            }
            // Null means no state has been stored yet, which forces the reflective load below.
            val cached = (stateField as Field).get(null) as Array<Any?>?
            var now = 0L
            var fresh: Array<Any?>? = null

            // The cached state is reused while its stored time lies ahead of now
            if (cached != null) {
                val expiryTime = (cached[1] as LongArray)[0]
                // The current time comes from the first method in MethodRegistry, invoked
                // statically with no arguments.
                now = (MethodRegistry.methods[0] as Method).invoke(null) as Long
                if (expiryTime > now) {
                    // The renewed array keeps the old expiry time but gets a new counter value, so
                    // the cached array itself is never modified.
                    val renewed = arrayOfNulls<Any>(2)
                    val counts = IntArray(1)
                    renewed[0] = counts
                    val stamps = LongArray(1)
                    renewed[1] = stamps
                    stamps[0] = (cached[1] as LongArray)[0]
                    val opaque = OpaqueValues.value(1393252725)
                    val inverted = opaque.inv()
                    val mixed = BitMixer.mix(
                        (0x2affdf4e or opaque).inv() or (inverted or 0xddffb2b7.toInt()).inv(),
                        318,
                        ((inverted or 0x2affdf4e).inv() or (0xdd3b20b5.toInt() or opaque).inv()) * 318 +
                                (((0xf7006df9.toInt() or opaque).inv() or 0xdd3b20b5.toInt()) * -318 + 682522328),
                        -1680628104
                    )
                    // These three lines form a 32-bit xorshift step with shifts 13, 17 and 5,
                    // scrambling the mixer output into the new counter.
                    val step1 = mixed xor (mixed shl 13)
                    val step2 = step1 xor (step1 ushr 17)
                    counts[0] = step2 xor (step2 shl 5)
                    fresh = renewed
                }
            }

            val state: Array<Any?>
            if (fresh != null) {
                state = fresh
            } else {
                // The class and method names are decoded from the table. The method is static,
                // takes one int and must return the two-slot array.
                state = try {
                    val args = arrayOf<Any?>(-1680628104)
                    val classKey = data!![26]
                    val classOut = arrayOfNulls<Any>(1)
                    decodeString(77, classKey, (classKey.toInt() or 0x23).toByte().toShort(), classOut)
                    val loader = Class.forName(classOut[0] as String)
                    // With seed at 167, the offset is 41 and the key is 41 and 0x1f, which is 9.
                    val methodOffset = (seed ushr 2).toByte()
                    val methodKey = (methodOffset.toInt() and 0x1f).toByte()
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeString(methodOffset.toInt(), methodKey, methodKey.toShort(), methodOut)
                    loader.getMethod(methodOut[0] as String, Int::class.javaPrimitiveType)
                        .invoke(null, *args) as Array<Any?>
                } catch (th: Throwable) {
                    // Unwrapping the cause lets callers see the loader method's own exception
                    // rather than the reflection wrapper. With no cause, the original is rethrown.
                    throw (th.cause ?: th)
                }
                // A freshly loaded state takes its own stored time as now, so the new expiry
                // counts from that stamp.
                now = (state[1] as LongArray)[0]
            }

            (state[1] as LongArray)[0] = now + 4959L

            // Repeats the cached lookup. When the field was resolved above, no second resolution
            // takes place.
            var targetField: Any? = CallbackRegistry.cachedField(-474348783)
            if (targetField == null) {
                val address = 2801 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                val marker = ((ViewConfiguration.getTapTimeout() shr 16) + 51672).toChar()
                val width = 70 - KeyEvent.getDeadChar(0, 0)
                val keyByte = data!![32]
                val nameOut = arrayOfNulls<Any>(1)
                decodeString(88, (keyByte - 1).toByte(), keyByte.toShort(), nameOut)
                targetField = CallbackRegistry.resolveField(
                    address, marker, width, 755076657, false, nameOut[0] as String, null
                )
            }
            (targetField as Field).set(null, state)
            // The private constructor reads state[0] as an IntArray, so the array must keep that
            // layout.
            return state
        }

        /**
         * Same flow as prologueA, except that defStyle feeds the mixer, the decode arguments
         * differ and the expiry advance is 4919.
         */
        @Suppress("UNCHECKED_CAST")
        @Throws(Throwable::class)
        @JvmStatic
        private fun prologueB(defStyle: Int): Array<Any?> {
            var stateField: Any? = CallbackRegistry.cachedField(-474348783)
            val data = encodedData
            if (stateField == null) {
                val address = 2801 - TextUtils.indexOf("", "", 0, 0)
                val marker = (51672 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                val width = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 70
                val keyByte = data!![32]
                val nameOut = arrayOfNulls<Any>(1)
                decodeString(88, (keyByte - 1).toByte(), keyByte.toShort(), nameOut)
                stateField = CallbackRegistry.resolveField(
                    address, marker, width, 755076657, false, nameOut[0] as String, null
                )
            }
            val cached = (stateField as Field).get(null) as Array<Any?>?
            var now = 0L
            var fresh: Array<Any?>? = null

            // The cached state is reused while its stored time lies ahead of now
            if (cached != null) {
                val expiryTime = (cached[1] as LongArray)[0]
                now = (MethodRegistry.methods[0] as Method).invoke(null) as Long
                if (expiryTime > now) {
                    val renewed = arrayOfNulls<Any>(2)
                    val counts = IntArray(1)
                    renewed[0] = counts
                    val stamps = LongArray(1)
                    renewed[1] = stamps
                    stamps[0] = (cached[1] as LongArray)[0]
                    // Unlike prologueA, the mixer input is built from the caller's defStyle rather
                    // than from an OpaqueValues lookup.
                    val inverted = defStyle.inv()
                    val mixed = BitMixer.mix(
                        (inverted or 0x1fc25e0).inv() or (0xd637b48f.toInt() or inverted).inv(),
                        865,
                        (defStyle or 0x1fc25e0).inv() * 865 +
                                ((0xd637b48f.toInt() or (0xfe03da1f.toInt() or inverted).inv()) * -865 - 1292270144),
                        -1307037236
                    )
                    // The same 13, 17, 5 xorshift step turns the mixer output into the counter.
                    val step1 = mixed xor (mixed shl 13)
                    val step2 = step1 xor (step1 ushr 17)
                    counts[0] = step2 xor (step2 shl 5)
                    fresh = renewed
                }
            }

            val state: Array<Any?>
            if (fresh != null) {
                state = fresh
            } else {
                state = try {
                    val args = arrayOf<Any?>(-1307037236)
                    val classKey = data!![26]
                    val classOut = arrayOfNulls<Any>(1)
                    decodeString(31, classKey, (classKey.toInt() or 0x1e).toByte().toShort(), classOut)
                    val loader = Class.forName(classOut[0] as String)
                    // The method name's offset and key are read from the table here rather than
                    // computed from seed.
                    val methodOffset = data[26]
                    val methodKey = data[15]
                    val methodOut = arrayOfNulls<Any>(1)
                    decodeString(methodOffset.toInt(), methodKey, methodOffset.toShort(), methodOut)
                    loader.getMethod(methodOut[0] as String, Int::class.javaPrimitiveType)
                        .invoke(null, *args) as Array<Any?>
                } catch (th: Throwable) {
                    // Exceptions are unwrapped the same way as in prologueA.
                    throw (th.cause ?: th)
                }
                // A reloaded state's own timestamp becomes the base for the 4919 advance.
                now = (state[1] as LongArray)[0]
            }

            (state[1] as LongArray)[0] = now + 4919L

            // Looks the field up under the same identifier as at the start and resolves it only
            // when nothing is cached.
            var targetField: Any? = CallbackRegistry.cachedField(-474348783)
            if (targetField == null) {
                val address = 2801 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val marker = ((if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 51671).toChar()
                val minVolume = AudioTrack.getMinVolume()
                val width = 70 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                val keyByte = data!![32]
                val nameOut = arrayOfNulls<Any>(1)
                decodeString(88, (keyByte - 1).toByte(), keyByte.toShort(), nameOut)
                targetField = CallbackRegistry.resolveField(
                    address, marker, width, 755076657, false, nameOut[0] as String, null
                )
            }
            (targetField as Field).set(null, state)
            return state
        }

        /** Null check on [attrs] whose parameter name is derived from the state value. */
        @JvmStatic
        private fun checkAttrs(attrs: AttributeSet?, state: Array<Any?>): AttributeSet? {
            // Uses the same addition identities as the private constructor, here applied to the
            // first element of state[0].
            val value = (state[0] as IntArray)[0]
            val squared = value * value
            val scaled = -(846061071 * value)
            val sum = ((squared or scaled) shl 1) - (squared xor scaled) - (-(value * -900587209)).inv() - 1
            // Equivalent to sum + 0x2e4021c9.
            val biased = (sum xor 0x2e4021c9) + ((0x2e4021c9 and sum) shl 1)
            val top = biased shr 22
            val topQuotient = ((top xor 0xfffff801.toInt()) + ((top and 0x7fe.inv()) shl 1)) / 1024
            // ((q or 1) shl 1) - (q xor 1) always equals q + 1.
            val topRounded = ((topQuotient or 1) shl 1) - (topQuotient xor 1)
            val middleQuotient = ((biased shr 15) - 262143) / 131072
            val mask = -(((biased and topRounded) + (topRounded or biased)) xor
                    ((middleQuotient and 1) + (middleQuotient or 1))) + 5
            val high = mask shr 23
            val highQuotient = (((high or 0xfffffc01.toInt()) shl 1) - (high xor 0xfffffc01.toInt())) / 512
            val highRounded = ((highQuotient or 1) shl 1) - (highQuotient xor 1)
            // Because 6390 is 213 × 30, the substring index is 30 divided by the masked term. A
            // masked term of 5 gives index 6 and the name "attrs", and any index past 11 throws
            // StringIndexOutOfBoundsException.
            val name = "24;17;attrs".substring(
                6390 / ((mask and -(((highRounded or 1) shl 1) - (highRounded xor 1))) * 213)
            )
            // A null attrs throws here, with the derived name reported as the parameter.
            Intrinsics.checkNotNullParameter(attrs, name)
            return attrs
        }

        @JvmStatic
        fun decodeString(offset: Int, seedByte: Byte, length: Short, result: Array<Any?>) {
            // index is incremented before every read, so the first table byte used is data[92 -
            // offset]. For example, offset 88 starts at data[4] and offset 77 starts at data[15].
            var index = 91 - offset
            val size = length + 2
            var current = 117 - seedByte * 2
            val bytes = ByteArray(size)
            val data = encodedData
            var position = 0
            if (data == null) {
                current = index + current - 3
            }
            while (true) {
                index++
                bytes[position] = current.toByte()
                if (++position == size) {
                    // Each byte becomes the char with the same low eight bits
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Every step after the first reads encodedData, so the table must already be
                // initialised.
                current = current + data!![index] - 3
            }
        }

        @JvmStatic
        fun initEncodedData() {
            // Filled once by the companion initializer, and read by decodeString and by the
            // prologues, which fetch key bytes at positions 15, 26 and 32.
            encodedData = byteArrayOf(
                113, 113, 127, 54, 1, 14, 3, -7, 2, 5,
                11, -34, 38, 16, -14, 8, -73, 66, 15, -13, -2, -51, 54, 16, -7, 17, 0, -3, -2,
                -51, 72, -12, 10, -58, 54, -48, 54, -48, 55, -49, 56, 1, 14, 3, -7, 2, 5, 11,
                -25, 34, -6, 1, 14, 3, -7, 2, 5, 11, -25, 34, -6, 8, -73, 66, 15, -13, -2, -51,
                54, 16, -7, 17, 0, -3, -2, -51, 72, -12, 10, -58, 56, -50, 58, -52, 58, -49,
                -10, 64, -58, 18, -12, 20, -49
            )
            // prologueA derives its method offset from seed ushr 2, so changing seed changes which
            // table bytes the method name is decoded from.
            seed = 167
        }
    }
}
