/*
 * Renders one card transfer row: a direction icon, a name, the transfer time, a signed amount and
 * a currency label, each placed through a constraint object tied to one of five references from
 * the layout scope. isOutgoing chooses the icon, the sign, and whether fromName or toName is
 * shown. The formatted strings and the constraint objects are reused until composer.P yields the
 * b3.o_2.a marker or a checked input reports a change. The amount and currency constraints point
 * at each other, which works because all five references are drawn before anything is placed.
 */
package app.cards5

import app.hybrid.Formatters
import app.common.n4_2
import app.common.o4_2
import kotlin.jvm.internal.Lambda
import app.ui5.e6_2
import app.ui5.f6_2
import app.ui5.g6_2
import refs.PairedConstraints
import theme.ThemeColors
import uz.atto.android.core.models.cards.CardTransfer
import uz.genesis.asop.R

class TransferDetailsContent(
    @JvmField val owner: b3.f1_2,
    @JvmField val viewModel: r5.k_2,
    @JvmField val onDetailsClick: () -> Unit,
    @JvmField val isOutgoing: Boolean,
    @JvmField val fromName: String?,
    @JvmField val toName: String?,
    @JvmField val transfer: CardTransfer,
    @JvmField val colors: ThemeColors
) : Lambda<Unit>(2), Function2<b3.p_2, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerBase: b3.p_2, changed: Int) {
        // If the low two bits of changed equal 2 and E() returns true, only V() runs and the row
        // is not built.
        if ((changed and 3) == 2 && (composerBase as b3.w_2).E()) {
            (composerBase as b3.w_2).V()
        } else {
            r5.a_2.x(owner, Unit, viewModel)
            val composer = composerBase as b3.w_2
            composer.b0(1434431181)
            val layoutScope = viewModel.c().i as r5.k_2
            val iconRef = layoutScope.b()
            val nameRef = layoutScope.b()
            val dateRef = layoutScope.b()
            val amountRef = layoutScope.b()
            val currencyRef = layoutScope.b()
            val iconRes = if (isOutgoing) R.drawable.ic_outgoing_transfer else R.drawable.ic_incoming_transfer
            // Outgoing rows show fromName and incoming rows show toName. A null name is later
            // shown as an empty string.
            val value5 = if (isOutgoing) fromName else toName
            val amount = transfer.amount
            val outgoingChanged = composer.g(isOutgoing)
            // The isOutgoing check is joined with or, so it always runs, and a change of direction
            // alone counts as a change of the amount key.
            val amountChanged = composer.f(amount) or outgoingChanged
            var amountText = composer.P()
            val empty = b3.o_2.a
            // The signed amount is remembered until the direction or the amount changes
            if (amountChanged || amountText === empty) {
                val sign = if (isOutgoing) "-" else "+"
                // The sign and the formatted amount are joined by a single space. For example, an
                // outgoing 15000 becomes "-", a space, and then whatever Formatters.formatAmount
                // returns for 15000.
                amountText = sign + " " + Formatters.formatAmount(transfer.amount)
                composer.m0(amountText)
            }
            val amountString = amountText as String
            // The time text depends only on transfer.date, so a new amount with the same date
            // leaves this string untouched.
            val dateChanged = composer.f(transfer.date)
            var dateText = composer.P()
            if (dateChanged || dateText === empty) {
                dateText = Formatters.formatTimeOnly(transfer.date)
                composer.m0(dateText)
            }
            val dateTime = dateText as String
            val painter = n4_2.a(iconRes, 0, composer)
            var iconConstraints = composer.P()
            if (iconConstraints === empty) {
                iconConstraints = AppContent.transferIconConstraints
                composer.m0(iconConstraints)
            }
            // Items here are placed with r5.j_2, which takes the reference and the constraints
            // without any base modifier.
            gc.y1_2.a(
                painter, null, r5.j_2(iconRef, iconConstraints as (Any?) -> Unit), null, null, 0.0f, null,
                composer, 48, 120
            )
            val displayName = value5 ?: ""
            val iconChanged = composer.f(iconRef)
            var nameConstraints = composer.P()
            if (iconChanged || nameConstraints === empty) {
                nameConstraints = LinkConstraints(iconRef, 5)
                composer.m0(nameConstraints)
            }
            val nameModifier = r5.j_2(nameRef, nameConstraints as (Any?) -> Unit)
            val typography = g6_2.b
            val nameStyle = (composer.j(typography) as f6_2).i
            e6_2.b(
                displayName, nameModifier, colors.textPrimary(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, nameStyle, composer, 0, 0, 65528
            )
            // The date is placed against both nameRef and iconRef, so both are checked, and with
            // or each check always runs.
            val refsChanged = composer.f(nameRef) or composer.f(iconRef)
            var dateConstraints = composer.P()
            if (refsChanged || dateConstraints === empty) {
                dateConstraints = PairedConstraints(nameRef, iconRef, 9)
                composer.m0(dateConstraints)
            }
            val dateModifier = r5.j_2(dateRef, dateConstraints as (Any?) -> Unit)
            val dateStyle = (composer.j(typography) as f6_2).h
            e6_2.b(
                dateTime, dateModifier, colors.textSecondary(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, dateStyle, composer, 6, 0, 65528
            )
            val currencyChanged = composer.f(currencyRef)
            var amountConstraints = composer.P()
            if (currencyChanged || amountConstraints === empty) {
                // The amount is constrained against currencyRef, while the currency is later
                // constrained against amountRef. Both references already exist from the draws at
                // the top.
                amountConstraints = LinkConstraints(currencyRef, 6)
                composer.m0(amountConstraints)
            }
            val amountModifier = r5.j_2(amountRef, amountConstraints as (Any?) -> Unit)
            val amountStyle = (composer.j(typography) as f6_2).c
            e6_2.b(
                amountString, amountModifier, colors.textPrimary(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, amountStyle, composer, 0, 0, 65528
            )
            // The currency label is always the R.string.uzs text, whatever the transfer holds.
            val currency = o4_2.c(composer, R.string.uzs)
            val amountRefChanged = composer.f(amountRef)
            var currencyConstraints = composer.P()
            if (amountRefChanged || currencyConstraints === empty) {
                currencyConstraints = LinkConstraints(amountRef, 7)
                composer.m0(currencyConstraints)
            }
            val currencyModifier = r5.j_2(currencyRef, currencyConstraints as (Any?) -> Unit)
            val currencyStyle = (composer.j(typography) as f6_2).h
            e6_2.b(
                currency, currencyModifier, colors.textSecondary(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                null, currencyStyle, composer, 0, 0, 65528
            )
            // Closes the group opened with key 1434431181.
            composer.p(false)
        }
    }
}
