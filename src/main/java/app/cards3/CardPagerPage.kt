/*
 * Renders one page of the payment-card pager built in TopUpScreen.TopUpContent, as a function
 * object that captures the card list, background colour, shape, add-card callback and icon colour.
 * Page indices below the card count show a CardItem for that card. Any higher index shows a
 * bordered, clickable tile with an add icon and label that calls onAddCard. The tile's column node
 * is set up step by step: choose the k-or-p0 branch, then set the measure policy, the locals, the
 * composite key and the modifier, in that order.
 */
package app.cards3

import app.dispatch2.w_2
import cards.CardItem
import app.ui2.y1_2
import app.common.n4_2
import app.common.o4_2
import app.ui5.e6_2
import app.ui5.f6_2
import app.ui5.g6_2
import app.ui5.d
import theme.AppColors
import uz.atto.android.core.models.cards.AbstractCard
import uz.genesis.asop.R
import app.dispatch2.b0
import app.dispatch2.p
import app.dispatch2.j
import app.dispatch2.l
import app.dispatch2.f0
import app.dispatch2.k
import app.dispatch2.p0
import app.dispatch2.S
import app.dispatch2.T
import app.dispatch2.P
import n3.v0

class CardPagerPage(
    @JvmField val cards: List<*>,
    @JvmField val color: Long,
    @JvmField val selectionState: a2.d_2,
    @JvmField val onAddCard: Function0<*>,
    @JvmField val containerColor: Long
) : xk.c_2 {

    /**
     * Only the second argument, the page index, and the third, the composer, are read; the first
     * and fourth are ignored.
     */
    override fun f(state: Any?, page: Any?, composerArg: Any?, flags: Any?): Any {
        val pageIndex = page as Int
        val composer = composerArg as b3.p_2
        val cards = this.cards
        val size = cards.size
        val modifier = n3.n_2.a
        // With three cards, pages 0 to 2 show cards and page 3 or later shows the add tile.
        if (pageIndex < size) {
            val w = composer as w_2
            // Each branch opens b0 with its own constant and ends with p(false), so the card and
            // tile contents never share a key.
            w.b0(12640808)
            CardItem(cards[pageIndex] as AbstractCard, androidx.compose.foundation.layout.a_2.n(modifier, 5f), w, 432)
            w.p(false)
        } else {
            // The page after the last card is the add-card tile.
            val w = composer as w_2
            w.b0(12933107)
            val cardSizedModifier = androidx.compose.foundation.layout.a_2.f(
                androidx.compose.foundation.layout.a_2.n(modifier, 5f)
                    .v0(androidx.compose.foundation.layout.c_2.a),
                3.59375f
            )
            val color = this.color
            val selectionState = this.selectionState
            // The shape passed in as selectionState is used both for the background and for the 1f
            // border, so fill and outline share one outline.
            val clickableModifier = androidx.compose.foundation.a_2.e(
                d0.h.a(
                    androidx.compose.foundation.a_2.b(cardSizedModifier, color, selectionState),
                    1f, AppColors.border, selectionState
                ),
                false, null, onAddCard, 15
            )
            val columnPolicy = s1.q_2.a(s1.h.d, n3.c_2.Z, w, 54)
            val hash = w.T
            // Folds the 64-bit T value into an Int by xoring its upper half into its lower half;
            // for 0x0000000100000002 the key is 1 xor 2 = 3.
            val compositeKey = (hash xor (hash ushr 32)).toInt()
            val locals = w.l()
            val materialized = n3.a_2.c(w, clickableModifier)
            val factory = n4.j_2.b
            w.f0()
            if (w.S) {
                w.k(factory)
            } else {
                w.p0()
            }
            b3.c_2.E(w, columnPolicy, n4.j_2.g)
            b3.c_2.E(w, locals, n4.j_2.f)
            val setCompositeKey = n4.j_2.j
            // The key goes through g2.i_2.v only when S is set or the stored value from P()
            // differs, so an unchanged key skips the call.
            if (w.S || w.P() != compositeKey) {
                g2.i_2.v(compositeKey, w, compositeKey, setCompositeKey)
            }
            b3.c_2.E(w, materialized, n4.j_2.d)
            // containerColor, which TopUpContent fills with its theme-dependent icon colour,
            // reaches the icon through u3.m_2.
            y1_2.a(
                n4_2.a(R.drawable.ic_add, 0, w), "Add Card", null, null, null, 0.0f,
                u3.m_2(5, containerColor), w, 48, 60
            )
            e6_2.b(
                o4_2.c(w, R.string.add_card),
                androidx.compose.foundation.layout.a_2.r(modifier, 0.0f, 12f, 0.0f, 0.0f, 13),
                0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (w.j(g6_2.b) as f6_2).d, w, 48, 0, 65532
            )
            // The first p(true) closes the column node; the following p(false) closes the group
            // opened by b0(12933107).
            w.p(true)
            w.p(false)
        }
        return Unit
    }
}
