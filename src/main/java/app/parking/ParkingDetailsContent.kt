/*
 * Draws a parking-session card inside a constraint layout: a label, an optional updated-time line,
 * the place title and address, a divider, the entry time and duration with captions, a pay button
 * and currency text that appear only when isHourly is false, then the amount and its note. invoke
 * receives p1 and p2 positionally, casts p1 to p_2 and w_2 and reads change bits from p2. It takes
 * thirteen references from the scope and attaches each child to one through a constraint object
 * that usually names an earlier reference, so most children hang off the one above in a chain.
 * Each constraint object is rebuilt only when content.P() returns the o_2.a marker or when f
 * reports a change for the reference it names, and otherwise the returned object is reused.
 */
package app.parking

import android.content.Context
import app.dispatch2.f1_2
import app.dispatch2.*
import app.dispatch2.o_2
import app.dispatch2.p_2
import app.dispatch2.w_2
import co.AppColors
import app.ui.flow.PairConstraints
import app.common.AppTheme
import app.common.StringResources
import app.common.TextSizes
import kotlin.jvm.internal.Lambda
import uz.atto.android.core.models.parking.ParkingDetails
import uz.genesis.asop.R
import app.hybrid.convertDateTime
import app.hybrid.formatDurationSeconds
import app.scanner.codec.g4_2
import app.scanner.codec.z6_2
import c5.M
import r5.b
import r5.c
import u3.e

/**
 * Every value the content reads is held as a field. invoke takes both arguments as Any?, so p1
 * must be a p_2 that is also a w_2 and p2 must be a Number, or the casts throw.
 */
class ParkingDetailsContent(
    @JvmField val contentTracker: f1_2<Unit>,
    @JvmField val scope: r5.k_2,
    @JvmField val onAction: Function0<Unit>?,
    @JvmField val updatedTime: String?,
    @JvmField val details: ParkingDetails,
    @JvmField val context: Context,
    @JvmField val isHourly: Boolean,
    @JvmField val onPay: Function0<Unit>,
    @JvmField val amount: String,
    @JvmField val amountNote: String,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as p_2
        // Nothing changed since the last composition: skip the whole group
        if (((p2 as Number).toInt() and 3) == 2 && (composer as w_2).E()) {
            (composer as w_2).V()
        } else {
            // This call receives the tracker and the scope before any reference is taken or any
            // child is emitted.
            r5.a_2.x(contentTracker, Unit, scope)
            val content = composer as w_2
            // This b0 call is matched by the final content.p(false) at the end of the else branch.
            // The three optional sections each open and close their own pair between them.
            content.b0(-1716104008)
            // One reference per child of the constraint layout
            val references = scope.c().i as r5.k_2
            // All thirteen references are taken on every pass, including date, priceUnit and
            // button, which the branches below may not emit. This keeps the sequence of b() calls
            // the same whatever updatedTime and isHourly are.
            val label = references.b()
            val date = references.b()
            val title = references.b()
            val address = references.b()
            val div = references.b()
            val textTime = references.b()
            val textDuration = references.b()
            val time = references.b()
            val duration = references.b()
            val price = references.b()
            val priceUnit = references.b()
            val note = references.b()
            val button = references.b()

            val youInParking = StringResources.string(content, R.string.you_in_parking)
            var labelConstraints = content.P()
            val empty = o_2.a
            // The label's constraints come from a shared ParentConstraints value and name no
            // reference. They are stored only when P() returns the o_2.a marker, with no change
            // check.
            if (labelConstraints === empty) {
                labelConstraints = ParentConstraints.youInParking
                content.m0(labelConstraints)
            }
            val modifierCompanion = n3.n_2.a
            val labelModifier = r5.constrainAs(modifierCompanion, label, labelConstraints as Function1<Any?, Unit>)
            val labelBackground = AppColors.labelBackground
            val roundShape = a2.e_2.a
            val labelWithBackground = androidx.compose.foundation.a_2.b(labelModifier, labelBackground, roundShape)
            // These paddings are reused for both the label and the updated-time text, so the two
            // pills match.
            val horizontalPadding = 8f
            val verticalPadding = 6f
            z6_2.b(
                youInParking,
                androidx.compose.foundation.layout.a_2.o(labelWithBackground, horizontalPadding, verticalPadding),
                u3.t_2.e, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, AppTheme.typography(content).body, content, 384, 0, 131064
            )

            val updatedTime = this.updatedTime
            // A null updatedTime leaves out the bordered date text, but the reference is still
            // taken above.
            if (updatedTime != null) {
                // The two branches call b0 with different keys and both reach the p(false) after
                // the if. This keeps the calls balanced whichever branch runs.
                content.b0(-1715531191)
                // The updated time goes in as the single format argument of
                // R.string.updated_time_format.
                val updatedText = StringResources.formattedString(
                    R.string.updated_time_format, content, arrayOf<Any?>(updatedTime)
                )
                var dateConstraints = content.P()
                if (dateConstraints === empty) {
                    dateConstraints = ParentConstraints.updatedTime
                    content.m0(dateConstraints)
                }
                z6_2.b(
                    updatedText,
                    androidx.compose.foundation.layout.a_2.o(
                        d0.h.a(
                            r5.constrainAs(modifierCompanion, date, dateConstraints as Function1<Any?, Unit>), 1f,
                            AppTheme.colors(content).border.primary, roundShape
                        ),
                        horizontalPadding, verticalPadding
                    ),
                    AppTheme.colors(content).text.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    AppTheme.typography(content).body, content, 0, 0, 131064
                )
            } else {
                content.b0(-1722023614)
            }
            content.p(false)

            val details = this.details
            // A null title is shown as "-", so the text never collapses to empty.
            val placeTitle = details.placeTitle ?: "-"
            // f(label) is checked before P() is read, so a changed label reference forces a new
            // AnchoredConstraints even when a stored one exists.
            val labelChanged = content.f(label)
            var titleConstraints = content.P()
            if (labelChanged || titleConstraints === empty) {
                // Title hangs off label with 4, address off title with 5, divider off address with
                // 6, and so on down the chain. Reordering these anchors changes the layout of
                // every later child.
                titleConstraints = AnchoredConstraints(label, 4)
                content.m0(titleConstraints)
            }
            z6_2.b(
                placeTitle, r5.constrainAs(modifierCompanion, title, titleConstraints as Function1<Any?, Unit>),
                AppTheme.colors(content).text.primary, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, AppTheme.typography(content).title, content, 0, 0, 131064
            )

            val placeAddress = details.placeAddress ?: "-"
            val titleChanged = content.f(title)
            var addressConstraints = content.P()
            if (titleChanged || addressConstraints === empty) {
                addressConstraints = AnchoredConstraints(title, 5)
                content.m0(addressConstraints)
            }
            z6_2.b(
                placeAddress, r5.constrainAs(modifierCompanion, address, addressConstraints as Function1<Any?, Unit>),
                AppTheme.colors(content).text.secondary, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, AppTheme.typography(content).body, content, 0, 0, 131064
            )

            val addressChanged = content.f(address)
            var dividerConstraints = content.P()
            if (addressChanged || dividerConstraints === empty) {
                dividerConstraints = AnchoredConstraints(address, 6)
                content.m0(dividerConstraints)
            }
            // The divider has no text and is attached to div. Later captions anchor on it.
            g4_2.c(
                r5.constrainAs(modifierCompanion, div, dividerConstraints as Function1<Any?, Unit>), 0.0f,
                AppTheme.colors(content).divider.primary, content, 0, 2
            )

            val parkingTime = StringResources.string(content, R.string.parking_time)
            val divChanged = content.f(div)
            var textTimeConstraints = content.P()
            if (divChanged || textTimeConstraints === empty) {
                textTimeConstraints = AnchoredConstraints(div, 7)
                content.m0(textTimeConstraints)
            }
            z6_2.b(
                parkingTime, r5.constrainAs(modifierCompanion, textTime, textTimeConstraints as Function1<Any?, Unit>),
                AppTheme.colors(content).text.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                AppTheme.typography(content).caption, content, 0, 0, 131064
            )

            // If convertDateTime returns null for the entry time, "-" is shown instead.
            val timeText = details
                .enteringTime
                .convertDateTime() ?: "-"
            val textTimeChanged = content.f(textTime)
            var timeConstraints = content.P()
            if (textTimeChanged || timeConstraints === empty) {
                timeConstraints = AnchoredConstraints(textTime, 8)
                content.m0(timeConstraints)
            }
            val timeModifier = r5.constrainAs(modifierCompanion, time, timeConstraints as Function1<Any?, Unit>)
            val timeColor = AppTheme.colors(content).text.primary
            val timeLineHeight = TextSizes.toSp(content, 24)
            val mediumWeight = c5.t_2.M
            // Time and duration share the medium weight and a 24 line height. This call passes a
            // different flag mask from the plain text calls.
            z6_2.b(
                timeText, timeModifier, timeColor, 0L, mediumWeight, null, 0L, null, timeLineHeight, 0, false, 0, 0,
                AppTheme.typography(content).body, content, 1572864, 0, 128952
            )

            val parkingDuration = StringResources.string(content, R.string.parking_duration)
            // Using or instead of || makes both f calls run on every pass, so neither check is
            // skipped when the first reports a change.
            val durationLabelChanged = content.f(div) or content.f(textTime)
            var textDurationConstraints = content.P()
            if (durationLabelChanged || textDurationConstraints === empty) {
                // The duration caption depends on two references, div and textTime. A change to
                // either one rebuilds its PairConstraints.
                textDurationConstraints = PairConstraints(div, textTime, 5)
                content.m0(textDurationConstraints)
            }
            z6_2.b(
                parkingDuration,
                r5.constrainAs(modifierCompanion, textDuration, textDurationConstraints as Function1<Any?, Unit>),
                AppTheme.colors(content).text.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                AppTheme.typography(content).caption, content, 0, 0, 131064
            )

            // If formatDurationSeconds returns null for details.duration, the duration shows "-".
            val formattedDuration = context.formatDurationSeconds(details.duration)
            val durationText = formattedDuration ?: "-"
            val textDurationChanged = content.f(textDuration)
            var durationConstraints = content.P()
            if (textDurationChanged || durationConstraints === empty) {
                durationConstraints = AnchoredConstraints(textDuration, 9)
                content.m0(durationConstraints)
            }
            z6_2.b(
                durationText, r5.constrainAs(modifierCompanion, duration, durationConstraints as Function1<Any?, Unit>),
                AppTheme.colors(content).text.primary, 0L, mediumWeight, null, 0L, null, TextSizes.toSp(content, 24), 0,
                false, 0, 0, AppTheme.typography(content).body, content, 1572864, 0, 128952
            )

            // The pay button appears only for non-hourly parking. It is anchored to the duration
            // value and calls onPay when tapped.
            if (!isHourly) {
                content.b0(-1711895511)
                val durationChanged = content.f(duration)
                var buttonConstraints = content.P()
                if (durationChanged || buttonConstraints === empty) {
                    buttonConstraints = AnchoredConstraints(duration, 1)
                    content.m0(buttonConstraints)
                }
                val buttonModifier = r5.constrainAs(modifierCompanion, button, buttonConstraints as Function1<Any?, Unit>)
                val buttonShape = a2.e_2.a(12)
                // Only the primary button colour is supplied. The other colour arguments are 0L,
                // and 14 is passed last.
                val buttonColors = x2.j_2.a(AppTheme.colors(content).button.primary, 0L, 0L, 0L, content, 14)
                val buttonHorizontalPadding = 36f
                val buttonVerticalPadding = 14f
                // The same 36 and 14 values are passed twice, so padding is equal on opposite
                // sides.
                val contentPadding = s1.r0_2(
                    buttonHorizontalPadding, buttonVerticalPadding, buttonHorizontalPadding, buttonVerticalPadding
                )
                val buttonContent = ParkingDetailsSingletons.buttonContent
                g4_2.l(
                    onPay, buttonModifier, false, buttonShape, buttonColors, null, contentPadding, null,
                    buttonContent, content, 817889280, 356
                )
            } else {
                content.b0(-1722023614)
            }
            content.p(false)

            // The price constraints also rebuild when isHourly flips, because PriceConstraints
            // takes that flag alongside time. g(isHourly) is always evaluated here because or is
            // used.
            val priceChanged = content.f(time) or content.g(isHourly)
            var priceConstraints = content.P()
            if (priceChanged || priceConstraints === empty) {
                priceConstraints = PriceConstraints(time, isHourly)
                content.m0(priceConstraints)
            }
            val priceModifier = r5.constrainAs(modifierCompanion, price, priceConstraints as Function1<Any?, Unit>)
            val priceColor = AppTheme.colors(content).text.primary
            val priceStyle = AppTheme.typography(content).title
            // The amount string is drawn exactly as passed in, with no formatting or fallback.
            z6_2.b(amount, priceModifier, priceColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, priceStyle, content, 0, 0, 131064)

            // The currency caption after the price appears only when isHourly is false, matching
            // the button above.
            if (!isHourly) {
                content.b0(-1710737816)
                val currency = StringResources.string(content, R.string.uzs)
                val priceRefChanged = content.f(price)
                var priceUnitConstraints = content.P()
                if (priceRefChanged || priceUnitConstraints === empty) {
                    priceUnitConstraints = AnchoredConstraints(price, 2)
                    content.m0(priceUnitConstraints)
                }
                z6_2.b(
                    currency, r5.constrainAs(modifierCompanion, priceUnit, priceUnitConstraints as Function1<Any?, Unit>),
                    AppTheme.colors(content).text.secondary, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, AppTheme.typography(content).caption, content, 0, 0, 131064
                )
            } else {
                content.b0(-1722023614)
            }
            content.p(false)

            // This priceRefChanged is a fresh outer-scope value. The earlier one existed only
            // inside the non-hourly branch. The note is anchored to price in both modes.
            val priceRefChanged = content.f(price)
            var noteConstraints = content.P()
            if (priceRefChanged || noteConstraints === empty) {
                noteConstraints = AnchoredConstraints(price, 3)
                content.m0(noteConstraints)
            }
            val noteModifier = r5.constrainAs(modifierCompanion, note, noteConstraints as Function1<Any?, Unit>)
            val noteColor = AppTheme.colors(content).text.secondary
            val noteStyle = AppTheme.typography(content).caption
            z6_2.b(amountNote, noteModifier, noteColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, content, 0, 0, 131064)
            // This closes the b0(-1716104008) opened before the references, so every b0 in the
            // draw branch has a matching p(false).
            content.p(false)
        }
        // Both the skip path and the draw path return Unit.
        return Unit
    }
}
