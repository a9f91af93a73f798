/*
 * Draws one of two composable bodies, chosen by the kind its constructor stores. The two public
 * constructors pack differently typed arguments into the same four fields, and invoke casts them
 * back by kind. The private constructor therefore keeps each field's type tied to its kind. Kind 0
 * emits three nested nodes, a column holding a header row and a card row, each by the same
 * sequence of policy, locals, hash and modifier steps, then adds one card per payment with a
 * cached click handler. Kind 1 draws optional leading content, a spacer and a label.
 */
package app.cards2

import androidx.compose.foundation.layout.FillElement
import app.dispatch2.p_2
import app.dispatch2.v1_2
import app.dispatch2.w_2
import app.ui2.uh_2
import app.ui2.z1_2
import app.common.n4_2
import app.common.o4_2
import java.util.ArrayList
import app.devices.ItemClickHandler
import app.ui5.e6_2
import app.ui5.f6_2
import app.ui5.g6_2
import app.compose4.v0_2
import app.compose4.w0_2
import app.compose4.x0_2
import uz.atto.android.core.models.qr.QrInfo
import uz.genesis.asop.R
import app.scanner.codec.z6_2
import app.cards5.QrInfoCard

/**
 * Composable content with two kinds.
 *
 * Kind 0 renders the recent QR payments section: a header row with a help icon that
 * invokes [callback] when clicked, followed by a horizontally scrollable row of
 * QR payment cards; each card's click passes its [QrInfo] to the click callback.
 *
 * Kind 1 renders button content: the optional leading content from [callback], a spacer
 * and the label text in the color taken from the button colors.
 */
class QrPaymentContent private constructor(
    private val kind: Int,
    private val callback: Function<*>?,
    private val tintOrFontSize: Long,
    private val data: Any?,
    private val extra: Any?,
) : Function3<Any, p_2, Int, Unit> {

    /**
     * For kind 0, tintOrFontSize holds the icon tint, data holds the payments list and extra holds
     * the QR click callback; invoke casts every list element to QrInfo, so any other element type
     * fails there with a ClassCastException.
     */
    constructor(onHelpClick: Function0<Unit>, iconTint: Long, payments: ArrayList<*>, onQrClick: Function1<*, *>) :
        this(0, onHelpClick, iconTint, payments, onQrClick)

    /**
     * Kind 1 stores its arguments in a different order from its parameter list: colors goes to
     * data and the label to extra, and fontSize fills the field that kind 0 uses for the tint.
     */
    constructor(leadingContent: Function2<*, *, *>?, colors: x2.i_2, label: String, fontSize: Long) :
        this(1, leadingContent, fontSize, colors, label)

    /**
     * The casts below are unchecked because the fields are loosely typed; they hold only while
     * each field was filled by the constructor for the same kind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any, composer: p_2, changed: Int) {
        // Any kind other than 0 takes the label branch, though the two constructors only ever set
        // 0 or 1.
        when (kind) {
            0 -> {
                val onHelpClick = callback as Function0<Unit>
                val payments = data as ArrayList<*>
                val onQrClick = extra as Function1<*, *>
                val itemScope = receiver as androidx.compose.foundation.lazy.b_2
                // shouldRender is false only when the 0x11 bits of changed equal exactly 16:
                // changed 16 or 48 both give 16 and false, while 0, 1 or 17 give true; this flag
                // and the low bit then go to S.
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as w_2
                // When S returns false, the whole section is replaced by the single V() call at
                // the end of this branch.
                if (composerImpl.S(changed and 1, shouldRender)) {
                    // ── Section column ───────────────────────────────
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.a
                    val sectionModifier = androidx.compose.foundation.a_2.b(
                        fill, (composerImpl.j(q2.f0_2.a) as q2.e0_2).b(), u3.m0_2.a
                    )
                    val columnPolicy: s1.r_2 = s1.q_2.a(s1.h.c, n3.c_2.Y, composerImpl, 0)
                    val columnKey = composerImpl.T
                    // Folds the 64-bit key into an Int by xoring its halves: key
                    // 0x0000000100000002 becomes 0x0000000100000003 after the xor and 3 after
                    // toInt; the header and card rows repeat the same fold.
                    val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                    val columnLocals: v1_2 = composerImpl.l()
                    val columnModifier = n3.a_2.c(composerImpl, sectionModifier)
                    val nodeFactory: n4.i_2 = n4.j_2.b
                    // From here to the modifier setter the order is the same for all three nodes:
                    // f0, then k with nodeFactory when S is set or p0 otherwise, then the measure
                    // policy, locals, hash and modifier setters, which the header and card rows
                    // reuse.
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    val setMeasurePolicy: n4.h = n4.j_2.g
                    b3.c_2.E(composerImpl, columnPolicy, setMeasurePolicy)
                    val setLocals: n4.h = n4.j_2.f
                    b3.c_2.E(composerImpl, columnLocals, setLocals)
                    val setHash: n4.h = n4.j_2.j
                    // The hash setter runs only when S is set or the value from P() differs from
                    // the fold, so an unchanged hash is not written again.
                    if (composerImpl.S || composerImpl.P() != columnHash) {
                        g2.i_2.v(columnHash, composerImpl, columnHash, setHash)
                    }
                    val setModifier: n4.h = n4.j_2.d
                    b3.c_2.E(composerImpl, columnModifier, setModifier)

                    // ── Section header ───────────────────────────────
                    val spacing = 15f
                    // The 15f spacing also feeds the card row's two modifier calls, so changing it
                    // shifts the header and the list together.
                    val headerModifier = androidx.compose.foundation.layout.a_2.q(fill, spacing, spacing, spacing, 10f)
                    val headerArrangement: m2.j_2 = s1.h.f
                    val verticalAlignment: n3.g_2 = n3.c_2.M
                    // The header and card rows share verticalAlignment and the flag 6; only their
                    // arrangements differ, s1.h.f here and s1.h.i(8f) for the cards.
                    val headerPolicy: w0_2 = v0_2.a(headerArrangement, verticalAlignment, composerImpl, 6)
                    val headerKey = composerImpl.T
                    val headerHash = (headerKey xor (headerKey ushr 32)).toInt()
                    val headerLocals: v1_2 = composerImpl.l()
                    val headerNodeModifier = n3.a_2.c(composerImpl, headerModifier)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    b3.c_2.E(composerImpl, headerPolicy, setMeasurePolicy)
                    b3.c_2.E(composerImpl, headerLocals, setLocals)
                    if (composerImpl.S || composerImpl.P() != headerHash) {
                        g2.i_2.v(headerHash, composerImpl, headerHash, setHash)
                    }
                    b3.c_2.E(composerImpl, headerNodeModifier, setModifier)
                    e6_2.b(
                        o4_2.c(composerImpl, R.string.recent_qr_payments), null, 0L, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, (composerImpl.j(g6_2.b) as f6_2).c, composerImpl, 0, 0, 65534
                    )

                    // ── Help icon (question mark) ────────────────────
                    val helpIcon: z3.b_2 = n4_2.a(R.drawable.ic_question, 0, composerImpl)
                    val iconShape: a2.d_2 = a2.e_2.a
                    // The icon's click goes straight to onHelpClick, and its tint is
                    // tintOrFontSize, the iconTint given to the kind 0 constructor.
                    q2.v1_2.a(
                        helpIcon, null,
                        androidx.compose.foundation.a_2.e(uh_2.a(n3.n_2.a, iconShape), false, null, onHelpClick, 15),
                        tintOrFontSize, composerImpl, 48, 0
                    )
                    // This is the first of three p(true) calls, one for each f0 call; they run in
                    // the reverse order of the f0 calls, and the last two follow the card loop.
                    composerImpl.p(true)

                    // ── QR info list ─────────────────────────────────
                    val cardsModifier = androidx.compose.foundation.layout.a_2.p(
                        z1_2.b(
                            androidx.compose.foundation.layout.a_2.r(fill, 0.0f, 0.0f, 0.0f, spacing, 7),
                            z1_2.a(composerImpl), true, false
                        ),
                        spacing, 0.0f, 2
                    )
                    val cardsPolicy: w0_2 = v0_2.a(s1.h.i(8f), verticalAlignment, composerImpl, 6)
                    val cardsKey = composerImpl.T
                    val cardsHash = (cardsKey xor (cardsKey ushr 32)).toInt()
                    val cardsLocals: v1_2 = composerImpl.l()
                    val cardsNodeModifier = n3.a_2.c(composerImpl, cardsModifier)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    b3.c_2.E(composerImpl, cardsPolicy, setMeasurePolicy)
                    b3.c_2.E(composerImpl, cardsLocals, setLocals)
                    if (composerImpl.S || composerImpl.P() != cardsHash) {
                        g2.i_2.v(cardsHash, composerImpl, cardsHash, setHash)
                    }
                    b3.c_2.E(composerImpl, cardsNodeModifier, setModifier)
                    // b0 with this constant is paired with the p(false) after the loop, so every
                    // card call falls between them.
                    composerImpl.b0(-1053232395)
                    // count is read once, so the loop visits only the elements present now; an
                    // empty list emits no cards but still makes all the surrounding calls.
                    val count = payments.size
                    var index = 0
                    while (index < count) {
                        val element = payments[index]
                        index++
                        val info = element as QrInfo
                        // Unlike ||, or evaluates both f and h for every card, so the composer
                        // always receives both the callback and this card's info, even when the
                        // first check already returns true.
                        val invalid = composerImpl.f(onQrClick) or composerImpl.h(info)
                        var onCardClick = composerImpl.P()
                        // A new ItemClickHandler built from 7, onQrClick and this info replaces
                        // the value from P() when either check returned true or P() gave b3.o_2.a;
                        // otherwise the earlier handler is reused, and only new handlers are
                        // passed to m0.
                        if (invalid || onCardClick === b3.o_2.a) {
                            onCardClick = ItemClickHandler(7, onQrClick, info)
                            composerImpl.m0(onCardClick)
                        }
                        // The handler, whether reused or new, is cast to Function0 before
                        // QrInfoCard.content receives it.
                        QrInfoCard.content(info, onCardClick as Function0<*>, null, composerImpl, 0)
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                    composerImpl.p(true)
                } else {
                    composerImpl.V()
                }
            }
            else -> {
                val leadingContent = callback as Function2<Any?, Any?, Any?>?
                val colors = data as x2.i_2
                val label = extra as String
                val rowScope = receiver as x0_2
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as w_2
                if (composerImpl.S(changed and 1, shouldRender)) {
                    // Each branch passes its own constant to b0, and both are followed by the one
                    // p(false) call after the if.
                    if (leadingContent == null) {
                        composerImpl.b0(1542207995)
                    } else {
                        composerImpl.b0(1158127302)
                        leadingContent.invoke(composerImpl, 0)
                    }
                    composerImpl.p(false)
                    // This call runs in both cases, so the 8f spacer is emitted whether or not
                    // leading content was drawn.
                    s1.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.t(n3.n_2.a, 8f))
                    val fontWeight: c5.t_2 = c5.t_2.M
                    val textColor = colors.b
                    val textAlign = j5.k_2(3)
                    // Here tintOrFontSize is the fontSize from the kind 1 constructor; textColor
                    // comes from colors.b, while the weight and alignment are fixed for every
                    // label.
                    z6_2.b(
                        label, null, textColor, tintOrFontSize, fontWeight, null, 0L, textAlign, 0L, 0, false, 0, 0,
                        null, composerImpl, 1572864, 0, 261034
                    )
                } else {
                    composerImpl.V()
                }
            }
        }
    }
}
