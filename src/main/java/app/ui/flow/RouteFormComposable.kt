/*
 * Draws two constraint-layout forms from one two-argument function object. The first is a route
 * picker with origin and destination texts, a divider and a switch icon. The second is a fare card
 * with price, currency, period, a buy button, a divider and the fare's names. The secondary
 * constructors fix an int mode and pack their arguments into six shared untyped fields. invoke
 * reads the composer and the changed bits from its arguments and sends mode 0 to MixerConstants
 * and any other mode to BitOperator. Each draw method takes refs from styleScope, then places
 * elements anchored to earlier refs, rebuilding a constraint only when P() yields the empty
 * sentinel or a ref it depends on reports a change.
 */
package app.ui.flow

import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.ZIndexElement
import app.cards5.ComposableScreens
import app.constraints.RefConstraint
import app.core.AppColors
import theme.FontFamilies
import app.fares.FareConstraints
import app.hybrid.Formatters
import java.math.BigDecimal
import java.util.Locale
import kotlin.jvm.internal.Lambda
import uz.atto.android.core.models.bus_tickets.Station
import uz.atto.android.core.models.fares.FareDetails
import uz.genesis.asop.R

/**
 * The six untyped fields hold different values per mode. In mode 0, decimal, stationName and
 * hintText are the origin, switch and destination click handlers, details is the origin station,
 * callback the destination station and locale the Locale. In mode 1 they hold the price, period
 * text, period note, FareDetails, buy callback and purchase state.
 */
class RouteFormComposable private constructor(
    val mode: Int,
    val scope: b3.f1_2,
    val styleScope: r5.k_2,
    val onClick: () -> Unit,
    val decimal: Any?,
    val stationName: Any?,
    val hintText: Any?,
    val details: Any?,
    val callback: Any?,
    val locale: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds the fare card in mode 1. Nothing is checked here, but BitOperator later casts
     * decimal, periodText and periodNote without null checks, so all three must be non-null by the
     * time the function is invoked.
     */
    constructor(
        scope: b3.f1_2,
        styleScope: r5.k_2,
        onClick: () -> Unit,
        decimal: BigDecimal?,
        periodText: String?,
        periodNote: String?,
        details: FareDetails?,
        onBuy: Function2<Any?, Any?, Any?>?,
        purchaseState: b3.f1_2?
    ) : this(1, scope, styleScope, onClick, decimal, periodText, periodNote, details, onBuy, purchaseState)

    /**
     * Builds the route form in mode 0 with reordered arguments: station goes to details, station1
     * to callback, and the three click handlers to decimal, stationName and hintText.
     * MixerConstants therefore reads origin data from details and destination data from callback.
     */
    constructor(
        scope: b3.f1_2,
        styleScope: r5.k_2,
        onClick: () -> Unit,
        station: Station?,
        locale: Locale?,
        onOrigin: () -> Unit,
        onSwitch: () -> Unit,
        station1: Station?,
        onDestination: () -> Unit
    ) : this(0, scope, styleScope, onClick, onOrigin, onSwitch, onDestination, station, station1, locale)

    /**
     * Expects p1 to be a b3.p_2 and p2 a Number whose int value carries the changed bits, for
     * example 6 and 3 gives 2. It always returns Unit, and every mode other than 0 draws the fare
     * card, not only mode 1.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> {
                MixerConstants(p1 as b3.p_2, (p2 as Number).toInt())
                Unit
            }
            else -> {
                BitOperator(p1 as b3.p_2, (p2 as Number).toInt())
                Unit
            }
        }
    }

    private fun MixerConstants(
        composer: b3.p_2,
        changed: Int,
    ) {
        val empty = b3.o_2.a
        // station is the destination (constructor parameter station1) and station1 below is the
        // origin, the opposite of the route constructor's parameter names.
        val station = callback as Station?
        val locale = this.locale as Locale?
        val station1 = details as Station?
        // Nothing changed: let the composer skip this group
        if ((changed and 3) == 2 && (composer as b3.w_2).E()) {
            (composer as b3.w_2).V()
        } else {
            r5.a_2.x(scope, Unit, styleScope)
            val composerImpl = composer as b3.w_2
            composerImpl.b0(-1731923299)
            val constraints = styleScope.c().i as r5.k_2
            // Of these refs, origin places the origin text, view the destination text, button the
            // switch icon and checkBox the divider.
            val origin = constraints.b()
            val view = constraints.b()
            val button = constraints.b()
            val checkBox = constraints.b()

            // Falls back to the origin_hint string when there is no origin station or getName
            // returns null for this locale. The color below checks only whether station1 is null,
            // so a station with no name in this locale shows the hint wording in the primary
            // color.
            var originText = station1?.getName(locale)
            if (originText == null) {
                originText = l.d_2.F(composerImpl, -471508515, R.string.origin_hint, composerImpl, false)
            } else {
                composerImpl.b0(-471509569)
                composerImpl.p(false)
            }
            var originConstraint = composerImpl.P()
            // This constraint depends on no ref, so it is replaced only when P() returns the empty
            // sentinel.
            if (originConstraint === empty) {
                originConstraint = RouteFormConstraints.origin
                composerImpl.m0(originConstraint)
            }
            val padding = 16f
            // The origin text is clickable through decimal, which holds the onOrigin handler in
            // mode 0, and gets 16f of padding, a value the destination text reuses.
            val originModifier = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.a_2.e(
                    r5.j_2(origin, originConstraint as Function1<Any?, Unit>),
                    false,
                    null,
                    decimal as Function0<Unit>,
                    15
                ),
                padding
            )
            val fontWeight = c5.t_2.L
            val fontFamily = FontFamilies.body
            x2.z6_2.b(
                originText,
                originModifier,
                if (station1 != null) AppColors.textPrimary else AppColors.textHint,
                hc.w7_2.f(composerImpl, 14),
                fontWeight,
                fontFamily,
                0L, null, 0L, 0, false, 0, 0, null,
                composerImpl, 1572864, 0, 261928
            )

            // The divider constraint links origin and button, so a change reported for either ref
            // rebuilds it; the non-short-circuit or makes both f() calls run every time, unlike
            // ||.
            val dividerChanged = composerImpl.f(origin) or composerImpl.f(button)
            var dividerConstraint = composerImpl.P()
            if (dividerChanged || dividerConstraint === empty) {
                dividerConstraint = PairConstraint(origin, button, 0)
                composerImpl.m0(dividerConstraint)
            }
            val divider = r5.j_2(checkBox, dividerConstraint as Function1<Any?, Unit>)
            // Despite its name this holds the AppColors.outline color, and it is also the switch
            // icon's tint below, so changing it recolors both the divider and the icon.
            val dividerAlpha = AppColors.outline
            x2.g4_2.c(divider, 0.0f, dividerAlpha, composerImpl, 0, 2)

            val switchIcon = hc.n4_2.a(R.drawable.ic_switch, 0, composerImpl)
            var switchConstraint = composerImpl.P()
            if (switchConstraint === empty) {
                switchConstraint = RouteFormConstraints.switchIcon
                composerImpl.m0(switchConstraint)
            }
            // ZIndexElement(1.0f) draws the icon above siblings left at the default zIndex of 0,
            // such as the divider. The click goes to stationName, which holds the onSwitch handler
            // in mode 0.
            val iconModifier = gc.uh_2.a(
                l.d_2.q(
                    r5.j_2(button, switchConstraint as Function1<Any?, Unit>),
                    ZIndexElement(1.0f)
                ),
                a2.e_2.a
            )
            val iconPadding = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.a_2.e(
                    iconModifier,
                    false,
                    null,
                    stationName as Function0<Unit>,
                    15
                ),
                8f
            )
            x2.g2_2.b(switchIcon, null, iconPadding, dividerAlpha, composerImpl, 48, 0)

            // Same fallback as the origin, using destination_hint, and here the color check uses
            // station, the destination.
            var destText = station?.getName(locale)
            if (destText == null) {
                destText = l.d_2.F(composerImpl, -471459294, R.string.destination_hint, composerImpl, false)
            } else {
                composerImpl.b0(-471460503)
                composerImpl.p(false)
            }
            // The destination text is anchored only to checkBox, the divider's ref, so moving the
            // divider also moves the destination field.
            val destChanged = composerImpl.f(checkBox)
            var destConstraint = composerImpl.P()
            if (destChanged || destConstraint === empty) {
                destConstraint = RefConstraint(checkBox, 5)
                composerImpl.m0(destConstraint)
            }
            x2.z6_2.b(
                destText,
                androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.a_2.e(
                        r5.j_2(view, destConstraint as Function1<Any?, Unit>),
                        false,
                        null,
                        hintText as Function0<Unit>,
                        15
                    ),
                    padding
                ),
                if (station != null) AppColors.textPrimary else AppColors.textHint,
                hc.w7_2.f(composerImpl, 14),
                fontWeight,
                fontFamily,
                0L, null, 0L, 0, false, 0, 0, null,
                composerImpl, 1572864, 0, 261928
            )
            // Paired with the b0 call at the top of this branch; any new child must be emitted
            // above it.
            composerImpl.p(false)
        }
    }

    private fun BitOperator(
        composer: b3.p_2,
        changed: Int,
    ) {
        val empty = b3.o_2.a
        // callback holds the onBuy function and details the FareDetails in mode 1; both casts
        // accept null.
        val onBuy = callback as Function2<Any?, Any?, Any?>?
        val details = this.details as FareDetails?
        // Nothing changed: let the composer skip this group
        if ((changed and 3) == 2 && (composer as b3.w_2).E()) {
            (composer as b3.w_2).V()
        } else {
            r5.a_2.x(scope, Unit, styleScope)
            val composerImpl = composer as b3.w_2
            composerImpl.b0(1302090737)
            val constraints = styleScope.c().i as r5.k_2
            // The ten refs form a chain: price label, price, currency, period label, period,
            // period note, then buy, divider, short name and name. Each constraint is anchored to
            // an earlier ref, except that buy goes back to priceRef and period uses both
            // periodLabelRef and currencyRef.
            val priceLabelRef = constraints.b()
            val priceRef = constraints.b()
            val currencyRef = constraints.b()
            val periodLabelRef = constraints.b()
            val periodRef = constraints.b()
            val periodNoteRef = constraints.b()
            val buyRef = constraints.b()
            val dividerRef = constraints.b()
            val shortNameRef = constraints.b()
            val nameRef = constraints.b()

            val priceText = hc.o4_2.c(composerImpl, R.string.price)
            var priceLabelConstraint = composerImpl.P()
            if (priceLabelConstraint === empty) {
                // The price label depends on no ref and is replaced only when P() returns the
                // empty sentinel.
                priceLabelConstraint = FareConstraints.priceLabel
                composerImpl.m0(priceLabelConstraint)
            }
            val modifier = n3.n_2.a
            q2.e6_2.b(
                priceText,
                r5.k_2.a(modifier, priceLabelRef, priceLabelConstraint as Function1<Any?, Unit>),
                0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                gc.tg_2.b(composerImpl).h, composerImpl, 0, 0, 65532
            )

            val formats = Formatters.formats
            // decimal must be a non-null BigDecimal here, or this cast throws.
            val formatted = Formatters.formatAmount(decimal as BigDecimal)
            // Each RefConstraint is rebuilt only when its target ref reports a change through f()
            // or P() returns the empty sentinel. The int argument is passed through unchanged and
            // differs per element (14 here, then 15, 16, 17, 18, 19, 12, 13).
            val priceChanged = composerImpl.f(priceLabelRef)
            var priceConstraint = composerImpl.P()
            if (priceChanged || priceConstraint === empty) {
                priceConstraint = RefConstraint(priceLabelRef, 14)
                composerImpl.m0(priceConstraint)
            }
            val priceModifier = r5.k_2.a(modifier, priceRef, priceConstraint as Function1<Any?, Unit>)
            // The price and period values use the accent family and style a from gc.tg_2.b, while
            // the labels keep the default family with style h.
            val valueFamily = FontFamilies.accent
            q2.e6_2.b(
                formatted,
                priceModifier,
                0L, 0L, null, valueFamily, 0L, null, 0L, 0, false, 0, 0, null,
                gc.tg_2.b(composerImpl).a, composerImpl, 0, 0, 65468
            )

            // Uppercasing with Locale.ROOT keeps the currency label independent of the device
            // locale's casing rules, such as the Turkish dotted i.
            val currencyText = hc.o4_2.c(composerImpl, R.string.uzs).uppercase(Locale.ROOT)
            val currencyChanged = composerImpl.f(priceRef)
            var currencyConstraint = composerImpl.P()
            if (currencyChanged || currencyConstraint === empty) {
                currencyConstraint = RefConstraint(priceRef, 15)
                composerImpl.m0(currencyConstraint)
            }
            q2.e6_2.b(
                currencyText,
                r5.k_2.a(modifier, currencyRef, currencyConstraint as Function1<Any?, Unit>),
                0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                gc.tg_2.b(composerImpl).h, composerImpl, 0, 0, 65532
            )

            val periodLabel = hc.o4_2.c(composerImpl, R.string.period)
            val periodLabelChanged = composerImpl.f(currencyRef)
            var periodLabelConstraint = composerImpl.P()
            if (periodLabelChanged || periodLabelConstraint === empty) {
                periodLabelConstraint = RefConstraint(currencyRef, 16)
                composerImpl.m0(periodLabelConstraint)
            }
            q2.e6_2.b(
                periodLabel,
                r5.k_2.a(modifier, periodLabelRef, periodLabelConstraint as Function1<Any?, Unit>),
                0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                gc.tg_2.b(composerImpl).h, composerImpl, 0, 0, 65532
            )

            // stationName and hintText carry periodText and periodNote in this mode, so both must
            // be non-null Strings for these casts.
            val periodText = stationName as String
            // The period depends on both the period label and currency refs, so a change in either
            // rebuilds it, and or evaluates both f() calls.
            val periodChanged = composerImpl.f(periodLabelRef) or composerImpl.f(currencyRef)
            var periodConstraint = composerImpl.P()
            if (periodChanged || periodConstraint === empty) {
                periodConstraint = PairConstraint(periodLabelRef, currencyRef, 3)
                composerImpl.m0(periodConstraint)
            }
            q2.e6_2.b(
                periodText,
                r5.k_2.a(modifier, periodRef, periodConstraint as Function1<Any?, Unit>),
                0L, 0L, null, valueFamily, 0L, null, 0L, 0, false, 0, 0, null,
                gc.tg_2.b(composerImpl).a, composerImpl, 0, 0, 65468
            )

            val periodNote = hintText as String
            val periodNoteChanged = composerImpl.f(periodRef)
            var periodNoteConstraint = composerImpl.P()
            if (periodNoteChanged || periodNoteConstraint === empty) {
                periodNoteConstraint = RefConstraint(periodRef, 17)
                composerImpl.m0(periodNoteConstraint)
            }
            q2.e6_2.b(
                periodNote,
                r5.k_2.a(modifier, periodNoteRef, periodNoteConstraint as Function1<Any?, Unit>),
                0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                gc.tg_2.b(composerImpl).h, composerImpl, 0, 0, 65532
            )

            val buyText = hc.o4_2.c(composerImpl, R.string.buy)
            // The buy action captures details, onBuy and locale, which holds the purchase state in
            // mode 1. It is rebuilt when h() reports details changed or f() reports onBuy changed;
            // a change to the purchase state alone does not rebuild it.
            val buyChanged = composerImpl.h(details) or composerImpl.f(onBuy)
            var buyAction = composerImpl.P()
            if (buyChanged || buyAction === empty) {
                buyAction = BuyClickAction(details, onBuy, this.locale as b3.f1_2?, 2)
                composerImpl.m0(buyAction)
            }
            // The buy button starts from this FillElement modifier instead of the plain modifier
            // used by the texts, and it is anchored to priceRef, not to the period note placed
            // just before it.
            val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
            val buyRefChanged = composerImpl.f(priceRef)
            var buyConstraint = composerImpl.P()
            if (buyRefChanged || buyConstraint === empty) {
                buyConstraint = RefConstraint(priceRef, 18)
                composerImpl.m0(buyConstraint)
            }
            ComposableScreens.actionButton(
                buyText,
                buyAction as Function0<Unit>,
                r5.k_2.a(fillWidth, buyRef, buyConstraint as Function1<Any?, Unit>),
                false,
                false,
                null,
                null,
                composerImpl,
                0,
                120
            )

            val separatorColor = AppColors.separator
            val dividerChanged = composerImpl.f(buyRef)
            var dividerConstraint = composerImpl.P()
            if (dividerChanged || dividerConstraint === empty) {
                dividerConstraint = RefConstraint(buyRef, 19)
                composerImpl.m0(dividerConstraint)
            }
            gc.qg.a(
                r5.k_2.a(modifier, dividerRef, dividerConstraint as Function1<Any?, Unit>),
                separatorColor,
                0.0f,
                0.0f,
                composerImpl,
                0,
                12
            )

            // A null details or fare gives empty strings for both names, so the badge and name
            // still keep their places in the chain.
            val fareShortName = details?.fare?.shortName ?: ""
            // Background color u3.t_2.e and shape a2.e_2.a(3) are applied first, then paddings of
            // 6f and 4f, so the padding sits inside the badge background.
            val badgeModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.a_2.b(modifier, u3.t_2.e, a2.e_2.a(3)),
                6f,
                4f
            )
            val shortNameChanged = composerImpl.f(dividerRef)
            var shortNameConstraint = composerImpl.P()
            if (shortNameChanged || shortNameConstraint === empty) {
                shortNameConstraint = RefConstraint(dividerRef, 12)
                composerImpl.m0(shortNameConstraint)
            }
            q2.e6_2.b(
                fareShortName,
                r5.k_2.a(badgeModifier, shortNameRef, shortNameConstraint as Function1<Any?, Unit>),
                AppColors.badgeText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                gc.tg_2.b(composerImpl).g, composerImpl, 0, 0, 65528
            )

            val fareName = details?.fare?.name ?: ""
            val nameChanged = composerImpl.f(shortNameRef)
            var nameConstraint = composerImpl.P()
            if (nameChanged || nameConstraint === empty) {
                nameConstraint = RefConstraint(shortNameRef, 13)
                composerImpl.m0(nameConstraint)
            }
            q2.e6_2.b(
                fareName,
                r5.k_2.a(modifier, nameRef, nameConstraint as Function1<Any?, Unit>),
                0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                gc.tg_2.b(composerImpl).g, composerImpl, 0, 0, 65532
            )
            // Paired with the b0 call at the top of this branch; any new child must be emitted
            // above it.
            composerImpl.p(false)
        }
    }
}
