package app.ui

import app.dispatch2.MutableState

import app.railways.ReversalUiState

import app.transit.CardHolder
import app.transit.EmptyDestination
import app.transit.IdProvider
import app.transit.TransportCardRemoved

import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.palm_pay.JalreVoInfo

/**
 * No-argument callback that passes the current [state] value, or values derived from it,
 * to [callback]; the exact action is chosen by [caseIndex].
 */
class StateActionInvoker(
    val state: MutableState<Any?>,
    val callback: Function1<Any?, Unit>,
    val caseIndex: Int,
) : () -> Unit {

    /**
     * Same object as the primary constructor, with the callback passed first.
     */
    constructor(callback: Function1<Any?, Unit>, state: MutableState<Any?>, caseIndex: Int) :
            this(state, callback, caseIndex)

    override fun invoke() {
        when (caseIndex) {
            0 -> callback.invoke(state.value as String)
            // Nothing is sent when the order or its fiscalQr is null.
            1 -> (state.value as ReversalUiState).order?.fiscalQr?.let(callback)
            2 -> callback.invoke(state.value as String)
            // The flag is flipped before the call, so false becomes true and the callback receives
            // true.
            3 -> callback.invoke(state.apply { value = !(value as Boolean) }.value as Boolean)
            4 -> callback.invoke(state.value as String)
            // Case 5 (IdProvider, TransportCardLoaded and a Visa card's CardHolder) is in
            // StateActionInvokerUnreachedCases.kt.
            // The card is only checked for null and is never passed on.
            6 -> (state.value as TransportCard?)?.let { callback.invoke(EmptyDestination()) }
            7 -> {
                val providerId = (state.value as JalreVoInfo?)?.id
                val transportCard = (state.value as JalreVoInfo?)?.transportCard
                // Both ids must be non-null, or nothing is sent.
                if (providerId != null && transportCard != null) callback.invoke(
                    TransportCardRemoved(transportCard, providerId)
                )
            }
            8 -> callback.invoke(state.value as String)
            9 -> callback.invoke(state.value as String)
            10 -> callback.invoke(state.value as String)
            // Surrounding whitespace is removed, e.g. "  ab " is sent as "ab".
            11 -> callback.invoke((state.value as String).trim())
            12 -> callback.invoke(state.value as String)
            else -> callback.invoke(!(state.value as Boolean))
        }
    }
}
