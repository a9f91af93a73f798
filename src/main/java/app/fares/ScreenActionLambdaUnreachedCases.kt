package app.fares

import androidx.compose.foundation.layout.a_2
import app.dispatch2.p_2
import app.dispatch2.z2_2
import cards.CardsUiState
import n3.n_2
import app.cards5.TransitComposablesKt
import uz.atto.android.core.models.cards.AbstractCard

/*
 * Case of ScreenActionLambda that nothing in the app starts (it is built with caseIndex 2, by the
 * SMS info nav graph (app.core.DispatchLambda kind 15), and 5, as callbacks.IndexedCallback by the
 * trip feedback screen (app.compose.ComposeLambda kind 14), only) and that names classes the first
 * commit lacks under any name: cards.CardsUiState and TransitComposablesKt.CardPage (4, a page of
 * the cards pager). Moved here unchanged; this file stays out of the build (build/excluded.txt).
 */
internal class ScreenActionLambdaUnreachedCases(private val caseIndex: Int, private val target: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun f(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (caseIndex) {
            4 -> {
                val cardsState = target as z2_2
                val page = p2 as Int
                val composer = p3 as p_2
                // page must be below the card count, or the list access throws
                // IndexOutOfBoundsException.
                TransitComposablesKt.CardPage(
                    (cardsState.value as CardsUiState).cards[page] as AbstractCard,
                    a_2.n(n_2.a, 5),
                    composer,
                    432
                )
                return Unit
            }
        }
        return Unit
    }
}
