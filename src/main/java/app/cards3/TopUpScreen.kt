/*
 * Draws the transport-card top-up screen: a header row with a back button and title, the transport
 * card, a pager of payment cards ending in an add tile, a page indicator, and an amount input with
 * its action button. Derived values are kept in composer slots, read with P() and stored with
 * m0(). Each slot is rebuilt only when it is still empty or when a check on its inputs returns
 * true. The amount and the entered text live in two value holders that are created once. Whether
 * the amount lies inclusively between minAmount and maxAmount sets the button label, the colours
 * and whether top-up is possible.
 */
package app.cards3

import app.dispatch2.*
import actions.TopUpClickAction
import layout.FillElement
import layout.LayoutWeightElement
import app.dispatch2.a1_2
import app.dispatch2.a3_2
import app.dispatch2.f1_2
import app.dispatch2.w_2
import cards.AmountInput
import cards.CardItem
import d5.z_2
import dimens.Dimens
import formatting.formatAmount
import app.ui2.z1_2
import handlers.CardAmountAction
import handlers.PagerPageCount
import app.common.o4_2
import indicators.PagerIndicator
import inputs.AmountChangeHandler
import java.math.BigDecimal
import n3.q_2
import app.ui5.e0_2
import app.ui5.e6_2
import app.ui5.f0_2
import app.ui5.f6_2
import app.ui5.g6_2
import app.ui5.t1_2
import recompose.TopUpContentRestart
import app.compose4.r0_2
import app.compose4.v0_2
import theme.AppColors
import theme.AppTheme
import theme.AppThemeValues
import theme.LocalAppTheme
import u3.m0_2
import u3.t_2
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.genesis.asop.R
import x1.x
import app.text.saver.p0_2
import app.dispatch2.d
import app.ui5.b
import app.ui5.d
import app.ui5.j
import app.ui5.k
import c5.Q
import d5.a
import n3.v0
import u3.a
import u3.e
import x1.k
import y4.i

object TopUpScreen {

    /**
     * Inclusive lower bound, used for the validity check, the button hint and the formatted
     * minimum text.
     */
    @JvmField
    val minAmount: BigDecimal = BigDecimal(1000L)

    /**
     * Inclusive upper bound of 10,000,000, used in the same three places as minAmount.
     */
    @JvmField
    val maxAmount: BigDecimal = BigDecimal(10000000L)

    /**
     * flags carries a two-bit field for each parameter, and bit 0x20 of flags2 marks the modifier
     * as not supplied.
     */
    @JvmStatic
    fun TopUpContent(
        transportCard: TransportCard,
        paymentCards: List<*>,
        onBackClick: Function0<*>,
        onAddCard: Function0<*>,
        onTopUp: Function3<*, *, *, *>,
        modifier: q_2?,
        composer: b3.p_2?,
        flags: Int,
        flags2: Int
    ) {
        val w = composer as w_2
        w.d0(-1327193444)
        // transportCard takes bits 1 to 2 and each later parameter the next pair up: bit 2 (4) is
        // set when w.h returns true and bit 1 (2) when it returns false. The guarded fields below
        // are only filled when the caller left them zero in flags.
        var changed = (if (w.h(transportCard)) 4 else 2) or flags
        if ((flags and 0x30) == 0) {
            changed = changed or (if (w.h(paymentCards)) 32 else 16)
        }
        if ((flags and 0x180) == 0) {
            changed = changed or (if (w.h(onBackClick)) 256 else 128)
        }
        if ((flags and 0xc00) == 0) {
            changed = changed or (if (w.h(onAddCard)) 2048 else 1024)
        }
        if ((flags and 0x6000) == 0) {
            changed = changed or (if (w.h(onTopUp)) 16384 else 8192)
        }
        // When set, the modifier field becomes 0x30000 (both bits) and, in the body, the modifier
        // is replaced by n3.n_2.a.
        val modifierIsDefault = flags2 and 0x20
        val dirty: Int
        var contentModifier: q_2?
        if (modifierIsDefault != 0) {
            dirty = changed or 0x30000
            contentModifier = modifier
        } else {
            contentModifier = modifier
            dirty = changed or (if (w.f(modifier)) 131072 else 65536)
        }
        // 0x12493 selects bit 0 and the lower bit of every pair, and 74898 is 0x12492. With every
        // w.h check false and bit 0 clear, the comparison is false; otherwise it is true. Both
        // that result and bit 0 go to w.S, and when it returns false the body is skipped in favour
        // of w.V().
        if (w.S(dirty and 1, (dirty and 0x12493) != 74898)) {
            val companion: q_2 = n3.n_2.a
            if (modifierIsDefault != 0) {
                contentModifier = companion
            }
            val themeColors = (w.j(LocalAppTheme) as AppThemeValues).colors
            val cardsChanged = w.h(paymentCards)
            var pageCount = w.P()
            val empty: Any = b3.o_2.a
            // PagerPageCount over the card list is the Function0 handed to x.b. The object x.b
            // returns gives the current page through k().
            if (cardsChanged || pageCount === empty) {
                pageCount = PagerPageCount(3, paymentCards)
                w.m0(pageCount)
            }
            val selectedIndex = x.b(0, pageCount as Function0<*>, w, 0, 3)
            val currentPage = selectedIndex.k()
            val cardsEqual = w.f(paymentCards)
            val selectionChanged = w.d(currentPage) or cardsEqual
            var cardSlot = w.P()
            if (selectionChanged || cardSlot === empty) {
                // With two cards, page 2 is the add tile and yields null, so no card is selected
                // there.
                cardSlot = if (selectedIndex.k() < paymentCards.size) paymentCards[selectedIndex.k()] as PaymentCard else null
                w.m0(cardSlot)
            }
            val selectedCard = cardSlot as PaymentCard?
            var amountSlot = w.P()
            if (amountSlot === empty) {
                // Created once with no dependency check, so switching cards does not reset the
                // amount.
                amountSlot = b3.c_2.y(BigDecimal.ZERO)
                w.m0(amountSlot)
            }
            val amount = amountSlot as f1_2<Any?>
            var currencySlot = w.P()
            if (currencySlot === empty) {
                // Its a.i length is tested for emptiness when the button label and showCardAction
                // are chosen.
                currencySlot = b3.c_2.y(z_2(6, "", 0L))
                w.m0(currencySlot)
            }
            val enteredCurrency = currencySlot as f1_2<Any?>
            val amountChanged = w.f(amount.value as BigDecimal)
            var validSlot = w.P()
            if (amountChanged || validSlot === empty) {
                // BigDecimal.compareTo ignores scale, so 1000.00 passes like 1000. 999.99 fails
                // the lower bound, and 10000000.01 fails the upper one.
                validSlot = (amount.value as BigDecimal).compareTo(minAmount) >= 0 &&
                        (amount.value as BigDecimal).compareTo(maxAmount) <= 0
                w.m0(validSlot)
            }
            val amountValidator = validSlot as Boolean
            var changeSlot = w.P()
            if (changeSlot === empty) {
                // Built once around the two holders; since neither holder is ever replaced, this
                // instance stays bound to the current ones.
                changeSlot = AmountChangeHandler(enteredCurrency, amount, 10)
                w.m0(changeSlot)
            }
            val onAmountChange = changeSlot as Function1<*, *>
            val cardChanged = w.h(selectedCard)
            var cardActionSlot = w.P()
            if (cardChanged || cardActionSlot === empty) {
                // Rebuilt when w.h reports a different selected card, so the action always
                // captures the card now shown.
                cardActionSlot = CardAmountAction(selectedCard, onAmountChange, 1)
                w.m0(cardActionSlot)
            }
            val onAmountChange2 = cardActionSlot as Function0<*>
            val isDark = themeColors.isDark()
            val colorSchemeLocal: a3_2<*> = f0_2.a
            val background = (w.j(colorSchemeLocal) as e0_2).k()
            // In dark mode t_2.e is used, otherwise AppColors.addIconTint.a; the result becomes
            // CardPagerPage's containerColor.
            val iconTint = if (isDark) t_2.e else AppColors.addIconTint.a
            val screenModifier = s1.d_2.k(
                androidx.compose.foundation.a_2.b(
                    contentModifier!!.v0(androidx.compose.foundation.layout.c_2.c),
                    (w.j(colorSchemeLocal) as e0_2).b(),
                    m0_2.a
                )
            )
            val arrangement = s1.h.c
            val alignment = n3.c_2.Y
            val screenPolicy = s1.q_2.a(arrangement, alignment, w, 0)
            val screenHash = w.T
            // Same high-xor-low fold as the other composite keys in this function.
            val screenKey = (screenHash xor (screenHash ushr 32)).toInt()
            val screenLocals = w.l()
            val screenMaterialized = n3.a_2.c(w, screenModifier)
            val factory = n4.j_2.b
            w.f0()
            if (w.S) {
                w.k(factory)
            } else {
                w.p0()
            }
            val setMeasurePolicy = n4.j_2.g
            b3.c_2.E(w, screenPolicy, setMeasurePolicy)
            val setLocals = n4.j_2.f
            b3.c_2.E(w, screenLocals, setLocals)
            val setCompositeKey = n4.j_2.j
            if (w.S || w.P() != screenKey) {
                g2.i_2.v(screenKey, w, screenKey, setCompositeKey)
            }
            val setModifier = n4.j_2.d
            b3.c_2.E(w, screenMaterialized, setModifier)
            // These three slots have no dependency check: the formatted limits and the card shape
            // are computed only while the slot is empty and reused afterwards.
            var minTextSlot = w.P()
            if (minTextSlot === empty) {
                minTextSlot = formatAmount(minAmount)
                w.m0(minTextSlot)
            }
            val minText = minTextSlot as String
            var maxTextSlot = w.P()
            if (maxTextSlot === empty) {
                maxTextSlot = formatAmount(maxAmount)
                w.m0(maxTextSlot)
            }
            val maxText = maxTextSlot as String
            var shapeSlot = w.P()
            if (shapeSlot === empty) {
                shapeSlot = a2.e_2.a(Dimens.cardCornerRadius)
                w.m0(shapeSlot)
            }
            val cardShape = shapeSlot as a2.d_2
            // Button label: empty input, out-of-range hints or the regular action.
            val buttonText: String
            // Checks run in this order: empty text gives a blank label, then below minimum gives
            // the minimum hint, then above maximum gives the maximum hint, else the top-up label.
            // An empty field with amount 0 therefore shows a blank label, not the minimum hint.
            if ((enteredCurrency.value as z_2).a.i.length == 0) {
                w.b0(1034392344)
                w.p(false)
                buttonText = ""
            } else if ((amount.value as BigDecimal).compareTo(minAmount) < 0) {
                w.b0(1141748233)
                buttonText = o4_2.b(R.string.min_amount_format, w, minText)
                w.p(false)
            } else if ((amount.value as BigDecimal).compareTo(maxAmount) > 0) {
                w.b0(1141752361)
                buttonText = o4_2.b(R.string.max_amount_format, w, maxText)
                w.p(false)
            } else {
                buttonText = l.d_2.F(w, 1141755178, R.string.top_up, w, false)
            }
            // The colours depend only on the amount range; a missing card does not change them,
            // and only canTopUp takes the card into account.
            val buttonColor = if (amountValidator) AppColors.buttonEnabled else AppColors.buttonDisabled
            val textColor: Long
            // Each branch opens b0 with its own key, and the single p(false) after the if closes
            // whichever one was opened.
            if (amountValidator) {
                w.b0(1141762095)
                textColor = (w.j(colorSchemeLocal) as e0_2).j()
            } else {
                w.b0(1141763250)
                textColor = (w.j(colorSchemeLocal) as e0_2).d()
            }
            w.p(false)
            // True only while the input text is empty and a card is selected.
            val showCardAction = (enteredCurrency.value as z_2).a.i.length == 0 && selectedCard != null
            if (!(1.0f > 0.0)) {
                t1.a_2.a("invalid weight; must be greater than zero")
            }
            // The weight is 1.0f with fill set, so this column takes the height left over by the
            // AmountInput that follows it in the outer column.
            val scrollModifier = z1_2.c(
                s1.d_2.j(LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)),
                z1_2.a(w), false, 14
            )
            val scrollPolicy = s1.q_2.a(arrangement, alignment, w, 0)
            val scrollHash = w.T
            val scrollKey = (scrollHash xor (scrollHash ushr 32)).toInt()
            val scrollLocals = w.l()
            val scrollMaterialized = n3.a_2.c(w, scrollModifier)
            w.f0()
            if (w.S) {
                w.k(factory)
            } else {
                w.p0()
            }
            b3.c_2.E(w, scrollPolicy, setMeasurePolicy)
            b3.c_2.E(w, scrollLocals, setLocals)
            if (w.S || w.P() != scrollKey) {
                g2.i_2.v(scrollKey, w, scrollKey, setCompositeKey)
            }
            b3.c_2.E(w, scrollMaterialized, setModifier)
            val contentColumnModifier = s1.d_2.g(companion)
            val contentPolicy = s1.q_2.a(arrangement, alignment, w, 0)
            val contentHash = w.T
            val contentKey = (contentHash xor (contentHash ushr 32)).toInt()
            val contentLocals = w.l()
            val contentMaterialized = n3.a_2.c(w, contentColumnModifier)
            w.f0()
            if (w.S) {
                w.k(factory)
            } else {
                w.p0()
            }
            b3.c_2.E(w, contentPolicy, setMeasurePolicy)
            b3.c_2.E(w, contentLocals, setLocals)
            if (w.S || w.P() != contentKey) {
                g2.i_2.v(contentKey, w, contentKey, setCompositeKey)
            }
            b3.c_2.E(w, contentMaterialized, setModifier)
            val rowModifier = androidx.compose.foundation.layout.a_2.r(companion, 0.0f, 9f, 0.0f, 0.0f, 13)
            val verticalCenter = n3.c_2.Q
            val rowPolicy = v0_2.a(s1.h.a, verticalCenter, w, 48)
            val rowHash = w.T
            val rowKey = (rowHash xor (rowHash ushr 32)).toInt()
            val rowLocals = w.l()
            val rowMaterialized = n3.a_2.c(w, rowModifier)
            w.f0()
            if (w.S) {
                w.k(factory)
            } else {
                w.p0()
            }
            b3.c_2.E(w, rowPolicy, setMeasurePolicy)
            b3.c_2.E(w, rowLocals, setLocals)
            if (w.S || w.P() != rowKey) {
                g2.i_2.v(rowKey, w, rowKey, setCompositeKey)
            }
            b3.c_2.E(w, rowMaterialized, setModifier)
            // (dirty shr 6) and 0xe moves onBackClick's field from bits 7 to 8 down to bits 1 to
            // 2; for example, bit 8 (256) becomes 4.
            t1_2.a(onBackClick, null, false, TopUpComposables.backIcon, w, ((dirty shr 6) and 0xe) or 0x6000, 14)
            val title = o4_2.c(w, R.string.top_up_transport_card)
            val horizontalPadding = 16f
            // horizontalPadding (16f) is also the last value in the transport card's modifier
            // below.
            val titlePadding = androidx.compose.foundation.layout.a_2.p(companion, horizontalPadding, 0.0f, 2)
            if (!(1.0f > 0.0)) {
                t1.a_2.a("invalid weight; must be greater than zero")
            }
            val titleModifier = titlePadding.v0(LayoutWeightElement(1.0f, true))
            val typographyLocal: a3_2<*> = g6_2.b
            e6_2.b(
                title, titleModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (w.j(typographyLocal) as f6_2).b, w, 0, 0, 65532
            )
            w.p(true)
            val cardPadding = 20f
            // (dirty and 0xe) passes transportCard's field through as the first field of
            // CardItem's own flags.
            CardItem(
                transportCard,
                androidx.compose.foundation.layout.a_2.q(companion, cardPadding, 24f, cardPadding, horizontalPadding),
                w, (dirty and 0xe) or 0x30
            )
            e6_2.b(
                o4_2.c(w, R.string.which_card_use_to_top_up),
                androidx.compose.foundation.layout.a_2.p(companion, cardPadding, 0.0f, 2), 0L, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, null,
                p0_2.a((w.j(typographyLocal) as f6_2).j, 0L, 0L, c5.t_2.Q, null, 0L, 0L, null, null, 16777211),
                w, 48, 0, 65532
            )
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.a
            val pagePadding = 15f
            // CardPagerPage receives background as its colour, cardShape as its selectionState and
            // iconTint as its containerColor, and pages follow selectedIndex.
            ic.h.a(
                selectedIndex, fillMaxSize, r0_2(pagePadding, pagePadding, pagePadding, pagePadding), null, 0.0f,
                null, null, false, null, null, null,
                j3.j_2.e(1906215641, CardPagerPage(paymentCards, background, cardShape, onAddCard, iconTint), w),
                w, 432, 16376
            )
            // PagerIndicator reads the same selectedIndex as the pager, so both follow the same
            // page.
            AppTheme(null, null, null, null, j3.j_2.e(87274209, PagerIndicator(selectedIndex, 1), w), w, 24576, 15)
            // These close the content column and then the weighted column, so AmountInput sits
            // directly in the outer screen column.
            w.p(true)
            w.p(true)
            val currencyValue = enteredCurrency.value as z_2
            val canTopUp = selectedCard != null && amountValidator
            // (dirty and 0xe000) == 16384 holds when onTopUp's field has only its upper bit, bit
            // 14, set. The action captures the amount holder, not its current value.
            val topUpChanged = w.h(selectedCard) or ((dirty and 0xe000) == 16384) or w.h(transportCard)
            var topUpSlot = w.P()
            if (topUpChanged || topUpSlot === empty) {
                val topUpAction = TopUpClickAction(selectedCard, onTopUp, transportCard, amount, 10)
                w.m0(topUpAction)
                topUpSlot = topUpAction
            }
            // canTopUp needs both a selected card and an amount in range.
            AmountInput(
                currencyValue, onAmountChange, showCardAction, onAmountChange2, textColor, canTopUp,
                topUpSlot as Function0<*>, buttonText, buttonColor, null, null, w, 48, 0, 1536
            )
            w.p(true)
        } else {
            w.V()
        }
        // In the body branch contentModifier holds n3.n_2.a when the default was used, and that
        // value is stored in TopUpContentRestart with the original flags.
        val scope = w.t()
        if (scope != null) {
            scope.d = TopUpContentRestart(
                transportCard, paymentCards, onBackClick, onAddCard, onTopUp, contentModifier, flags, flags2
            )
        }
    }
}
