/*
 * Lays out a fare summary inside a constraint layout: a day count with its plural label, a
 * formatted amount with an uppercase currency, and a bordered chip with the fare's short name. The
 * constraint scope is first reset from state and fareModel. Five references are then created, and
 * each text is attached to one of them. Each constraint is held in a remembered slot. The days and
 * fare-chip constraints come from shared constants and are stored once, while the label, amount
 * and currency constraints are rebuilt when the reference they follow changes.
 */
package app.cards5

import androidx.compose.foundation.BorderModifierNodeElement

import constraint.ConstrainAsElement
import constraint.ConstraintSetState
import constraint.LayoutHelpers

import fonts.AppFonts

import formatting.MoneyFormatter

import graphics.SolidColorBrush

import java.math.BigDecimal

import app.ui5.AppTextStyles
import material.TextComposable
import app.ui5.TypographyLocal

import refs.ReferenceConstraint

import app.common.StringResources

import app.dispatch2.Composer
import app.dispatch2.ComposerConstants
import app.dispatch2.ComposerImpl
import app.dispatch2.MutableState

import shapes.Shapes

import uz.atto.android.core.models.fares.Fare
import uz.genesis.asop.R

class FareSummaryContent(
        val state: MutableState<Unit>,
        val fareModel: ConstraintSetState,
        val onClick: () -> Unit,
        val days: Int,
        val daysColor : Long,
        val amount: BigDecimal,
        val fare : Fare?,
        val borderColor : Long,
        val fareColor : Long
) : (Composer, Int) -> Unit{

    override fun invoke(composer: Composer, int: Int) {
        // The layout is skipped only when the two lowest bits of int equal 2 and the composer is
        // skipping; otherwise the whole layout is emitted.
        if ((int and 3) == 2 && (composer as ComposerImpl).skipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            // The reset runs before any createRef call, so the references below are made in the
            // scope as it stands after the reset.
            LayoutHelpers.resetScope(state, Unit, fareModel)
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceGroup(-1870472457)
            val scope = fareModel.references().scope as ConstraintSetState
            // References are made in a fixed order. The label and amount constraints tie to
            // daysRef, and the currency constraint ties to amountRef.
            val daysRef = scope.createRef()
            val daysLabelRef = scope.createRef()
            val amountRef = scope.createRef()
            val currencyRef = scope.createRef()
            val fareRef = scope.createRef()

            val daysText = days.toString()
            // rememberedValue reads the next slot in call order, so the remember steps must run in
            // the same order on every pass; none of them is conditional.
            var daysConstraint = composerImpl.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (daysConstraint === empty) {
                daysConstraint = FareSummaryConstraints.daysConstraint
                composerImpl.updateRememberedValue(daysConstraint)
            }
            val daysModifier = ConstrainAsElement(daysRef, daysConstraint as (Any?) -> Unit)
            val numberFont = AppFonts.numberFontFamily
            val textStyles = TypographyLocal.local
            val headlineStyle = (composerImpl.consume(textStyles) as AppTextStyles).headline
            TextComposable.text(daysText, daysModifier, daysColor, 0L, null, numberFont, 0L, null, 0L, 0, false, 0, 0,
                    null, headlineStyle, composerImpl, 0, 0, 65464)

            // The plural form follows days, so 1 and 5 can pick different forms of the same
            // resource before uppercasing.
            val daysLabel = StringResources.pluralStringResource(R.plurals.days, this.days, composerImpl).uppercase()
            // Each constraint that depends on daysRef checks it with its own changed call before
            // reading its slot.
            val daysRefChanged = composerImpl.changed(daysRef)
            var daysLabelConstraint = composerImpl.rememberedValue()
            if (daysRefChanged || daysLabelConstraint === empty) {
                daysLabelConstraint = ReferenceConstraint(daysRef, 15)
                composerImpl.updateRememberedValue(daysLabelConstraint)
            }
            TextComposable.text(daysLabel, ConstrainAsElement(daysLabelRef, daysLabelConstraint as (Any?) -> Unit), 0L,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.consume(textStyles) as AppTextStyles).caption, composerImpl, 0, 0, 65532)

            val amountText = MoneyFormatter.formatAmount(amount)
            val daysRefChangedForAmount = composerImpl.changed(daysRef)
            var amountConstraint = composerImpl.rememberedValue()
            if (daysRefChangedForAmount || amountConstraint === empty) {
                amountConstraint = ReferenceConstraint(daysRef, 16)
                composerImpl.updateRememberedValue(amountConstraint)
            }
            TextComposable.text(amountText, ConstrainAsElement(amountRef, amountConstraint as (Any?) -> Unit), 0L, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.consume(textStyles) as AppTextStyles).body, composerImpl, 0, 0, 65532)

            val currency = StringResources.stringResource(composerImpl, R.string.uzs).uppercase()
            // The currency follows amountRef rather than daysRef, so it is rebuilt only when the
            // amount reference changes.
            val amountRefChanged = composerImpl.changed(amountRef)
            var currencyConstraint = composerImpl.rememberedValue()
            if (amountRefChanged || currencyConstraint === empty) {
                currencyConstraint = ReferenceConstraint(amountRef, 17)
                composerImpl.updateRememberedValue(currencyConstraint)
            }
            TextComposable.text(currency, ConstrainAsElement(currencyRef, currencyConstraint as (Any?) -> Unit), 0L, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.consume(textStyles) as AppTextStyles).caption, composerImpl, 0, 0, 65532)

            // A null fare shows "-" in the chip.
            val shortName = fare?.shortName ?: "-"
            val borderWidth = 1f
            val chipShape = Shapes.roundedCornerShapePercent(3)
            val borderBrush = SolidColorBrush(borderColor)
            // The chip has a 1-unit border drawn with a solid brush of borderColor, with corners
            // rounded by 3 percent. Padding of 8 and 2 is applied after the border.
            val chipModifier = androidx.compose.foundation.layout.a_2.o(
                    BorderModifierNodeElement(borderWidth, borderBrush, chipShape), 8f, 2f)
            var fareConstraint = composerImpl.rememberedValue()
            if (fareConstraint === empty) {
                fareConstraint = FareSummaryConstraints.fareNameConstraint
                composerImpl.updateRememberedValue(fareConstraint)
            }
            // Unlike the other texts, the chip constrains its bordered modifier through
            // ConstraintSetState.constrainAs instead of a bare ConstrainAsElement.
            val fareModifier = ConstraintSetState.constrainAs(chipModifier, fareRef, fareConstraint as (Any?) -> Unit)
            val bodyStyle = (composerImpl.consume(textStyles) as AppTextStyles).body
            TextComposable.text(shortName, fareModifier, fareColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composerImpl, 0, 0, 65528)
            // Closes the replace group opened with key -1870472457.
            composerImpl.end(false)
        }
    }
}
