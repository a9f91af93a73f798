/*
 * Runs one of several suspend actions picked by caseId, and each public constructor packs its
 * arguments into the same generic slots. Case 0 ends a pending press by emitting Release or
 * Cancel. Cases 2 and 5 animate to 1f or 0f and then call a callback. The NFC constructor sets
 * caseId 4, which reaches the else branch: it reads a card over IsoDep and sends a Result to the
 * manager's event channel. Cases 1 and 3 do nothing here.
 */
package app.coroutines4

import android.nfc.tech.IsoDep
import app.animation.Animatable
import app.animation.AnimationSpec
import app.base.UseCaseViewModel
import app.card.CardReader
import app.dispatch2.MutableState
import app.interaction.Cancel
import app.interaction.InteractionSource
import app.interaction.Press
import app.interaction.Release
import app.mapping.JsonMappingExtensions
import app.nfc.NfcForegroundManager
import app.scanner.ScannerHelper
import common.ConfigValueProvider
import exceptions.CauseWrapper

/**
 * The meaning of savedState, arg1 and arg2 depends on caseId, so the casts in run only hold for
 * the constructor that set that caseId.
 */
class ActionLambda private constructor(val caseId: Int, var flag: Boolean, var savedState: Any?, val arg1: Any?, val arg2: Any?) {

    constructor(state: MutableState<Press?>, flag: Boolean, source: InteractionSource?) :
        this(0, flag, null, state, source)

    constructor(animatable: Animatable, flag: Boolean, spec: AnimationSpec, onFinished: Function0<Unit>, caseId: Int) :
        this(caseId, flag, animatable, spec, onFinished)

    constructor(viewModel: UseCaseViewModel, value: String, caseId: Int) :
        this(caseId, false, null, viewModel, value)

    constructor(manager: NfcForegroundManager, dep: IsoDep, flag: Boolean) :
        this(4, flag, null, dep, manager)

    suspend fun run(receiver: Any?) {
        when (caseId) {
            0 -> {
                val state = arg1 as MutableState<Press?>
                // With no pending press, nothing is emitted and the state is left unchanged.
                val e = state.value ?: return
                val event = if (flag) Release(e) else Cancel(e)
                (arg2 as InteractionSource?)?.emit(event)
                // The state is cleared after emitting, so a later run finds null and returns early
                // instead of emitting twice.
                state.value = null
            }
            2, 5 -> {
                val scaffold = savedState as Animatable
                // flag true targets 1f and false targets 0f, and the callback is invoked only
                // after animateTo returns.
                val alpha = if (flag) 1f else 0f
                scaffold.animateTo(alpha, arg1 as AnimationSpec)
                (arg2 as Function0<Unit>).invoke()
            }

            // Cases 1 and 3 are in ActionLambdaUnreachedCases.kt.
            1, 3 -> {}

            else -> {
                val manager = arg2 as NfcForegroundManager
                val channel = manager.eventChannel
                val dep = arg1 as IsoDep

                try {
                    dep.connect()
                    val helper = ScannerHelper(dep, flag)
                    val commandBytes = CardReader.commandBytes
                    val provider = ConfigValueProvider(6)
                    val result = CardReader(helper, JsonMappingExtensions(), provider).read()
                    // A null or blank id sends nothing, so that read produces no event on the
                    // channel.
                    if (result.id()?.isNotBlank() == true) {
                        channel.send(Result.success(result))
                    }
                } catch (e: Exception) {
                    // Any Exception from connect, setup or read is wrapped and sent as a failure,
                    // so the receiver sees errors as values.
                    channel.send(Result.failure<Any?>(CauseWrapper(e)))
                } finally {
                    // Close errors are swallowed, so they cannot replace the result that was
                    // already sent.
                    runCatching { dep.close() }
                }
            }

        }
    }
}
