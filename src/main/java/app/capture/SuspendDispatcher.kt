/*
 * Runs one of several suspend lambda bodies, picked by switchId: reading an NFC tag over IsoDep on
 * the IO dispatcher, fetching a QR code for the current card and station, checking the audio mode
 * in a loop, and passing events or navigation destinations to view model channels and flows.
 * create builds a fresh instance bound to a new continuation, and invoke then runs its first step.
 * Each branch stores its resume point in label before every suspending call. When that call
 * returns COROUTINE_SUSPENDED, the same marker is returned, and invokeSuspend is re-entered later
 * with the call's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.capture

import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Build
import androidx.activity.t_2
import app.transit.CardStatusEvent
import app.transit.NavigationDestination
import app.coroutines4.ActionLambda
import handlers.QrInfoUpdateLambda
import intents.IntentScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.stdlib.BuildersKt
import kotlinx.coroutines.Dispatchers
import app.nfc.NfcForegroundManager
import app.hybrid.AudioFocusMonitor
import kotlinx.coroutines.CoroutineScope
import app.qrpayment.QrPaymentViewModel
import payment.StateReducer
import pinlock.NeedVerificationEvent
import pinlock.PinLockViewModel
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.qr.QrInfo
import uz.atto.android.core.models.stations.MetroStation
import app.base.ReducerViewModel

// Coroutine body shared by several suspend lambdas; switchId selects the one that runs.
class SuspendDispatcher : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point inside the selected branch. 0 is the first entry, and each higher value names
     * the suspending call being awaited. A value the branch does not handle throws
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction and copied by create. Ids other than 2, 7, 8, 9, 15 and 16, such as 0
     * and 5, run the last branch, which expects a PinLockViewModel and a NeedVerificationEvent.
     */
    @JvmField
    val switchId: Int

    /**
     * Mutable because create assigns it after construction for ids 0, 5, 7 and 9. Branch 7 clears
     * it once it has been read, and branch 9 stores it again before each suspension.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Captured value whose type depends on switchId, for example NfcForegroundManager for 2 or
     * MetroStation for 8.
     */
    @JvmField
    val secondArg: Any?

    constructor(firstArg: Any?, secondArg: Any?, continuation: Continuation<Any?>?, switchId: Int) : super(2, continuation) {
        this.switchId = switchId
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Leaves firstArg null so that create can fill it with the invocation argument.
     */
    constructor(secondArg: Any?, continuation: Continuation<Any?>?, switchId: Int) : super(2, continuation) {
        this.switchId = switchId
        this.secondArg = secondArg
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // For ids 0, 5, 7 and 9 the passed value becomes firstArg; for example, id 9 receives its
        // CoroutineScope here. Other ids keep their captured firstArg and ignore value.
        val continuation = completion as Continuation<Any?>
        return when (switchId) {
            // These lambdas receive their first argument when invoked
            0, 5, 7, 9 -> SuspendDispatcher(secondArg, continuation, switchId).also { it.firstArg = value }
            else -> SuspendDispatcher(firstArg, secondArg, continuation, switchId)
        } as Continuation<Unit>
    }

    /**
     * Builds a fresh instance through create and runs its first step with a success of Unit,
     * returning either Unit or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SuspendDispatcher).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (switchId) {
            2 -> {
                val intent = firstArg as Intent
                val manager = secondArg as NfcForegroundManager
                val error: Exception
                when (label) {
                    0 -> {
                        // This call sits outside the try, so a failed incoming result propagates
                        // instead of being passed to eventChannel.
                        result.getOrThrow()
                        try {
                            // On API 33 (TIRAMISU) and later the tag comes from t_2.C(intent).
                            // Older releases read NfcAdapter.EXTRA_TAG with the deprecated getter.
                            val tag: Tag? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                t_2.C(intent) as Tag?
                            } else {
                                @Suppress("DEPRECATION")
                                intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
                            }

                            if (tag != null) {
                                // Technologies are found by a case-sensitive substring match on
                                // the tag's string form. A read needs IsoDep together with NfcA or
                                // NfcB. For a tag with IsoDep and NfcB, hasA is false, and that
                                // flag is passed to ActionLambda.
                                val techs = tag.toString()
                                val hasIsoDep = techs.contains("android.nfc.tech.IsoDep", false)
                                val hasA = techs.contains("android.nfc.tech.NfcA", false)
                                val hasB = techs.contains("android.nfc.tech.NfcB", false)

                                if (hasIsoDep && (hasA || hasB)) {
                                    val isoDep = IsoDep.get(tag)
                                    // Set before withContext so that a suspended read resumes in
                                    // state 1. If IsoDep.get returns null, read is Unit and the
                                    // branch ends normally.
                                    label = 1
                                    val read = if (isoDep == null) {
                                        Unit
                                    } else {
                                        val reading = BuildersKt.withContext(Dispatchers.IO, ActionLambda(manager, isoDep, hasA)::run, this)
                                        // A result that arrived without suspending is discarded
                                        // and replaced by Unit.
                                        if (reading !== suspended) Unit else reading
                                    }
                                    if (read === suspended) {
                                        return suspended
                                    }
                                }
                            }
                            // A null tag or a tag without the required technologies also ends here
                            // without an error.
                            return Unit
                        } catch (e: Exception) {
                            // Any Exception raised while reading in state 0, or rethrown from the
                            // resumed result in state 1, is kept and reported after the when.
                            error = e
                        }
                    }
                    // Resumed after withContext; a failed read is rethrown by getOrThrow and
                    // caught below.
                    1 -> {
                        try {
                            result.getOrThrow()
                            return Unit
                        } catch (e: Exception) {
                            error = e
                        }
                    }
                    // Resumed after the eventChannel call below, which ends the branch.
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Foreground dispatch is stopped before the failure is passed on. label 2 makes a
                // suspended eventChannel call resume in state 2.
                manager.stopForegroundDispatch()
                label = 2
                // The caught exception is wrapped in Result.failure, so the receiver gets the
                // error rather than data.
                if (manager.eventChannel.r(Result.failure<Any?>(error), this) === suspended) {
                    return suspended
                }
                return Unit
            }
            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as IntentScope
                        val reducer = StateReducer(secondArg as QrPaymentViewModel, 0)
                        // Cleared once captured, because state 1 only needs the result of reduce.
                        firstArg = null
                        label = 1
                        if (scope.reduce(reducer, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            8 -> {
                val station = secondArg as MetroStation
                val self = firstArg as QrPaymentViewModel
                val r = self.repository
                val info: QrInfo
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The card subtype picks the repository call: PaymentCard uses
                        // station.terminalId with label 1, and TransportCard uses station.alias
                        // with label 2. Any other AbstractCard throws
                        // NoWhenBranchMatchedException.
                        val card: AbstractCard = self.card
                        when (card) {
                            is PaymentCard -> {
                                label = 1
                                val qrResult = r.paymentCardQr(card, station.terminalId, this)
                                if (qrResult === suspended) {
                                    return suspended
                                }
                                info = qrResult as QrInfo
                            }
                            is TransportCard -> {
                                label = 2
                                val qrResult = r.transportCardQr(card, station.alias, this)
                                if (qrResult === suspended) {
                                    return suspended
                                }
                                info = qrResult as QrInfo
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    // Both QR requests resume here with the QrInfo as their result, then continue
                    // to the state update.
                    1, 2 -> info = result.getOrThrow() as QrInfo
                    3 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // label 3 means a suspended updateState resumes in state 3, which only checks the
                // result.
                label = 3
                if (self.updateState(QrInfoUpdateLambda(info, self, null), this) === suspended) {
                    return suspended
                }
                return Unit
            }
            9 -> {
                // The scope is written back to firstArg before each suspension so that it is still
                // there after resuming.
                val `$this$launch` = firstArg as CoroutineScope
                when (label) {
                    0 -> result.getOrThrow()
                    // Resuming after channel.r carries out the j(1000L) step that follows that
                    // call inside the loop, then returns to the loop test.
                    1 -> {
                        result.getOrThrow()
                        firstArg = `$this$launch`
                        label = 2
                        if (il.b0_2.j(1000L, this) === suspended) {
                            return suspended
                        }
                    }
                    2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The loop repeats while il.b0_2.s returns true for the scope. Each pass reads the
                // audio mode, calls channel.r, then calls j(1000L).
                while (il.b0_2.s(`$this$launch`)) {
                    val this_ = secondArg as AudioFocusMonitor
                    val channel = this_.inCallChannel
                    // Read anew on every pass: mode 2 gives inCall true, and mode 0 gives false.
                    val currentMode = this_.audioManager.mode
                    // 2 and 3: in a call or in a communication session
                    val inCall = currentMode == 2 || currentMode == 3
                    firstArg = `$this$launch`
                    label = 1
                    if (channel.r(inCall, this) === suspended) {
                        return suspended
                    }
                    firstArg = `$this$launch`
                    label = 2
                    if (il.b0_2.j(1000L, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Passes the captured CardStatusEvent to the view model's statusChannel through r,
            // then finishes.
            15 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val `$this$onIntent` = firstArg as ReducerViewModel
                        label = 1
                        if (`$this$onIntent`.statusChannel.r(secondArg as CardStatusEvent, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Emits the captured NavigationDestination to navigationEvents; resuming in state 1
            // only checks the result.
            16 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val `$this$onIntent` = firstArg as ReducerViewModel
                        label = 1
                        if (`$this$onIntent`.navigationEvents.emit(secondArg as NavigationDestination, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val events = (firstArg as PinLockViewModel).events
                        label = 1
                        if (events.r(secondArg as NeedVerificationEvent, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
