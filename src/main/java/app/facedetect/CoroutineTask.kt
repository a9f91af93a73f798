/*
 * Runs one of many small UI and coroutine actions, picked by an integer kind, through a single
 * suspend-lambda class. The actions include invoking callbacks, launching collector jobs on a
 * scope, loading a WebView, setting dates, rendering a QR bitmap, requesting a permission and
 * setting system-bar appearance. invoke builds a fresh instance through create and immediately
 * runs invokeSuspend on it, so each call works on its own copy of the captured arguments. create
 * decides whether the incoming value replaces firstArg, which is how the scope-receiving kinds get
 * their CoroutineScope. Kinds 0 and 1 also step shared companion counters and may throw depending
 * on their parity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.facedetect

import android.graphics.Bitmap
import android.webkit.WebView
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.c
import app.analytics.SheetItemAction
import app.barcode.CodeFormat
import app.cards4.ActivityCollectJob
import app.coroutines.IndexedThunk
import app.coroutines5.DispatchFunction0
import app.coroutines5.MultiActionLambda
import app.coroutines5.ProfileUiState
import app.coroutines5.UserInfoUpdated
import app.scanner.codec.DateProvider
import app.scanner.codec.setDisplayedDate
import app.scanner.codec.setSelectedDate
import app.di.AdsManager
import app.flow.Tagged
import app.flow.TaggedValue
import app.flow.order
import app.jobs.register.UiState
import app.permission.PermissionHelpers
import app.permission.PermissionRequester
import app.permission.request
import app.permission.status
import pinlock.PinLockCollector
import app.qrencode.QrEncoder
import app.qrpayment.QrPaymentViewModel
import app.railways.TicketBookingUiState
import app.screens.ScreenCollectTask
import app.state.MutableValueState
import app.state.ValueState
import app.theme.ThemeColors
import app.transit.MainCollectTask
import app.transit.MainViewModel
import app.transit.NavigationDestination
import app.ui.bridge.InjectableActivity
import java.util.Calendar
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import app.facedetect.TaskLambda as SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uz.atto.android.core.models.ads.AdInfo
import uz.atto.android.core.models.railways.TrainCar
import uz.atto.android.core.models.user.UserInfo
import uz.genesis.asop.ui.cards.CardsActivity
import uz.genesis.asop.ui.main.MainActivity
import uz.genesis.asop.ui.pinlock.PinLockActivity
import uz.genesis.asop.ui.scooters.buy_minutes.BuyMinutesConfirmationActivity
import uz.genesis.asop.ui.sms_info.SmsInfoActivity
import uz.myid.android.sdk.c.flow.p_2

/**
 * Acts both as a coroutine body (through invokeSuspend) and as a two-argument function (through
 * invoke), so it can be passed where a suspend lambda with a receiver is expected.
 */
class CoroutineTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in create, invoke and invokeSuspend; it is fixed at construction and
     * copied into every instance that create makes.
     */
    val kind: Int
    /**
     * Mutable so that create can overwrite it with the invoke value for kinds not listed in its
     * keep-both branch; those kinds then read it as a CoroutineScope, an event or a Tagged value.
     */
    var firstArg: Any?
    val secondArg: Any?

    companion object {
        // Counters stepped on every run of kinds 0 and 1; their parity checks never fail.
        @JvmField var sequenceA: Int = 0
        @JvmField var sequenceB: Int = 1
        @JvmField var sequenceC: Int = 0
        @JvmField var sequenceD: Int = 1
    }

    /**
     * Used when both captured values are known up front; the arity 2 passed to the superclass
     * matches the Function2 shape.
     */
    constructor(firstArg: Any?, secondArg: Any?, continuation: Continuation<Any?>?, kind: Int) : super(2, continuation) {
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
    }
    /**
     * Leaves firstArg null because create fills it from the invoke value right after construction.
     */
    constructor(secondArg: Any?, continuation: Continuation<Any?>?, kind: Int) : super(2, continuation) {
        this.kind = kind
        this.firstArg = null
        this.secondArg = secondArg
    }
        /**
         * Every branch returns a new instance with the same kind and secondArg; only the listed
         * kinds keep firstArg, while the rest take the incoming value as firstArg.
         */
        override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
            val completion = continuation as Continuation<Any?>
            val task = when (kind) {
                0 -> {
                    val created = CoroutineTask(firstArg, secondArg, completion, 0)
                    val step = sequenceA + 31
                    sequenceB = step % 128
                    if (step % 2 == 0) {
                        throw NullPointerException()
                    }
                    created
                }
                1 -> {
                    val created = CoroutineTask(firstArg, secondArg, completion, 1)
                    val step = sequenceD + 39
                    sequenceC = step % 128
                    if (step % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    created
                }
                // These kinds carry both operands at construction, so the value passed to invoke
                // is ignored for them.
                2, 3, 4, 5, 10, 12, 17, 20, 22, 24, 25, 26 -> CoroutineTask(firstArg, secondArg, completion, kind)
                else -> CoroutineTask(secondArg, completion, kind).also { it.firstArg = value }
            }
            return task as Continuation<Unit>
        }
        /**
         * Each branch creates a fresh task and runs its body once with a successful Unit result,
         * so nothing suspends here and the body's return value becomes the result.
         */
        override fun invoke(value: Any?, value2: Any?): Any? {
            when (kind) {
                0 -> {
                    val step = (sequenceA + 97) % 128
                    sequenceB = step
                    val next = step + 43
                    sequenceA = next % 128
                    val parity = next % 2
                    // The new task gets the same firstArg and secondArg as this one, because kind
                    // 0 keeps both in create.
                    val task = create(value, value2 as Continuation<*>) as CoroutineTask
                    if (parity != 0) {
                        task.invokeSuspend(Result.success(Unit))
                        throw NullPointerException()
                    }
                    val outcome = task.invokeSuspend(Result.success(Unit))
                    sequenceA = (sequenceB + 95) % 128
                    val last = sequenceA + 73
                    sequenceB = last % 128
                    if (last % 2 == 0) {
                        throw NullPointerException()
                    }
                    return outcome
                }
                1 -> {
                    val step = sequenceC + 105
                    sequenceD = step % 128
                    val parity = step % 2
                    // The scope and continuation are handed on to invokeWithScope, which performs
                    // the create and run for this kind.
                    val scope = value as CoroutineScope
                    val completion = value2 as Continuation<*>
                    if (parity == 0) {
                        invokeWithScope(scope, completion)
                        throw NullPointerException()
                    }
                    val outcome = invokeWithScope(scope, completion)
                    val last = sequenceD + 107
                    sequenceC = last % 128
                    if (last % 2 != 0) {
                        throw NullPointerException()
                    }
                    return outcome
                }
                // The body of kind 13 throws in invokeSuspend, so the throw after it is never
                // reached.
                13 -> {
                    (create(value, value2 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
                    throw NullPointerException()
                }
                else -> return (create(value, value2 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            }
        }
        /**
         * Dispatches on kind; each branch casts the two captured values to the types it expects,
         * and a mismatch fails with a ClassCastException.
         */
        override fun invokeSuspend(result: Result<Any?>): Any? {
            // Rethrows when resumed with a failure.
            result.getOrThrow()
            when(kind){
                0 -> {
                    // Kind 0 passes the captured string to the captured callback exactly once per
                    // run.
                    val data = secondArg as String
                    val callback = firstArg as (String) -> Unit
        val step = sequenceA + 55
        sequenceB = step % 128
        callback.invoke(data)
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = sequenceA + 65
        sequenceB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return Unit }
                1 -> {
                    // onError receives the throwable's message, which may be null when the
                    // throwable has no message.
                    val exception2 = secondArg as Throwable
                    val onError = firstArg as p_2
        val step = sequenceD + 77
        sequenceC = step % 128
        onError(exception2.message)
        if (step % 2 == 0) {
            sequenceD = (sequenceC + 89) % 128
            return Unit
        }
        throw NullPointerException() }
                3 -> {
                    // The callback runs only when a train car is present and has a schema path;
                    // otherwise nothing happens.
                    val data2: TrainCar? = (firstArg as TicketBookingUiState).trainCar
        if (data2?.schemaPath != null) {
            val callback2 = secondArg as () -> Unit
            callback2()
        }
        return Unit }
                6 -> {
                    // Starts a collector for the purchase confirmation screen on the scope
                    // supplied through invoke; launch returns at once without waiting for the job.
                    val coroutineScope = firstArg as CoroutineScope
        coroutineScope.launch(block = ScreenCollectTask(secondArg as BuyMinutesConfirmationActivity, null, 5) as suspend CoroutineScope.() -> Unit)
        return Unit }
                7 -> {
                    // Returns a Boolean rather than Unit: true only when the first value is a
                    // TaggedValue whose order is not greater than the second's, and false for any
                    // other Tagged.
                    val v1 = firstArg as Tagged
        if (v1 is TaggedValue) {
            return v1.order <= (secondArg as Tagged).order
        }
        return false }
                10 -> {
                    val state = firstArg as ValueState<*>
        // Nothing loads until the state holds a URL and the WebView holder has a view.
        if ((state.value as UiState).url != null) {
            val webView = (secondArg as MutableValueState<*>).value as WebView?
            if (webView != null) {
        val url = (state.value as UiState).url
        val token = (state.value as UiState).userToken
        webView.loadUrl("$url?User-Token=$token")
	}
        }
        return Unit }
                11 -> {
                    val scope2 = firstArg as CoroutineScope
        scope2.launch(block = MainCollectTask(secondArg as MainActivity, null, 0) as suspend CoroutineScope.() -> Unit)
        return Unit }
                12 -> {
                    // Forwards the navigation destination to the view model through a
                    // DispatchFunction0 built with tag 4.
                    val viewModel = firstArg as MainViewModel
        viewModel.updateState(DispatchFunction0(4, secondArg as NavigationDestination))
        return Unit }
                13 -> {
                    throw NullPointerException()
        }
                14 -> {
                    val scope = firstArg as CoroutineScope
        scope.launch(block = ScreenCollectTask(secondArg as SmsInfoActivity, null, 14) as suspend CoroutineScope.() -> Unit)
        return Unit }
                17 -> {
                    // Tracks the ad only when one is currently held in the state; a null value
                    // skips tracking.
                    val adInfoState = firstArg as MutableValueState<*>
        val currentAd = adInfoState.value as AdInfo?
        if (currentAd != null) {
            (secondArg as AdsManager).trackAd(currentAd, SheetItemAction.DETAIL_VIEW)
        }
        return Unit }
                19 -> {
                    // A null or any non-UserInfoUpdated event throws NoWhenBranchMatchedException
                    // before the callback is reached.
                    val event = firstArg as UserInfoUpdated?
        if (event !is UserInfoUpdated) {
            throw NoWhenBranchMatchedException()
        }
        val callback3 = secondArg as () -> Unit
        callback3.invoke()
        return Unit
                }
                20 -> {
                    val provider = firstArg as DateProvider
        val userInfo: UserInfo? = ((secondArg as MutableValueState<*>).value as ProfileUiState).userInfo
        // Parses the birth date as day-month-year separated by '-', so "15-03-1990" yields day 15,
        // month 3, year 1990.
        userInfo?.dateOfBirth?.let { dateString ->
            val parts = dateString.split('-')
            // Strings without exactly three parts leave both dates untouched; parts that are not
            // numbers just skip their field.
            if (parts.size == 3) {
                val birthCalendar = Calendar.getInstance()
                val components = parts.map { it.toIntOrNull() }
                val day = components[0]
                val month = components[1]
                val year = components[2]
                if (year != null) {
                    birthCalendar.set(1, year)
                }
                if (month != null) {
                    // Calendar months start at zero, so month 3 becomes 2, and a month of 0 is
                    // clamped to 0 instead of going negative.
                    birthCalendar.set(2, (month - 1).coerceAtLeast(0))
                }
                if (day != null) {
                    birthCalendar.set(5, day)
                }
                // Fields not set keep the current date's values, so a missing year keeps this
                // year.
                val birthMillis = birthCalendar.timeInMillis
                provider.setSelectedDate(birthMillis)
                provider.setDisplayedDate(birthCalendar.timeInMillis)
            }
        }
        return Unit }
                21 -> {
                    val scope4 = firstArg as CoroutineScope
        val cardsActivity = secondArg as CardsActivity
        scope4.launch(block = ActivityCollectJob(cardsActivity, null, 0) as suspend CoroutineScope.() -> Unit)
        scope4.launch(block = ActivityCollectJob(cardsActivity, null, 1) as suspend CoroutineScope.() -> Unit)
        return Unit
                }
                24 -> {
                    val qrVm = firstArg as QrPaymentViewModel
        val qrContent = secondArg as String
        // Encodes the content into a square matrix of the view model's qrSize using its encoding
        // hints.
        val bitMatrix = QrEncoder.encode(qrContent, CodeFormat.QR_CODE, qrVm.qrSize, qrVm.qrSize, qrVm.hints)
        val width = bitMatrix.width
        val height = bitMatrix.height
        // Pixels are stored row-major: row i, column j lands at i * width + j, so in a width-3
        // matrix row 1, column 2 is index 5.
        val pixels = IntArray(width * height)
        for (i in 0 until height) {
            val offset = i * width
            for (j in 0 until width) {
                // get takes the column first and the row second, matching the loop order above;
                // set and unset cells map to two fixed color values.
                pixels[offset + j] = if (bitMatrix.get(j, i)) -16777216 else -1
            }
        }
        // setPixels copies the array with a stride equal to width, matching the row-major layout
        // filled above.
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bmp.setPixels(pixels, 0, width, 0, 0, width, height)
        return bmp }
                25 -> {
                    val permissionState = firstArg as PermissionRequester
        val isChecked = secondArg as MutableValueState<*>
        // Requests the permission only when the switch value is false and the permission is not
        // already granted.
        val shouldRequest = !(isChecked.value as Boolean) && !PermissionHelpers.isGranted(permissionState.status())
        if (shouldRequest) {
            permissionState.request()
        }
        return Unit }
                26 -> {
                    val activity3 = firstArg as InjectableActivity
        val windowInsetsController = WindowInsetsControllerCompat(activity3.window, activity3.window.decorView)
        val themeColors = secondArg as ThemeColors
        // Passes true when the theme is not dark and false when it is.
        windowInsetsController.c(!themeColors.isDark())
        return Unit }
                else -> {
                    // Covers every kind without its own branch; it treats firstArg as the scope
                    // received in create and starts the pin lock collector on it.
                    val scope = firstArg as CoroutineScope
        scope.launch(block = PinLockCollector(secondArg as PinLockActivity, null, 1) as suspend CoroutineScope.() -> Unit)
        return Unit }
            }
        }
        /**
         * Builds a fresh task from the scope and runs it before checking the parity of the counter
         * step, so the body's effects happen even when a throw follows.
         */
        fun invokeWithScope(scope: CoroutineScope, continuation: Continuation<*>): Any? {
            val step = sequenceC + 99
            sequenceD = step % 128
            val parity = step % 2
            val outcome = (create(scope, continuation) as CoroutineTask).invokeSuspend(Result.success(Unit))
            if (parity == 0) {
                throw ArithmeticException("/ by zero")
            }
            val last = sequenceC + 83
            sequenceD = last % 128
            if (last % 2 == 0) {
                throw NullPointerException()
            }
            return outcome
        }
}
