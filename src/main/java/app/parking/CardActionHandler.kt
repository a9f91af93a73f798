/*
 * Adapts a callback into a one-argument function chosen by kind: kind 0 returns a DisposeHandler
 * wrapping the callback, and any other kind wraps the picked AbstractCard in SelectCard and passes
 * it to the callback.
 */
package app.parking

import disposables.DisposeHandler
import parking.SelectCard
import uz.atto.android.core.models.cards.AbstractCard

class CardActionHandler(
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Body of a DisposableEffect
            0 -> {
                p1 as b3.m0_2
                return DisposeHandler(13, callback)
            }
            // A card was picked
            else -> {
                val card = p1 as AbstractCard
                val selectCard = SelectCard(card)
                callback(selectCard)
                return Unit
            }
        }
    }
}
