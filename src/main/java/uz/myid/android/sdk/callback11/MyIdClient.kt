package uz.myid.android.sdk.callback11

import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.media.AudioTrack
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import checksum.ChecksumMixer
import app.common.StyleHelpers
import common.ViewParamsHelper
import app.common.ViewStyles
import app.text.AccessibilityHelper
import hashing.HashMixer
import ids.IdProvider
import lazylist.DrawHelpers
import listener.FocusListenerAdapter
import runtime.guard.reflect.CipherCursor
import runtime.guard.reflect.cache.MemberCache
import runtime.guard.reflect.cache.MethodTable
import uz.genesis.asop.R
import uz.myid.android.sdk.capture2.ImageFrameHandler
import uz.myid.android.sdk.core.edit.EditableFactory
import uz.myid.android.sdk.callback4.CharFlowCollector
import uz.myid.android.sdk.callback4.LayoutParamsFactory
import uz.myid.android.sdk.callback.AlphanumericInputFilter
import uz.myid.android.sdk.callback.TextPipeline
import uz.myid.android.sdk.core.text.keys.TextKeys
import uz.myid.android.sdk.callbacks.TextSplitMode
import uz.myid.android.sdk.core.view.ViewKeys
import uz.myid.android.sdk.ui.locale.LocalizedText
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * LinearLayout subclass set to VERTICAL in each constructor; its children come from the lazy
 * fields below, and each factory receives this instance so it can call back into createTextColors
 * or createStrokeDrawable, or hand it to FocusEditText, while building.
 */
class MyIdClient : LinearLayout {
    /**
     * Built by TitleTextFactory on first read; getTitleView returns this value at its end, and
     * setTitleAndHint writes the title through that method.
     */
    @JvmField
    val titleLazy: Lazy<TextView> = lazy(TitleTextFactory(this))

    /**
     * Shared FocusEditText: getInputField, inputFieldOf, the constructors' cursor tint and
     * dispatchConfigure's input branch all reach the same instance through this delegate, so the
     * field is built only once per client.
     */
    @JvmField
    val inputFieldLazy: Lazy<FocusEditText> = lazy(InputFieldFactory(this))

    /**
     * Helper line below the row; setHelperText passes it with an enabled flag to a ViewStyles
     * dispatch and then replaces its text.
     */
    @JvmField
    val helperTextLazy: Lazy<TextView> = lazy(HelperTextFactory(this))

    /**
     * Read only in dispatchConfigure's final branch, which the constructors call so they can add
     * the returned button to the row after the input field.
     */
    @JvmField
    val scannerButtonLazy: Lazy<ImageButton> = lazy(ScannerButtonFactory(this))

    /**
     * Horizontal container built by RowFactory with the unfocused stroke drawable as its
     * background; the constructors add the input field and the button to it before adding it to
     * this layout.
     */
    @JvmField
    val rowLazy: Lazy<LinearLayout> = lazy(RowFactory(this))

    /**
     * Programmatic constructor: no session preparation runs here, unlike the two constructors that
     * take an AttributeSet.
     */
    constructor(context: Context) : super(context) {
        this.orientation = VERTICAL
        // The textCursorDrawable getter and setter exist only from API 29; reading it calls
        // getInputField, so the input field is built here, before the row is.
        if (Build.VERSION.SDK_INT >= 29) {
            val textCursorDrawable: Drawable? = getInputField().textCursorDrawable
            if (textCursorDrawable != null) {
                val themedContext = getContext()
                val primaryColor = StyleHelpers.getPrimaryColor(themedContext)
                val mode = BlendMode.SRC_IN
                // SRC_IN keeps the cursor drawable's shape and alpha and paints it entirely in the
                // primary color.
                textCursorDrawable.colorFilter = BlendModeColorFilter(primaryColor, mode)
            }
            // Writing the drawable back makes the field use the tinted instance; when the getter
            // gave null, null is written back.
            getInputField().textCursorDrawable = textCursorDrawable
        }
        // Clearing first means the add calls below alone define the children: title, row, helper
        // text.
        this.removeAllViews()
        // The field goes into the row before the button, so it takes the leading side of the
        // horizontal row.
        this.getRow().addView(this.getInputField())
        val group: ViewGroup = getRow()
        // dispatchConfigure's button branch reads args[0] as the client whose scannerButtonLazy it
        // returns.
        val buttonArgs = arrayOf<Any?>(this)
        val tail = IdProvider.nextId()
        val spread = IdProvider.nextId()
        val salt = IdProvider.nextId()
        // The key pair -1214484382 and 1214484383 together with the fresh ids decides the branch;
        // only the final branch returns an ImageButton, the others return null or a
        // ColorStateList, so these keys must select it for the cast and addView to succeed.
        group.addView(dispatchConfigure(IdProvider.nextId(), -1214484382, salt, buttonArgs, spread, 1214484383, tail) as ImageButton?)
        // getTitleView runs its cached-state check on every call, so this line performs that check
        // once during construction.
        this.addView(getTitleView())
        this.addView(getRow())
        this.addView(getHelperText())
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * prepareInflation runs as the argument to super, before LinearLayout's constructor; it renews
     * the shared session record and hands back the same context it was given.
     */
    constructor(context: Context, attrs: AttributeSet) : super(prepareInflation(context), attrs) {
        this.setOrientation(VERTICAL)
        // Same cursor tint, clearing and child order as the programmatic constructor.
        if (Build.VERSION.SDK_INT >= 29) {
            val textCursorDrawable: Drawable? = getInputField().textCursorDrawable
            if (textCursorDrawable != null) {
                val themedContext = getContext()
                val primaryColor = StyleHelpers.getPrimaryColor(themedContext)
                val mode = BlendMode.SRC_IN
                textCursorDrawable.colorFilter = BlendModeColorFilter(primaryColor, mode)
            }
            getInputField().textCursorDrawable = textCursorDrawable
        }
        this.removeAllViews()
        this.getRow().addView(this.getInputField())
        val group: ViewGroup = getRow()
        val buttonArgs = arrayOf<Any?>(this)
        val tail = IdProvider.nextId()
        val spread = IdProvider.nextId()
        val salt = IdProvider.nextId()
        group.addView(dispatchConfigure(IdProvider.nextId(), -1214484382, salt, buttonArgs, spread, 1214484383, tail) as ImageButton?)
        this.addView(getTitleView())
        this.addView(getRow())
        this.addView(getHelperText())
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Kotlin cannot run statements before a delegated constructor call, so the session record is
     * computed in the argument list by prepareStyledInflation(defStyleAttr) and handed to the
     * private constructor.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        prepareStyledInflation(defStyleAttr)
    )

    // Receives the session record prepared before the superclass constructor runs.
    private constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        session: Array<Any?>
    ) : super(context, attrs, defStyleAttr) {
        this.setOrientation(VERTICAL)
        val sdkInt = Build.VERSION.SDK_INT
        // Slot 0 of the record is read as an IntArray holding the token that
        // prepareStyledInflation stored or received from its factory.
        val token = (session[0] as IntArray)[0]
        // The token goes through wrapping Int products, shifts and bit mixes; the results adjusted
        // and parity feed only the API-level threshold tested below.
        val square = token * token
        val scaled = -(1682365932 * token)
        val partial = (square and scaled) + (square or scaled)
        val linear = -(token * -2090083650)
        val combined = (partial and linear) + (linear or partial)
        val offset = ((combined or 0x7673439) shl 1) - (0x7673439 xor combined)
        val highQuotient = ((offset shr 22) - 2047) / 1024
        val top = ((offset shr 26) - 127) / 64
        val folded = -((offset - (((highQuotient or 1) shl 1) - (highQuotient xor 1)).inv() - 1) xor
                ((top xor 1) + ((top and 1) shl 1)))
        val adjusted = (folded xor 4) + ((folded and 4) shl 1)
        val upper = adjusted shr 17
        val upperQuotient = (((upper or 0xffff0001.toInt()) shl 1) - (upper xor 0xffff0001.toInt())) / 32768
        val parity = (upperQuotient xor 1) + ((upperQuotient and 1) shl 1)
        // Where the other constructors compare the API level with 29, this one compares it with a
        // quotient built from the token; the tint block inside matches theirs.
        if (sdkInt >= 158224 / ((-(((parity or 1) shl 1) - (parity xor 1)) and adjusted) * 1364)) {
            val textCursorDrawable: Drawable? = getInputField().textCursorDrawable
            if (textCursorDrawable != null) {
                val themedContext = getContext()
                val primaryColor = StyleHelpers.getPrimaryColor(themedContext)
                val mode = BlendMode.SRC_IN
                textCursorDrawable.colorFilter = BlendModeColorFilter(primaryColor, mode)
            }
            getInputField().textCursorDrawable = textCursorDrawable
        }
        // After the tint step the layout is assembled exactly as in the other constructors.
        this.removeAllViews()
        this.getRow().addView(this.getInputField())
        val group: ViewGroup = getRow()
        val buttonArgs = arrayOf<Any?>(this)
        val tail = IdProvider.nextId()
        val spread = IdProvider.nextId()
        val salt = IdProvider.nextId()
        group.addView(dispatchConfigure(IdProvider.nextId(), -1214484382, salt, buttonArgs, spread, 1214484383, tail) as ImageButton?)
        this.addView(getTitleView())
        this.addView(getRow())
        this.addView(getHelperText())
    }

    // Reuses or rebuilds the cached state record, reports a mismatch, then returns the title view.
    fun getTitleView(): TextView {
        // Key 1369524291 in MemberCache holds the static Field with the stamp of the cached
        // record; when the cache has no entry it is resolved from a name rebuilt by
        // decodeFieldName.
        var stampField = MemberCache.get(1369524291)
        val fieldTable = fieldNameTable
        if (stampField == null) {
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val resolveKey = 466 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val resolveChar = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
            val resolveLength = TextUtils.indexOf("", "", 0, 0) + 18
            val base = fieldTable!![25]
            val negated = (-base).toByte()
            val out = arrayOfNulls<Any>(1)
            decodeFieldName((negated - 1).toByte().toShort(), negated.toInt(), base.toInt(), out)
            stampField = MemberCache.resolve(resolveKey, resolveChar, resolveLength, -1625635485, false, out[0] as String?, null)
        }
        // getLong(null) reads the static stamp; a value of -1 skips the reuse test and goes
        // straight to rebuilding the record.
        val stamp = (stampField as Field).getLong(null)
        val classTable = reflectionTable
        // state ends up as either a copy of the cached record or the record returned by the
        // reflected factory; the code after this block reads slots 0 to 2 as one-element IntArrays
        // and slot 3 as a String.
        val state: Array<Any?>? = run resolveState@{
            if (stamp != -1L) {
                val holderLength = Color.red(0) + 22
                val holderName = arrayOfNulls<Any>(1)
                decryptString(holderLength, "", holderName)
                val holderClass = Class.forName(holderName[0] as String?)
                val methodLength = (ViewConfiguration.getEdgeSlop() shr 16) + 15
                val methodName = arrayOfNulls<Any>(1)
                decryptString(methodLength, "", methodName)
                // The cached record is reused only while the reflected holder method returns at
                // most stamp + 2025; with a stamp of 10000 it stays usable up to 12025 and is
                // rebuilt from 12026 on.
                if (stamp + 2025L >= (holderClass.getDeclaredMethod(methodName[0] as String?).invoke(null) as Long)) {
                    // Key -1960626353 caches the Field that stores the record itself; the rebuild
                    // path below resolves the same key the same way before writing to it.
                    var cacheField = MemberCache.get(-1960626353)
                    if (cacheField == null) {
                        val resolveKey = Color.alpha(0) + 465
                        val resolveChar = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val resolveLength = 19 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                        val base = fieldTable!![25]
                        val shifted = (-fieldTable[19]).toByte()
                        val out = arrayOfNulls<Any>(1)
                        decodeFieldName((-base).toByte().toShort(), (base + 1).toByte().toInt(), shifted.toInt(), out)
                        cacheField = MemberCache.resolve(resolveKey, resolveChar, resolveLength, 1167637103, false, out[0] as String?, null)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val cached = (cacheField as Field).get(null) as Array<Any?>
                    // The copy gets new IntArrays for its slots, so writes through the copy never
                    // reach the cached record's arrays.
                    val fresh = arrayOfNulls<Any>(4)
                    val firstSlot = IntArray(1)
                    fresh[0] = firstSlot
                    val secondSlot = IntArray(1)
                    fresh[1] = secondSlot
                    fresh[2] = IntArray(1)
                    val cachedSecond = (cached[1] as IntArray)[0]
                    val cachedFirst = (cached[0] as IntArray)[0]
                    val cachedTag = cached[3] as String?
                    secondSlot[0] = cachedSecond
                    firstSlot[0] = cachedFirst
                    fresh[3] = cachedTag
                    // Slot 2 is not copied: it receives a value mixed by HashMixer from this
                    // view's identity hash, then scrambled by xoring with itself shifted left 13,
                    // unsigned right 17 and left 5.
                    val mask = (System.identityHashCode(this) or 0x57aff1a).inv()
                    val mixed = HashMixer.mix(mask or 0x5009308, 196, (0x7a6c12 or mask) * -196 - 1781875153, 213614490)
                    val step = mixed xor (mixed shl 13)
                    val nextStep = step xor (step ushr 17)
                    (fresh[2] as IntArray)[0] = nextStep xor (nextStep shl 5)
                    // The copy, not the cached array, becomes state.
                    return@resolveState fresh
                }
            }
            // Rebuild path, taken when the stamp is -1 or too old: a reflected static getter
            // supplies a Context.
            val providerLength = View.MeasureSpec.getSize(0) + 26
            val providerName = arrayOfNulls<Any>(1)
            decryptString(providerLength, "", providerName)
            val providerClass = Class.forName(providerName[0] as String?)
            val getterLength = 18 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val getterName = arrayOfNulls<Any>(1)
            decryptString(getterLength, "", getterName)
            var appContext = providerClass.getMethod(getterName[0] as String?).invoke(null) as Context?
            if (appContext != null) {
                // A ContextWrapper whose base is null is replaced by null, because
                // applicationContext would delegate to that absent base; any other context is
                // swapped for its application context.
                if (appContext is ContextWrapper && appContext.baseContext == null) {
                    appContext = null
                } else {
                    appContext = appContext.applicationContext
                }
            }
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val hashLength = 16 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
            val hashClassName = arrayOfNulls<Any>(1)
            decryptString(hashLength, "", hashClassName)
            val hashClass = Class.forName(hashClassName[0] as String?)
            val hashMethodLength = View.MeasureSpec.getMode(0) + 16
            val hashMethodName = arrayOfNulls<Any>(1)
            decryptString(hashMethodLength, "", hashMethodName)
            // A reflected static method taking one Object maps this view to an Int that becomes
            // the factory's second argument.
            val identity = hashClass.getMethod(hashMethodName[0] as String?, Any::class.java).invoke(null, this) as Int
            @Suppress("UNCHECKED_CAST")
            val computed = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 213614490
                args[1] = identity
                args[0] = appContext
                val classStart = classTable!![26]
                val classLength = classTable[19]
                val className = arrayOfNulls<Any>(1)
                decodeReflectionName(classStart.toShort(), classLength.toShort(), 85, className)
                val factoryClass = Class.forName(className[0] as String?)
                val methodStart = (-classTable[13]).toByte()
                val methodLength = classTable[35]
                val methodName = arrayOfNulls<Any>(1)
                decodeReflectionName(methodStart.toShort(), methodLength.toShort(), 86, methodName)
                val name = methodName[0] as String?
                val types = arrayOfNulls<Class<*>>(3)
                types[0] = Context::class.java
                types[1] = Int::class.javaPrimitiveType
                types[2] = types[1]
                factoryClass.getMethod(name, *types).invoke(null, *args) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Only with a non-null context is the new record cached and the stamp renewed;
            // otherwise the computed record serves this call alone.
            if (appContext != null) {
                var cacheField = MemberCache.get(-1960626353)
                if (cacheField == null) {
                    val resolveKey = 465 - View.getDefaultSize(0, 0)
                    val resolveChar = TextUtils.getCapsMode("", 0, 0).toChar()
                    val resolveLength = 18 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    val base = fieldTable!![25]
                    val shifted = (-fieldTable[19]).toByte()
                    val out = arrayOfNulls<Any>(1)
                    decodeFieldName((-base).toByte().toShort(), (base + 1).toByte().toInt(), shifted.toInt(), out)
                    cacheField = MemberCache.resolve(resolveKey, resolveChar, resolveLength, 1167637103, false, out[0] as String?, null)
                }
                (cacheField as Field).set(null, computed)
                // The new stamp is the holder method's current value; any Exception on that path
                // becomes a RuntimeException with no message or cause.
                val refreshed = try {
                    val holderLength = Color.argb(0, 0, 0, 0) + 22
                    val holderName = arrayOfNulls<Any>(1)
                    decryptString(holderLength, "", holderName)
                    val holderClass = Class.forName(holderName[0] as String?)
                    val minVolume = AudioTrack.getMinVolume()
                    val methodLength = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 15
                    val methodName = arrayOfNulls<Any>(1)
                    decryptString(methodLength, "", methodName)
                    holderClass.getDeclaredMethod(methodName[0] as String?).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // The stamp Field is looked up again under 1369524291 and written last, so the
                // record is stored before the stamp marks it as current.
                var stampSetter = MemberCache.get(1369524291)
                if (stampSetter == null) {
                    val resolveKey = 465 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    val resolveChar = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                    val resolveLength = 18 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    val base = fieldTable!![25]
                    val negated = (-base).toByte()
                    val out = arrayOfNulls<Any>(1)
                    decodeFieldName((negated - 1).toByte().toShort(), negated.toInt(), base.toInt(), out)
                    stampSetter = MemberCache.resolve(resolveKey, resolveChar, resolveLength, -1625635485, false, out[0] as String?, null)
                }
                (stampSetter as Field).set(null, refreshed)
            }
            // The block's value is the computed record whether or not it was cached.
            computed
        }
        // state!! throws if the factory returned null; otherwise slots 0 and 1 are compared, and
        // equal values skip the reporter.
        val current = (state!![0] as IntArray)[0]
        val expected = (state[1] as IntArray)[0]
        if (expected == current) {
            val snapshot = arrayOfNulls<Any>(4)
            val firstSlot = IntArray(1)
            snapshot[0] = firstSlot
            val secondSlot = IntArray(1)
            snapshot[1] = secondSlot
            snapshot[2] = IntArray(1)
            val seed = (state[2] as IntArray)[0]
            val storedSecond = (state[1] as IntArray)[0]
            val storedFirst = (state[0] as IntArray)[0]
            val tag = state[3] as String?
            secondSlot[0] = storedSecond
            firstSlot[0] = storedFirst
            snapshot[3] = tag
            val identityHashCode = System.identityHashCode(this)
            val inverted = identityHashCode.inv()
            val mixed = HashMixer.mix(
                (inverted or 0x37b87709).inv(), 886,
                ((inverted or 0xd4c81b7e.toInt()).inv() or 0x37b87709) * -1772
                        + (((0x2b37e481 or identityHashCode).inv() or 0x14881308 or (0xf7f87f7f.toInt() or inverted).inv()) * 886 + 1355374271),
                seed
            )
            val step = mixed xor (mixed shl 13)
            val nextStep = step xor (step ushr 17)
            (snapshot[2] as IntArray)[0] = nextStep xor (nextStep shl 5)
        } else {
            // Mismatch path: the application context is looked up again exactly as in the rebuild
            // path.
            val providerLength = -16777190 - Color.rgb(0, 0, 0)
            val providerName = arrayOfNulls<Any>(1)
            decryptString(providerLength, "", providerName)
            val providerClass = Class.forName(providerName[0] as String?)
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val getterLength = 19 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val getterName = arrayOfNulls<Any>(1)
            decryptString(getterLength, "", getterName)
            var appContext = providerClass.getMethod(getterName[0] as String?).invoke(null) as Context?
            if (appContext != null) {
                if (appContext is ContextWrapper && appContext.baseContext == null) {
                    appContext = null
                } else {
                    appContext = appContext.applicationContext
                }
            }
            // On a thread without a Looper the context passed to the reporter is null.
            if (Looper.myLooper() == null) {
                val check = flowSeed + 3
                flowCounter = check % 128
                if (check % 2 != 0) {
                    throw NullPointerException()
                }
                appContext = null
            }
            // The reported value is the xor of the two slots widened to Long, then xored with a
            // fixed constant; slots 5 and 3 give 6 before the constant, and since this path needs
            // them unequal that part is never 0.
            val mismatch = (current xor expected).toLong() xor 0x96727ec00000000L
            flowCounter = (flowSeed + 43) % 128
            // The reporter is a static (Context, long, long) method found by name, called with the
            // context, that value and 157754860; its InvocationTargetException is unwrapped the
            // same way as the factory's.
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 157754860L
                args[1] = mismatch
                args[0] = appContext
                val classStart = classTable!![26]
                val classIndex = classTable[39].toShort()
                val className = arrayOfNulls<Any>(1)
                decodeReflectionName(classStart.toShort(), classStart.toShort(), classIndex.toInt(), className)
                val reporterClass = Class.forName(className[0] as String?)
                val methodLength = (classTable[35] - 1).toByte()
                val methodIndex = classTable[26].toShort()
                val methodName = arrayOfNulls<Any>(1)
                decodeReflectionName(81.toShort(), methodLength.toShort(), methodIndex.toInt(), methodName)
                val name = methodName[0] as String?
                val types = arrayOfNulls<Class<*>>(3)
                types[0] = Context::class.java
                types[1] = Long::class.javaPrimitiveType
                types[2] = types[1]
                reporterClass.getMethod(name, *types).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val snapshot = arrayOfNulls<Any>(4)
            val firstSlot = IntArray(1)
            snapshot[0] = firstSlot
            val secondSlot = IntArray(1)
            snapshot[1] = secondSlot
            snapshot[2] = IntArray(1)
            val seed = (state[2] as IntArray)[0]
            val storedSecond = (state[1] as IntArray)[0]
            val storedFirst = (state[0] as IntArray)[0]
            val tag = state[3] as String?
            secondSlot[0] = storedSecond
            firstSlot[0] = storedFirst
            snapshot[3] = tag
            val identityHashCode = System.identityHashCode(this)
            val folded = ChecksumMixer.mix(
                (identityHashCode or 0xded66155.toInt()).inv() or ((0x2daa3132 or identityHashCode).inv() or 0x18e88),
                -1444,
                (identityHashCode.inv() or 0xc83af98) * 1444 - 907849271,
                -1264926082,
                seed
            )
            val step = folded xor (folded shl 13)
            val nextStep = step xor (step ushr 17)
            (snapshot[2] as IntArray)[0] = nextStep xor (nextStep shl 5)
        }
        // Both paths end here, so callers get the lazy title view once the checks finish without
        // throwing.
        return titleLazy.value
    }

    /**
     * Returns the lazy helper view; around the read it advances flowCounter and flowSeed, and both
     * stay in 0..127 because every write to them is taken modulo 128 of a non-negative sum.
     */
    fun getHelperText(): TextView {
        val counter = flowCounter + 93
        flowSeed = counter % 128
        val parity = counter % 2
        val lazyValue = this.helperTextLazy
        if (parity == 0) {
            val value = lazyValue.value
            throw NullPointerException()
        }
        val value = lazyValue.value
        flowCounter = (flowSeed + 85) % 128
        return value
    }

    /**
     * Builds the row border: a GradientDrawable from a StyleHelpers dispatch given the context and
     * 12, a stroke width from a second dispatch, and a stroke color from dispatchConfigure's
     * ColorStateList branch.
     */
    fun createStrokeDrawable(hasFocus: Boolean): GradientDrawable {
        val context = getContext()
        val shapeArgs = arrayOf<Any?>(context, 12)
        val shapeNoise = ImageFrameHandler.uid()
        val shapeExtra = ImageFrameHandler.uid()
        val drawable = StyleHelpers.dispatch(
            ImageFrameHandler.uid(),
            1444697806,
            ImageFrameHandler.uid(),
            shapeArgs,
            shapeExtra,
            shapeNoise,
            -1444697804
        ) as GradientDrawable
        val strokeContext = getContext()
        val width: Float
        // The width fed to the dispatch is 1.5 with focus and 1.0 without; its Int result is
        // passed straight to setStroke as the pixel width.
        if (hasFocus) {
            val check = flowSeed + 11
            flowCounter = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            width = 1.5f
        } else {
            flowSeed = (flowCounter + 95) % 128
            width = 1.0f
        }
        val widthArgs = arrayOf<Any?>(strokeContext, width)
        val widthNoise = ImageFrameHandler.uid()
        val widthExtra = ImageFrameHandler.uid()
        val strokeWidth = StyleHelpers.dispatch(
            ImageFrameHandler.uid(),
            -15548396,
            ImageFrameHandler.uid(),
            widthArgs,
            widthExtra,
            widthNoise,
            15548402
        ) as Int
        // The ColorStateList branch reads args[1] as the focus flag: the default state gets the
        // primary color when focused and the divider color otherwise, while focused and hovered
        // states are primary either way.
        val colorArgs = arrayOf<Any?>(this, hasFocus)
        val tail = IdProvider.nextId()
        val spread = IdProvider.nextId()
        val salt = IdProvider.nextId()
        drawable.setStroke(
            strokeWidth,
            dispatchConfigure(IdProvider.nextId(), -124007346, salt, colorArgs, spread, 124007348, tail) as ColorStateList?
        )
        // A new drawable is built on every call and nothing is assigned here, so callers set it as
        // a background themselves; RowFactory does so with false.
        return drawable
    }

    /**
     * Same state layout as the border colors, but the default state here is Color.BLACK without
     * focus instead of the divider color.
     */
    fun createTextColors(hasFocus: Boolean): ColorStateList {
        flowCounter = (flowSeed + 19) % 128
        val emptyState = IntArray(0)
        // ColorStateList takes the first matching entry, so the empty state set must come last;
        // placed earlier it would match every state and hide the focused and hovered colors.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_hovered),
            emptyState
        )
        val context = getContext()
        // The three color dispatches share key pair and resource, so focused and hovered always
        // resolve to the same value, and so does the default when hasFocus is true.
        val colorRes: Int = R.color.myid_color_primary
        val focusedArgs = arrayOf<Any?>(context, colorRes)
        val focusedNoise = ImageFrameHandler.uid()
        val focusedExtra = ImageFrameHandler.uid()
        val focusedColor = StyleHelpers.dispatch(
            ImageFrameHandler.uid(),
            -1418931277,
            ImageFrameHandler.uid(),
            focusedArgs,
            focusedExtra,
            focusedNoise,
            1418931284
        ) as Int
        val hoveredContext = getContext()
        val hoveredArgs = arrayOf<Any?>(hoveredContext, colorRes)
        val hoveredNoise = ImageFrameHandler.uid()
        val hoveredExtra = ImageFrameHandler.uid()
        val hoveredColor = StyleHelpers.dispatch(
            ImageFrameHandler.uid(),
            -1418931277,
            ImageFrameHandler.uid(),
            hoveredArgs,
            hoveredExtra,
            hoveredNoise,
            1418931284
        ) as Int
        val defaultColor: Int
        if (hasFocus) {
            flowCounter = (flowSeed + 51) % 128
            val defaultContext = getContext()
            val defaultArgs = arrayOf<Any?>(defaultContext, colorRes)
            val defaultNoise = ImageFrameHandler.uid()
            val defaultExtra = ImageFrameHandler.uid()
            defaultColor = StyleHelpers.dispatch(
                ImageFrameHandler.uid(),
                -1418931277,
                ImageFrameHandler.uid(),
                defaultArgs,
                defaultExtra,
                defaultNoise,
                1418931284
            ) as Int
        } else {
            defaultColor = Color.BLACK
        }
        val colors = intArrayOf(focusedColor, hoveredColor, defaultColor)
        val list = ColorStateList(states, colors)
        val check = flowSeed + 121
        flowCounter = check % 128
        if (check % 2 != 0) {
            val trap = 14 / 0
        }
        return list
    }

    /**
     * Instance path to inputFieldLazy; the first call builds the field through InputFieldFactory.
     */
    fun getInputField(): FocusEditText {
        flowSeed = (flowCounter + 27) % 128
        val value = inputFieldLazy.value
        flowSeed = (flowCounter + 1) % 128
        return value
    }

    /**
     * Lazy access to the row; RowFactory builds it on first read and calls
     * createStrokeDrawable(false) at that time.
     */
    fun getRow(): LinearLayout {
        val counter = flowCounter + 101
        flowSeed = counter % 128
        val parity = counter % 2
        val lazyValue = this.rowLazy
        val value: LinearLayout
        if (parity == 0) {
            value = lazyValue.value
            val trap = 85 / 0
        } else {
            value = lazyValue.value
        }
        val check = flowSeed + 41
        flowCounter = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Wraps the callback in FocusListenerAdapter with the argument 2 and installs it on the input
     * field; a View keeps one focus listener, so this replaces any earlier one.
     */
    fun setFocusListener(callback: Function1<in Boolean, Unit>) {
        flowCounter = (flowSeed + 33) % 128
        getInputField().setOnFocusChangeListener(FocusListenerAdapter(2, callback))
        val check = flowSeed + 37
        flowCounter = check % 128
        if (check % 2 != 0) {
            val trap = 81 / 0
        }
    }

    /**
     * The ViewStyles dispatch receives the helper view and the enabled flag and runs before the
     * new text is set.
     */
    fun setHelperText(text: String, enabled: Boolean) {
        val counter = flowCounter + 53
        flowSeed = counter % 128
        if (counter % 2 != 0) {
            val stateArgs = arrayOf<Any?>(getHelperText(), enabled)
            val salt = ViewKeys.next()
            val spread = ViewKeys.next()
            val tail = ViewKeys.next()
            ViewStyles.dispatch(-180010633, salt, ViewKeys.next(), stateArgs, 180010639, tail, spread)
            this.getHelperText().text = text
            val check = flowSeed + 43
            flowCounter = check % 128
            if (check % 2 != 0) {
                val trap = 33 / 0
            }
            return
        }
        val stateArgs = arrayOf<Any?>(getHelperText(), enabled)
        val salt = ViewKeys.next()
        val spread = ViewKeys.next()
        val tail = ViewKeys.next()
        ViewStyles.dispatch(-180010633, salt, ViewKeys.next(), stateArgs, 180010639, tail, spread)
        this.getHelperText().text = text
        throw NullPointerException()
    }

    /**
     * The plain String is converted to an Editable by EditableFactory.dispatch, and that Editable
     * is what the input field receives.
     */
    fun setText(text: String) {
        val counter = flowCounter + 87
        flowSeed = counter % 128
        if (counter % 2 == 0) {
            val view: TextView = this.getInputField()
            val textArgs = arrayOf<Any?>(text)
            val textTail = TextKeys.next()
            val textSalt = TextKeys.next()
            val textSpread = TextKeys.next()
            view.setText(
                EditableFactory.dispatch(textArgs, TextKeys.next(), textSalt, textSpread, textTail, -1776322447, 1776322450) as Editable?
            )
            val trap = 69 / 0
            return
        }
        val view: TextView = this.getInputField()
        val textArgs = arrayOf<Any?>(text)
        val textTail = TextKeys.next()
        val textSalt = TextKeys.next()
        val textSpread = TextKeys.next()
        view.setText(
            EditableFactory.dispatch(textArgs, TextKeys.next(), textSalt, textSpread, textTail, -1776322447, 1776322450) as Editable?
        )
    }

    /**
     * The title goes through getTitleView, which also runs its state check; the hint goes to the
     * input field.
     */
    fun setTitleAndHint(title: String, hint: String) {
        flowCounter = (flowSeed + 13) % 128
        this@MyIdClient.getTitleView().text = title
        getInputField().hint = hint
        flowCounter = (flowSeed + 65) % 128
    }

    /**
     * Companion state is static, so the counters, tables and keys below are shared by every
     * MyIdClient and read by the nested factories.
     */
    companion object {
        /**
         * Byte source for decodeFieldName, assigned by initFieldNameTable in the initializer.
         */
        @JvmField
        var fieldNameTable: ByteArray? = null

        /**
         * Byte source for decodeReflectionName, whose output feeds Class.forName, getMethod and
         * the session field lookups.
         */
        @JvmField
        var reflectionTable: ByteArray? = null

        /**
         * Byte source for decodeMethodName, which supplies the names MemberCache resolves for
         * decryptString.
         */
        @JvmField
        var methodNameTable: ByteArray? = null

        /**
         * Step counter pair that decryptString advances modulo 128 on entry, per block, per round
         * and on exit.
         */
        @JvmField
        var decryptCounter = 0

        @JvmField
        var decryptSeed = 0

        /**
         * Flow counter pair stepped by the instance methods, dispatchConfigure and the title and
         * row factories; the initializer sets them to 0 and 1.
         */
        @JvmField
        var flowCounter = 0

        @JvmField
        var flowSeed = 0

        /**
         * Round keys of decryptString: the ADD keys are xored with a 64-bit constant and narrowed
         * to Int and then Char before being added, and the MIX keys go unchanged to the reflected
         * round method.
         */
        @JvmField
        val LEFT_ADD_KEY: Char

        @JvmField
        val LEFT_MIX_KEY: Char

        @JvmField
        val RIGHT_ADD_KEY: Char

        @JvmField
        val RIGHT_MIX_KEY: Char

        /**
         * The tables are assigned before any decode can read them, and each counter pair starts at
         * 0 and 1.
         */
        init {
            initMethodNameTable()
            decryptCounter = 0
            decryptSeed = 1
            initReflectionTable()
            initFieldNameTable()
            flowCounter = 0
            flowSeed = 1
            LEFT_ADD_KEY = '\uee3a'
            LEFT_MIX_KEY = '\u618f'
            RIGHT_ADD_KEY = '\u302f'
            RIGHT_MIX_KEY = '\u92bf'
        }

        /**
         * Builds an ISO-8859-1 string of 1 - 2*length bytes, so a positive length gives a negative
         * array size; the first byte is base*3 + 108 and each later byte subtracts the next table
         * entry from the running value, reading from index 4 - 4*start. With length 0, as in
         * decryptString's calls, one byte is written and the table is never read.
         */
        @JvmStatic
        fun decodeMethodName(start: Byte, length: Byte, base: Int): String {
            var index = 4 - start * 4
            var value = base * 3 + 108
            val doubled = length * 2
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            val table = methodNameTable
            var position = -1
            if (table == null) {
                val previous = index
                index++
                value = previous + -last
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = table!![index]
                index++
                value += -delta
            }
        }

        /**
         * Builds 50 - lengthSeed bytes: the first is 117 - valueSeed and each later one is the
         * previous minus the next table entry minus 3, reading from index 178 - indexSeed; a
         * lengthSeed of 49 gives a one-byte string that never touches the table.
         */
        @JvmStatic
        fun decodeReflectionName(valueSeed: Short, lengthSeed: Short, indexSeed: Int, out: Array<Any?>) {
            var value = 117 - valueSeed
            val length = 50 - lengthSeed
            var index = 178 - indexSeed
            val bytes = ByteArray(length)
            val table = reflectionTable
            var position = 0
            if (table == null) {
                var next = index
                next++
                value = value + -index - 3
                index = next
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![index]
                index++
                value = value + -delta - 3
                position = next
            }
        }

        /**
         * Builds 10*lengthSeed + 12 bytes starting from valueSeed*21 + 78; index is bumped before
         * each read, so the first table entry used is indexSeed + 5, and each next byte is the
         * previous minus that entry minus 3. A lengthSeed of 0 gives 12 bytes and reads 11
         * entries.
         */
        @JvmStatic
        fun decodeFieldName(valueSeed: Short, lengthSeed: Int, indexSeed: Int, out: Array<Any?>) {
            val scaled = lengthSeed * 10
            var value = valueSeed * 21 + 78
            var index = indexSeed + 4
            val bytes = ByteArray(scaled + 12)
            val last = scaled + 11
            val table = fieldNameTable
            var position = 0
            if (table == null) {
                value = value + -last - 3
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![index]
                position++
                value = value + -delta - 3
            }
        }

        /**
         * Static accessor for callers that hold a client; it returns the same lazily built field
         * as getInputField.
         */
        @JvmStatic
        fun inputFieldOf(client: MyIdClient): FocusEditText {
            flowSeed = (flowCounter + 17) % 128
            val field = client.getInputField()
            val check = flowSeed + 105
            flowCounter = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            return field
        }

        // Decrypts the encoded text two characters at a time and stores its first [length] characters in out[0].
        @JvmStatic
        fun decryptString(length: Int, encoded: String, out: Array<Any?>) {
            val entry = decryptSeed + 43
            decryptCounter = entry % 128
            if (entry % 2 != 0) {
                encoded.toCharArray()
                throw NullPointerException()
            }
            // Input is taken in two-character blocks with no bounds check on the second character,
            // so encoded must have even length.
            val chars = encoded.toCharArray()
            // CipherCursor holds the block position; a reflected (Object, Object) method moves it
            // forward after each block, not this loop.
            val cursor = CipherCursor()
            // decoded has the input's full size; anything past length is dropped when the result
            // String is built.
            val decoded = CharArray(chars.size)
            cursor.position = 0
            val block = CharArray(2)
            while (true) {
                var index = cursor.position
                if (index >= chars.size) {
                    break
                }
                block[0] = chars[index]
                index++
                block[1] = chars[index]
                decryptSeed = (decryptCounter + 77) % 128
                // Each block runs 16 rounds; the round value starts at 58224 and falls by 40503
                // after each round, wrapping in Int arithmetic.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    decryptCounter = (decryptSeed + 81) % 128
                    val right = block[1]
                    val left = block[0]
                    // Right update: the left half plus the round value is xored with the left half
                    // shifted left 4 plus the adjusted right add key; that mix, left >>> 5, the
                    // right half and the right mix key go to a reflected static (int, int, int,
                    // int) method whose Char result becomes the new right half.
                    val rightMix = (left.code + sum) xor
                            ((left.code shl 4) + (RIGHT_ADD_KEY.code.toLong() xor 0x38fa18001cbb521dL).toInt().toChar().code)
                    val rightShift = left.code ushr 5
                    val rightKey = RIGHT_MIX_KEY
                    val intType = Int::class.javaPrimitiveType
                    val rightValue: Char = try {
                        val rightArgs = arrayOfNulls<Any>(4)
                        rightArgs[3] = rightKey.code
                        rightArgs[2] = rightShift
                        rightArgs[1] = rightMix
                        rightArgs[0] = right.code
                        // The round method is cached under -309397033 and, when the cache has no
                        // entry, resolved with the name from decodeMethodName(0, 0, 0); both
                        // halves of every round use it.
                        var method = MemberCache.get(-309397033)
                        if (method == null) {
                            val resolveKey = (ViewConfiguration.getScrollBarSize() shr 8) + 901
                            val resolveChar = Color.blue(0).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val resolveLength = 30 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            val zero: Byte = 0
                            method = MemberCache.resolve(
                                resolveKey, resolveChar, resolveLength, 590705911, false,
                                decodeMethodName(zero, zero, zero.toInt()),
                                arrayOf<Class<*>?>(intType, intType, intType, intType)
                            )
                        }
                        (method as Method).invoke(null, *rightArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new right half is stored before the left mix is computed, so the left
                    // update in the same round already sees it.
                    block[1] = rightValue
                    val nextLeft = block[0]
                    val leftMix = (rightValue.code + sum) xor
                            ((rightValue.code shl 4) + (LEFT_ADD_KEY.code.toLong() xor 0x38fa18001cbb521dL).toInt().toChar().code)
                    val leftShift = rightValue.code ushr 5
                    val leftKey = LEFT_MIX_KEY
                    val leftValue: Char = try {
                        val leftArgs = arrayOfNulls<Any>(4)
                        leftArgs[3] = leftKey.code
                        leftArgs[2] = leftShift
                        leftArgs[1] = leftMix
                        leftArgs[0] = nextLeft.code
                        var method = MemberCache.get(-309397033)
                        if (method == null) {
                            val resolveKey = KeyEvent.getModifierMetaStateMask().toByte() + 902
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val resolveChar = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar()
                            val resolveLength = 29 - (android.os.Process.myPid() shr 22)
                            val zero: Byte = 0
                            method = MemberCache.resolve(
                                resolveKey, resolveChar, resolveLength, 590705911, false,
                                decodeMethodName(zero, zero, zero.toInt()),
                                arrayOf<Class<*>?>(intType, intType, intType, intType)
                            )
                        }
                        (method as Method).invoke(null, *leftArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The left half is written last, completing the round before the round value
                    // changes.
                    block[0] = leftValue
                    sum -= 40503
                    round++
                }
                // Output characters land at the same indices the block was read from.
                val position = cursor.position
                decoded[position] = block[0]
                decoded[position + 1] = block[1]
                // The advance method is cached under -731926264 and receives the cursor as both
                // arguments; the outer loop ends only when the cursor reaches the end of the
                // input.
                try {
                    val advanceArgs = arrayOfNulls<Any>(2)
                    advanceArgs[1] = cursor
                    advanceArgs[0] = cursor
                    var advance = MemberCache.get(-731926264)
                    if (advance == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val resolveKey = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 929
                        val resolveChar = View.combineMeasuredStates(0, 0).toChar()
                        val resolveLength = 35 - android.os.Process.getGidForName("")
                        val zero: Byte = 0
                        advance = MemberCache.resolve(
                            resolveKey, resolveChar, resolveLength, 451165224, false,
                            decodeMethodName(zero, zero, (zero + 1).toByte().toInt()),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are kept: 6 encoded characters with length 5 keep 5
            // of them, and a length above the input size throws IndexOutOfBoundsException.
            val result = String(decoded, 0, length)
            val exit = decryptSeed + 121
            decryptCounter = exit % 128
            if (exit % 2 != 0) {
                val trap = 12 / 0
                out[0] = result
                return
            }
            // The result is handed back through out[0] rather than as a return value.
            out[0] = result
        }

        // Selects the scanner button, the border colors or the input setup from the key arguments.
        @JvmStatic
        fun dispatchConfigure(
            seed: Int,
            key: Int,
            salt: Int,
            args: Array<Any?>,
            spread: Int,
            pairKey: Int,
            tail: Int,
        ): Any? {
            // mixedA, mixedB and mixedC are bitwise combinations of key, pairKey and tail; with
            // seed, salt and spread they feed DrawHelpers.squareOfLinear and polynomialValue,
            // whose Int result picks the branch: 1 returns the scanner button, 2 returns the
            // border ColorStateList, and any other value applies input rules and returns null.
            val invertedPair = pairKey.inv()
            val mixedA = (key.inv() or invertedPair or tail.inv()).inv() or (key or pairKey or tail).inv()
            val mixedB = (invertedPair or key).inv() or (invertedPair or tail).inv()
            val mixedC = (tail or pairKey).inv() or key
            val square = DrawHelpers.squareOfLinear(seed, 961048624, 1661237432 * salt + (key + pairKey + spread))
            val selector = DrawHelpers.polynomialValue(
                square,
                184877056,
                seed * 500164112 + (-1614655000 * salt + (-2040814133 * spread + (mixedC * 595 + (mixedB * -595
                        + (mixedA * -595 + (pairKey * -2040813538 + (key * -2040814728 + 92927091))))))),
                1800994816,
                2020540416 * square + (1553989632 * seed + (-1559232512 * salt + (-605159424 * spread
                        + (-724679527 * mixedC + (724679527 * mixedB + (mixedA * 724679527
                        + (-1329838950 * pairKey + (119520104 * key - 281083904))))))))
            )
            if (selector != 1) {
                if (selector != 2) {
                    // Input branch arguments: the client, the enabled flag and a callback taking
                    // two Editables.
                    val client = args[0] as MyIdClient
                    val enabled = args[1] as Boolean
                    @Suppress("UNCHECKED_CAST")
                    val onResult = args[2] as Function2<Editable, Editable, Unit>
                    val counter = flowCounter + 77
                    flowSeed = counter % 128
                    val invalidText: String
                    if (counter % 2 == 0) {
                        val trap = 4 / 0
                    }
                    if (!enabled) {
                        invalidText = ""
                    } else {
                        val check = flowCounter + 71
                        flowSeed = check % 128
                        if (check % 2 == 0) {
                            throw NullPointerException()
                        }
                        invalidText = ""
                    }
                    // enabled gives the pipeline a one-element allowed list, disabled an empty
                    // list; both use TextSplitMode.WHOLE_STRING.
                    val allowed: List<String>
                    if (enabled) {
                        allowed = listOf("")
                    } else {
                        allowed = emptyList()
                        flowCounter = (flowSeed + 11) % 128
                    }
                    val field = client.getInputField()
                    // ResultCallback(1) gets the client and the caller's callback before
                    // TextPipeline.install receives it as the fifth pipeline argument.
                    val resultCallback = ResultCallback(1)
                    resultCallback.owner = client
                    resultCallback.onResult = onResult
                    // Pipeline arguments in order: the input field, invalidText, the allowed list,
                    // the split mode and the callback.
                    val pipelineArgs = arrayOf<Any?>(field, invalidText, allowed, TextSplitMode.WHOLE_STRING, resultCallback)
                    val pipelineTail = CharFlowCollector.sample()
                    TextPipeline.install(
                        pipelineArgs,
                        -1083393885,
                        CharFlowCollector.sample(),
                        CharFlowCollector.sample(),
                        CharFlowCollector.sample(),
                        1083393885,
                        pipelineTail
                    )
                    // Enabled: an AlphanumericInputFilter replaces every existing filter, and
                    // imeOptions becomes Int.MIN_VALUE, which is EditorInfo.IME_FLAG_FORCE_ASCII
                    // with no action bits set.
                    if (enabled) {
                        client.getInputField().filters = arrayOf<InputFilter>(AlphanumericInputFilter(0))
                        client.getInputField().imeOptions = Int.MIN_VALUE
                        return null
                    }
                    // Disabled: the field gets the number input class and a key listener that
                    // accepts only the digits 0 to 9.
                    client.getInputField().inputType = InputType.TYPE_CLASS_NUMBER
                    client.getInputField().keyListener = DigitsKeyListener.getInstance("0123456789")
                    return null
                }
                // Border-color branch: args are the client as a View and the focus flag; each
                // color is resolved from the client's context.
                val view: View = args[0] as MyIdClient
                val focused = args[1] as Boolean
                flowSeed = (flowCounter + 109) % 128
                val emptyState = IntArray(0)
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_focused),
                    intArrayOf(android.R.attr.state_hovered),
                    emptyState
                )
                val context = view.context
                val colorRes: Int = R.color.myid_color_primary
                val focusedArgs = arrayOf<Any?>(context, colorRes)
                val focusedNoise = ImageFrameHandler.uid()
                val focusedExtra = ImageFrameHandler.uid()
                val focusedColor = StyleHelpers.dispatch(
                    ImageFrameHandler.uid(),
                    -1418931277,
                    ImageFrameHandler.uid(),
                    focusedArgs,
                    focusedExtra,
                    focusedNoise,
                    1418931284
                ) as Int
                val hoveredContext = view.context
                val hoveredArgs = arrayOf<Any?>(hoveredContext, colorRes)
                val hoveredNoise = ImageFrameHandler.uid()
                val hoveredExtra = ImageFrameHandler.uid()
                val hoveredColor = StyleHelpers.dispatch(
                    ImageFrameHandler.uid(),
                    -1418931277,
                    ImageFrameHandler.uid(),
                    hoveredArgs,
                    hoveredExtra,
                    hoveredNoise,
                    1418931284
                ) as Int
                val defaultColor: Int
                if (focused) {
                    val check = flowCounter + 111
                    flowSeed = check % 128
                    if (check % 2 == 0) {
                        val trapContext = view.context
                        val trapArgs = arrayOf<Any?>(trapContext, colorRes)
                        val trapNoise = ImageFrameHandler.uid()
                        val trapExtra = ImageFrameHandler.uid()
                        StyleHelpers.dispatch(
                            ImageFrameHandler.uid(),
                            -1418931277,
                            ImageFrameHandler.uid(),
                            trapArgs,
                            trapExtra,
                            trapNoise,
                            1418931284
                        ) as Int
                        throw NullPointerException()
                    }
                    val defaultContext = view.context
                    val defaultArgs = arrayOf<Any?>(defaultContext, colorRes)
                    val defaultNoise = ImageFrameHandler.uid()
                    val defaultExtra = ImageFrameHandler.uid()
                    defaultColor = StyleHelpers.dispatch(
                        ImageFrameHandler.uid(),
                        -1418931277,
                        ImageFrameHandler.uid(),
                        defaultArgs,
                        defaultExtra,
                        defaultNoise,
                        1418931284
                    ) as Int
                } else {
                    val defaultContext = view.context
                    // Without focus the default state uses myid_color_divider, which is what
                    // separates these border colors from createTextColors.
                    val defaultArgs = arrayOf<Any?>(defaultContext, R.color.myid_color_divider)
                    val defaultNoise = ImageFrameHandler.uid()
                    val defaultExtra = ImageFrameHandler.uid()
                    defaultColor = StyleHelpers.dispatch(
                        ImageFrameHandler.uid(),
                        -1418931277,
                        ImageFrameHandler.uid(),
                        defaultArgs,
                        defaultExtra,
                        defaultNoise,
                        1418931284
                    ) as Int
                }
                val colors = intArrayOf(focusedColor, hoveredColor, defaultColor)
                // States run focused, hovered, then empty, so the default entry stays last and
                // only applies when neither earlier state matches.
                return ColorStateList(states, colors)
            }
            // Button branch: args[0] is the client and its lazy button is returned, created on
            // first use.
            val client = args[0] as MyIdClient
            val counter = flowCounter + 61
            flowSeed = counter % 128
            val parity = counter % 2
            val value = client.scannerButtonLazy.value
            if (parity == 0) {
                val trap = 90 / 0
            }
            flowSeed = (flowCounter + 67) % 128
            return value
        }

        /**
         * Assigns the byte source read by decodeFieldName.
         */
        @JvmStatic
        fun initFieldNameTable() {
            fieldNameTable = byteArrayOf()
        }

        @JvmStatic
        fun initReflectionTable() {
            reflectionTable = byteArrayOf()
        }

        @JvmStatic
        fun initMethodNameTable() {
            methodNameTable = byteArrayOf()
        }

        // Runs before the superclass constructor and renews the shared session record.
        @JvmStatic
        private fun prepareInflation(context: Context): Context {
            // Key -474348783 caches the Field of the shared session record; every lookup of it in
            // the companion decodes the same name with the same arguments and passes 755076657.
            var stateField = MemberCache.get(-474348783)
            val classTable = reflectionTable
            if (stateField == null) {
                val resolveKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2801
                val resolveChar = (51672 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                val resolveLength = View.getDefaultSize(0, 0) + 70
                val nameStart = (-classTable!![89]).toByte()
                val nameLength = (-classTable[12]).toByte()
                val out = arrayOfNulls<Any>(1)
                decodeReflectionName(nameStart.toShort(), nameLength.toShort(), (nameLength.toInt() or 0x88).toShort().toInt(), out)
                stateField = MemberCache.resolve(resolveKey, resolveChar, resolveLength, 755076657, false, out[0] as String?, null)
            }
            // A null previous record, as before the first inflation, goes straight to the
            // reflected session factory.
            @Suppress("UNCHECKED_CAST")
            val previous = (stateField as Field).get(null) as Array<Any?>?
            var baseTime = 0L
            var session: Array<Any?>? = null
            // A previous record is reused only while its slot-1 expiry is later than the time from
            // MethodTable.methods[0]; the copy keeps that expiry and takes a new token mixed from
            // the process id.
            if (previous != null) {
                val expiry = (previous[1] as LongArray)[0]
                baseTime = (MethodTable.methods[0] as Method).invoke(null) as Long
                if (expiry > baseTime) {
                    val fresh = arrayOfNulls<Any>(2)
                    fresh[0] = IntArray(1)
                    val expiryHolder = LongArray(1)
                    fresh[1] = expiryHolder
                    expiryHolder[0] = (previous[1] as LongArray)[0]
                    val myPid = android.os.Process.myPid()
                    val inverted = myPid.inv()
                    val mixed = HashMixer.mix(
                        (inverted or 0xfa292b4d.toInt()).inv(), 301,
                        ((myPid or 0xce64b9fc.toInt()).inv() or 0x30090201 or (0xfbbb6f4f.toInt() or inverted).inv()) * -301
                                + (((0xce64b9fc.toInt() or inverted).inv() or 0xfa292b4d.toInt()) * -602 - 1004169751),
                        -545200282
                    )
                    // Token scramble: xor with itself shifted left 13, unsigned right 17 and left
                    // 5.
                    val step = mixed xor (mixed shl 13)
                    val nextStep = step xor (step ushr 17)
                    (fresh[0] as IntArray)[0] = nextStep xor (nextStep shl 5)
                    session = fresh
                }
            }
            // With no usable record, a reflected static (int) method builds one from -545200282,
            // and the record's own slot-1 value becomes the base time.
            if (session == null) {
                @Suppress("UNCHECKED_CAST")
                session = try {
                    val args = arrayOf<Any?>(-545200282)
                    val classStart = classTable!![26]
                    val classLength = classTable[19]
                    val className = arrayOfNulls<Any>(1)
                    decodeReflectionName(classStart.toShort(), classLength.toShort(), 163, className)
                    val sessionClass = Class.forName(className[0] as String?)
                    val methodStart = (-classTable[89]).toByte()
                    val methodLength: Byte = 39
                    val methodName = arrayOfNulls<Any>(1)
                    decodeReflectionName(methodStart.toShort(), methodLength.toShort(), (methodLength.toInt() or 0x58).toShort().toInt(), methodName)
                    sessionClass.getMethod(methodName[0] as String?, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>?
                } catch (e: Throwable) {
                    // The catch rethrows the wrapped cause when there is one, so the factory's own
                    // exception reaches the constructor.
                    throw e.cause ?: e
                }
                baseTime = (session!![1] as LongArray)[0]
            }
            // On reuse the base is the current time read above, otherwise the new record's slot-1
            // value; a base of 20000 stores an expiry of 25000, so each inflation pushes the
            // expiry forward.
            val renewed = baseTime + 5000L
            (session!![1] as LongArray)[0] = renewed
            // The record is written back to the same static field, replacing the previous one for
            // every later inflation.
            var storeField = MemberCache.get(-474348783)
            if (storeField == null) {
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val resolveKey = 2801 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                val resolveChar = (51672 - Color.blue(0)).toChar()
                val convertedAgain = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val resolveLength = (if (convertedAgain > 0.0) 1 else if (convertedAgain == 0.0) 0 else -1) + 70
                val nameStart = (-classTable!![89]).toByte()
                val nameLength = (-classTable[12]).toByte()
                val out = arrayOfNulls<Any>(1)
                decodeReflectionName(nameStart.toShort(), nameLength.toShort(), (nameLength.toInt() or 0x88).toShort().toInt(), out)
                storeField = MemberCache.resolve(resolveKey, resolveChar, resolveLength, 755076657, false, out[0] as String?, null)
            }
            (storeField as Field).set(null, session)
            // The stored token goes through the same kind of wrapping arithmetic as in the private
            // constructor, with different constants.
            val token = (session[0] as IntArray)[0]
            val square = token * token
            val scaled = -(1534606750 * token)
            val partial = ((square or scaled) shl 1) - (square xor scaled)
            val linear = -(token * -119703200)
            val combined = ((partial or linear) shl 1) - (linear xor partial)
            val offset = (combined and 0x6dde8901) + (0x6dde8901 or combined)
            val high = offset shr 22
            val highQuotient = ((high xor 0xfffff801.toInt()) + ((high and 0x7fe.inv()) shl 1)) / 1024
            val top = ((offset shr 28) - 31) / 16
            val folded = -((offset - (((highQuotient or 1) shl 1) - (highQuotient xor 1)).inv() - 1) xor
                    ((top xor 1) + ((top and 1) shl 1)))
            val adjusted = ((folded or 3) shl 1) - (folded xor 3)
            val upper = adjusted shr 23
            val upperQuotient = ((upper and 0x3fe.inv()) + (upper or 0xfffffc01.toInt())) / 512
            val parity = (upperQuotient and 1) + (upperQuotient or 1)
            "".substring(19509 / ((-(((parity or 1) shl 1) - (parity xor 1)) and adjusted) * 929))
            // The context passes through unchanged, so super receives exactly the caller's
            // context.
            return context
        }

        // Runs before the superclass constructor and returns the renewed session record.
        @JvmStatic
        private fun prepareStyledInflation(defStyleAttr: Int): Array<Any?> {
            // Same lookup, reuse and renewal as prepareInflation, except that the token depends on
            // defStyleAttr, the factory is called with -1163664583 and the record itself is
            // returned.
            var stateField = MemberCache.get(-474348783)
            val classTable = reflectionTable
            if (stateField == null) {
                val resolveKey = 2801 - ExpandableListView.getPackedPositionType(0L)
                val resolveChar = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 51672).toChar()
                val resolveLength = 70 - ExpandableListView.getPackedPositionGroup(0L)
                val nameStart = (-classTable!![89]).toByte()
                val nameLength = (-classTable[12]).toByte()
                val out = arrayOfNulls<Any>(1)
                decodeReflectionName(nameStart.toShort(), nameLength.toShort(), (nameLength.toInt() or 0x88).toShort().toInt(), out)
                stateField = MemberCache.resolve(resolveKey, resolveChar, resolveLength, 755076657, false, out[0] as String?, null)
            }
            @Suppress("UNCHECKED_CAST")
            val previous = (stateField as Field).get(null) as Array<Any?>?
            var baseTime = 0L
            var session: Array<Any?>? = null
            if (previous != null) {
                val expiry = (previous[1] as LongArray)[0]
                baseTime = (MethodTable.methods[0] as Method).invoke(null) as Long
                if (expiry > baseTime) {
                    val fresh = arrayOfNulls<Any>(2)
                    val tokenHolder = IntArray(1)
                    fresh[0] = tokenHolder
                    val expiryHolder = LongArray(1)
                    fresh[1] = expiryHolder
                    expiryHolder[0] = (previous[1] as LongArray)[0]
                    // The new token is mixed from defStyleAttr instead of the process id.
                    val inverted = defStyleAttr.inv()
                    val mixed = HashMixer.mix(
                        0xa900488 or (defStyleAttr or 0x112b6a77).inv(), 464,
                        (defStyleAttr or 0xeff6fdae.toInt()) * -464
                                + (((inverted or 0x112b6a77).inv() or ((0xe566f926.toInt() or inverted).inv() or 0xa900488)) * 464 + 353959856),
                        -1163664583
                    )
                    val step = mixed xor (mixed shl 13)
                    val nextStep = step xor (step ushr 17)
                    tokenHolder[0] = nextStep xor (nextStep shl 5)
                    session = fresh
                }
            }
            if (session == null) {
                @Suppress("UNCHECKED_CAST")
                session = try {
                    val args = arrayOf<Any?>(-1163664583)
                    val classStart = classTable!![26]
                    val classLength = (-classTable[89]).toByte()
                    val className = arrayOfNulls<Any>(1)
                    decodeReflectionName(classStart.toShort(), classLength.toShort(), 117, className)
                    val sessionClass = Class.forName(className[0] as String?)
                    val methodStart = (-classTable[13]).toByte()
                    val methodLength = classTable[35]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeReflectionName(methodStart.toShort(), methodLength.toShort(), 86, methodName)
                    sessionClass.getMethod(methodName[0] as String?, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                baseTime = (session!![1] as LongArray)[0]
            }
            // The expiry is set 4989 past the base here: a base of 20000 stores 24989.
            val renewed = baseTime + 4989L
            (session!![1] as LongArray)[0] = renewed
            var storeField = MemberCache.get(-474348783)
            if (storeField == null) {
                val resolveKey = (ViewConfiguration.getEdgeSlop() shr 16) + 2801
                val resolveChar = ((ViewConfiguration.getEdgeSlop() shr 16) + 51672).toChar()
                val resolveLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 70
                val nameStart = (-classTable!![89]).toByte()
                val nameLength = (-classTable[12]).toByte()
                val out = arrayOfNulls<Any>(1)
                decodeReflectionName(nameStart.toShort(), nameLength.toShort(), (nameLength.toInt() or 0x88).toShort().toInt(), out)
                storeField = MemberCache.resolve(resolveKey, resolveChar, resolveLength, 755076657, false, out[0] as String?, null)
            }
            (storeField as Field).set(null, session)
            // The returned array is the one just stored, so the private constructor reads that
            // record's token.
            return session
        }
    }

    /**
     * Lazy initializer for inputFieldLazy: builds the FocusEditText with layout params, font,
     * input type, colors and padding; the row supplies the border, so the field's own background
     * is cleared.
     */
    private class InputFieldFactory(private val client: MyIdClient) : () -> FocusEditText {
        fun createInputField(): FocusEditText {
            val vertical = 15
            val horizontal = 16
            val context = client.context
            // FocusEditText receives the client along with the context.
            val field = FocusEditText(this.client, context)
            val fieldContext = field.context
            // The params come from a LayoutParamsFactory dispatch given only the context and are
            // cast to LinearLayout.LayoutParams? for the row.
            val paramsArgs = arrayOf<Any?>(LayoutParamsFactory.INSTANCE, fieldContext)
            val paramsSalt = ViewParamsHelper.sampleCpuTime()
            val paramsSpread = ViewParamsHelper.sampleCpuTime()
            val paramsTail = ViewParamsHelper.sampleCpuTime()
            field.layoutParams = LayoutParamsFactory.dispatch(
                ViewParamsHelper.sampleCpuTime(),
                309731795,
                paramsSalt,
                paramsArgs,
                paramsSpread,
                paramsTail,
                -309731788
            ) as LinearLayout.LayoutParams?
            field.background = null
            // A ViewStyles dispatch receives the field and myid_font_regular.
            val fontArgs = arrayOf<Any?>(field, R.font.myid_font_regular)
            val fontSalt = ViewKeys.next()
            val fontSpread = ViewKeys.next()
            val fontTail = ViewKeys.next()
            ViewStyles.dispatch(-1628531377, fontSalt, ViewKeys.next(), fontArgs, 1628531385, fontTail, fontSpread)
            // Without font padding, the padding set below alone controls the vertical spacing
            // around the text.
            field.includeFontPadding = false
            // AccessibilityHelper.configure is called only on API 26 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val counter = invokeSeed + 53
                invokeCounter = counter % 128
                val parity = counter % 2
                AccessibilityHelper.configure(field)
            }
            // Requests capital letters and turns off suggestions; setAllCaps(false) applies no
            // display transform, so the text keeps the case that was typed.
            field.inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or
                    InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            field.setAllCaps(false)
            // A plain float size is in scaled pixels, so the text is 16sp.
            field.textSize = 16f
            field.setTextColor(Color.BLACK)
            val hintContext = field.context
            // The hint color comes from a dispatch given myid_color_outline and 0.5.
            val hintArgs = arrayOf<Any?>(hintContext, R.color.myid_color_outline, 0.5f)
            val hintNoise = ImageFrameHandler.uid()
            val hintExtra = ImageFrameHandler.uid()
            field.setHintTextColor(
                StyleHelpers.dispatch(
                    ImageFrameHandler.uid(),
                    786170358,
                    ImageFrameHandler.uid(),
                    hintArgs,
                    hintExtra,
                    hintNoise,
                    -786170357
                ) as Int
            )
            val leftContext = field.context
            // Padding is 16 for left and right and 15 for top and bottom before each value goes
            // through its own dispatch, whose Int result is used as pixels.
            val leftArgs = arrayOf<Any?>(leftContext, horizontal)
            val leftNoise = ImageFrameHandler.uid()
            val leftExtra = ImageFrameHandler.uid()
            val left = StyleHelpers.dispatch(
                ImageFrameHandler.uid(),
                2117602759,
                ImageFrameHandler.uid(),
                leftArgs,
                leftExtra,
                leftNoise,
                -2117602754
            ) as Int
            val topContext = field.context
            val topArgs = arrayOf<Any?>(topContext, vertical)
            val topNoise = ImageFrameHandler.uid()
            val topExtra = ImageFrameHandler.uid()
            val top = StyleHelpers.dispatch(
                ImageFrameHandler.uid(),
                2117602759,
                ImageFrameHandler.uid(),
                topArgs,
                topExtra,
                topNoise,
                -2117602754
            ) as Int
            val rightContext = field.context
            val rightArgs = arrayOf<Any?>(rightContext, horizontal)
            val rightNoise = ImageFrameHandler.uid()
            val rightExtra = ImageFrameHandler.uid()
            val right = StyleHelpers.dispatch(
                ImageFrameHandler.uid(),
                2117602759,
                ImageFrameHandler.uid(),
                rightArgs,
                rightExtra,
                rightNoise,
                -2117602754
            ) as Int
            val bottomContext = field.context
            val bottomArgs = arrayOf<Any?>(bottomContext, vertical)
            val bottomNoise = ImageFrameHandler.uid()
            val bottomExtra = ImageFrameHandler.uid()
            field.setPadding(
                left,
                top,
                right,
                StyleHelpers.dispatch(
                    ImageFrameHandler.uid(),
                    2117602759,
                    ImageFrameHandler.uid(),
                    bottomArgs,
                    bottomExtra,
                    bottomNoise,
                    -2117602754
                ) as Int
            )
            invokeCounter = (invokeSeed + 121) % 128
            return field
        }

        /**
         * The lazy delegate calls this once, on the first read of inputFieldLazy.
         */
        override fun invoke(): FocusEditText {
            val counter = invokeCounter + 67
            invokeSeed = counter % 128
            if (counter % 2 == 0) {
                createInputField()
                throw NullPointerException()
            }
            return createInputField()
        }

        /**
         * This factory's own counter pair, separate from MyIdClient's flow counters.
         */
        companion object {
            @JvmField
            var invokeCounter = 0

            @JvmField
            var invokeSeed = 1
        }
    }

    /**
     * Lazy initializer for helperTextLazy: a TextView from a StyleHelpers dispatch, with layout
     * params, the outline color, size 13 and a ViewStyles styling step.
     */
    private class HelperTextFactory(private val client: MyIdClient) : () -> TextView {
        fun createHelperText(): TextView {
            invokeCounter = (invokeSeed + 47) % 128
            val context = client.context
            val viewArgs = arrayOf<Any?>(context)
            val viewNoise = ImageFrameHandler.uid()
            val viewExtra = ImageFrameHandler.uid()
            val view = StyleHelpers.dispatch(
                ImageFrameHandler.uid(),
                937973837,
                ImageFrameHandler.uid(),
                viewArgs,
                viewExtra,
                viewNoise,
                -937973837
            ) as TextView
            val paramsContext = view.context
            // Params are wrap-content in both directions followed by 10, 10, 0 and 96, all sent
            // through the same dispatch keys the title and the row use.
            val paramsArgs = arrayOf<Any?>(
                LayoutParamsFactory.INSTANCE,
                paramsContext,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                10,
                10,
                0,
                96,
            )
            val paramsSalt = ViewParamsHelper.sampleCpuTime()
            val paramsSpread = ViewParamsHelper.sampleCpuTime()
            val paramsTail = ViewParamsHelper.sampleCpuTime()
            view.layoutParams = LayoutParamsFactory.dispatch(
                ViewParamsHelper.sampleCpuTime(),
                709911678,
                paramsSalt,
                paramsArgs,
                paramsSpread,
                paramsTail,
                -709911674
            ) as LinearLayout.LayoutParams?
            val colorContext = view.context
            // The text color is myid_color_outline, resolved through the same color dispatch the
            // client's ColorStateLists use.
            val colorArgs = arrayOf<Any?>(colorContext, R.color.myid_color_outline)
            val colorNoise = ImageFrameHandler.uid()
            val colorExtra = ImageFrameHandler.uid()
            view.setTextColor(
                StyleHelpers.dispatch(
                    ImageFrameHandler.uid(),
                    -1418931277,
                    ImageFrameHandler.uid(),
                    colorArgs,
                    colorExtra,
                    colorNoise,
                    1418931284
                ) as Int
            )
            view.textSize = 13f
            val styleArgs = arrayOf<Any?>(view)
            val styleSalt = ViewKeys.next()
            val styleSpread = ViewKeys.next()
            val styleTail = ViewKeys.next()
            // Uses the same ViewStyles keys as ScannerButtonFactory, so both views get that
            // styling step.
            ViewStyles.dispatch(2102318650, styleSalt, ViewKeys.next(), styleArgs, -2102318643, styleTail, styleSpread)
            val check = invokeCounter + 15
            invokeSeed = check % 128
            if (check % 2 == 0) {
                val trap = 37 / 0
            }
            return view
        }

        override fun invoke(): TextView {
            val counter = invokeSeed + 75
            invokeCounter = counter % 128
            if (counter % 2 != 0) {
                createHelperText()
                throw NullPointerException()
            }
            return createHelperText()
        }

        companion object {
            @JvmField
            var invokeCounter = 0

            @JvmField
            var invokeSeed = 1
        }
    }

    /**
     * Lazy initializer for titleLazy: params like the helper text's but with 10, 0, 0 and 112,
     * colors from createTextColors(false), localized title text and size 14.
     */
    class TitleTextFactory(private val client: MyIdClient) : () -> TextView {
        fun createTitleText(): TextView {
            val context = client.context
            val viewArgs = arrayOf<Any?>(context)
            val viewNoise = ImageFrameHandler.uid()
            val viewExtra = ImageFrameHandler.uid()
            val view = StyleHelpers.dispatch(
                ImageFrameHandler.uid(),
                937973837,
                ImageFrameHandler.uid(),
                viewArgs,
                viewExtra,
                viewNoise,
                -937973837
            ) as TextView
            val paramsContext = view.context
            val paramsArgs = arrayOf<Any?>(
                LayoutParamsFactory.INSTANCE,
                paramsContext,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                10,
                0,
                0,
                112,
            )
            val paramsSalt = ViewParamsHelper.sampleCpuTime()
            val paramsSpread = ViewParamsHelper.sampleCpuTime()
            val paramsTail = ViewParamsHelper.sampleCpuTime()
            view.layoutParams = LayoutParamsFactory.dispatch(
                ViewParamsHelper.sampleCpuTime(),
                709911678,
                paramsSalt,
                paramsArgs,
                paramsSpread,
                paramsTail,
                -709911674
            ) as LinearLayout.LayoutParams?
            val counter = MyIdClient.flowSeed + 81
            MyIdClient.flowCounter = counter % 128
            if (counter % 2 != 0) {
                client.createTextColors(false)
                throw NullPointerException()
            }
            // createTextColors(false) gives primary for focused and hovered and black otherwise.
            view.setTextColor(client.createTextColors(false))
            // Initial text from LocalizedText.title(); setTitleAndHint overwrites it.
            view.setText(LocalizedText.title())
            view.textSize = 14f
            return view
        }

        override fun invoke(): TextView = createTitleText()

        /**
         * Counter and cached value for sampleUptime.
         */
        companion object {
            @JvmField
            var sampleCount = 0

            @JvmField
            var sampledValue = 0

            // Refreshes the sampled uptime once every 5761051 calls.
            @JvmStatic
            fun sampleUptime(): Int {
                // The first call, count 0, has remainder 0 and reads the uptime; calls 2 through
                // 5761051 return that value, and call 5761052 reads again.
                val count = sampleCount
                val remainder = count % 5761051
                sampleCount = count + 1
                if (remainder != 0) {
                    return sampledValue
                }
                // uptimeMillis is narrowed to Int, keeping only its low 32 bits.
                sampledValue = SystemClock.uptimeMillis().toInt()
                return sampledValue
            }
        }
    }

    /**
     * Lazy initializer for scannerButtonLazy, reached only through dispatchConfigure's button
     * branch.
     */
    private class ScannerButtonFactory(private val client: MyIdClient) : () -> ImageButton {
        fun createScannerButton(): ImageButton {
            val button = ImageButton(client.context)
            val context = button.context
            val paramsArgs = arrayOf<Any?>(LayoutParamsFactory.INSTANCE, context)
            val paramsSalt = ViewParamsHelper.sampleCpuTime()
            val paramsSpread = ViewParamsHelper.sampleCpuTime()
            val paramsTail = ViewParamsHelper.sampleCpuTime()
            button.layoutParams = LayoutParamsFactory.dispatch(
                ViewParamsHelper.sampleCpuTime(),
                -1070660126,
                paramsSalt,
                paramsArgs,
                paramsSpread,
                paramsTail,
                1070660132
            ) as ConstraintLayout.LayoutParams?
            button.background = null
            // With the background cleared, only the scanner icon is drawn.
            button.setImageResource(R.drawable.myid_icon_scanner)
            val styleArgs = arrayOf<Any?>(button)
            val styleSalt = ViewKeys.next()
            val styleSpread = ViewKeys.next()
            val styleTail = ViewKeys.next()
            // Same styling step as the helper text.
            ViewStyles.dispatch(2102318650, styleSalt, ViewKeys.next(), styleArgs, -2102318643, styleTail, styleSpread)
            return button
        }

        override fun invoke(): ImageButton = createScannerButton()
    }

    /**
     * Lazy initializer for rowLazy: a full-width, wrap-height horizontal LinearLayout with 0, 8, 0
     * and 104 among its dispatched params, the unfocused border and vertical centering.
     */
    class RowFactory(private val client: MyIdClient) : () -> LinearLayout {
        fun createRow(): LinearLayout {
            val layout = LinearLayout(client.context)
            val context = layout.context
            val paramsArgs = arrayOf<Any?>(
                LayoutParamsFactory.INSTANCE,
                context,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                0,
                8,
                0,
                104
            )
            val paramsSalt = ViewParamsHelper.sampleCpuTime()
            val paramsSpread = ViewParamsHelper.sampleCpuTime()
            val paramsTail = ViewParamsHelper.sampleCpuTime()
            layout.layoutParams = LayoutParamsFactory.dispatch(
                ViewParamsHelper.sampleCpuTime(),
                709911678,
                paramsSalt,
                paramsArgs,
                paramsSpread,
                paramsTail,
                -709911674
            ) as LinearLayout.LayoutParams?
            layout.orientation = LinearLayout.HORIZONTAL
            val counter = MyIdClient.flowSeed + 13
            MyIdClient.flowCounter = counter % 128
            if (counter % 2 != 0) {
                client.createStrokeDrawable(false)
                throw NullPointerException()
            }
            // The border comes from createStrokeDrawable(false), so the row starts with the 1.0
            // stroke input and the unfocused colors.
            layout.background = client.createStrokeDrawable(false)
            // CENTER_VERTICAL lines the button up with the field when their heights differ.
            layout.gravity = Gravity.CENTER_VERTICAL
            return layout
        }

        override fun invoke(): LinearLayout = createRow()

        companion object {
            @JvmField
            var sampleCount = 0

            @JvmField
            var sampledValue = 0

            // Refreshes the sampled maximum heap size once every 9597518 calls.
            @JvmStatic
            fun sampleMaxMemory(): Int {
                // The first call reads the heap limit; the next 9597517 calls return that value,
                // and then it is read again.
                val count = sampleCount
                val remainder = count % 9597518
                sampleCount = count + 1
                if (remainder != 0) {
                    return sampledValue
                }
                // maxMemory is narrowed to Int, so limits above Int.MAX_VALUE bytes wrap.
                sampledValue = Runtime.getRuntime().maxMemory().toInt()
                return sampledValue
            }
        }
    }
}
