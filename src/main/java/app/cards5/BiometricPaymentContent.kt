/*
 * Builds the biometric payment sheet: a background image, a title, a close button, a description,
 * face and palm icons, a payment hint, an optional extra hint and an activate button. Each item is
 * placed by a constraint object tied to a reference drawn from the layout scope. Every constraint
 * object and the close action follow one pattern: the value read from composer.P is reused unless
 * it is the b3.o_2.a marker or a checked input reports a change, in which case a new one is built
 * and passed to composer.m0. Whether hintText is empty decides both whether the extra hint exists
 * and which inputs the button constraints are keyed on.
 */
package app.cards5

import anchors.AnchorConstraints
import app.dispatch2.*
import r5.b
import r5.c
import app.ui5.b
import app.ui5.d
import app.ui5.i
import c5.L
import c5.Q
import u3.e
import app.ui2.uh_2
import app.common.n4_2
import app.common.o4_2
import app.common.w7_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import app.ui5.e6_2
import app.ui5.f6_2
import app.ui5.g6_2
import app.ui5.r2
import refs.PairedConstraints
import sheet.SheetCloseAction
import theme.AppColors
import uz.genesis.asop.R

/**
 * Two-argument function over a b3.p_2 and an Int flag word. The constructor captures the
 * callbacks, the coroutine scope, the sheet state and the optional hint text that invoke reads.
 */
class BiometricPaymentContent(
    @JvmField val owner: b3.f1_2<Unit>,
    @JvmField val viewModel: r5.k_2,
    @JvmField val onBack: () -> Unit,
    @JvmField val scope: CoroutineScope,
    @JvmField val state: r2,
    @JvmField val hintText: String?,
    @JvmField val onActivate: () -> Unit
) : Lambda<Unit>(2), Function2<b3.p_2, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerBase: b3.p_2, changed: Int) {
        // When the low two bits of changed equal 2 and E() returns true, nothing is built and only
        // V() runs. For example, changed = 6 has low bits 2 and can skip, while changed = 7 has
        // low bits 3 and always builds.
        if ((changed and 3) == 2 && (composerBase as b3.w_2).E()) {
            (composerBase as b3.w_2).V()
        } else {
            r5.a_2.x(owner, Unit, viewModel)
            val composer = composerBase as b3.w_2
            // The group opened here with this fixed key is closed by the composer.p(false) at the
            // end of this branch, so everything in between must leave opens and closes paired.
            composer.b0(-17101244)
            // The scope is read from viewModel.c().i and cast back to r5.k_2, the same type as
            // viewModel itself.
            val layoutScope = viewModel.c().i as r5.k_2
            // The nine references are drawn in one fixed order on every run, and extraHintRef is
            // drawn even when the extra hint is not shown, so the sequence of b() calls never
            // varies.
            val backgroundRef = layoutScope.b()
            val titleRef = layoutScope.b()
            val descriptionRef = layoutScope.b()
            val closeRef = layoutScope.b()
            val faceRef = layoutScope.b()
            val palmRef = layoutScope.b()
            val extraHintRef = layoutScope.b()
            val hintRef = layoutScope.b()
            val buttonRef = layoutScope.b()
            val background = n4_2.a(R.drawable.img_biometric_payment_info_bg, 0, composer)
            val modifier = n3.n_2.a
            val aspectModifier = androidx.compose.foundation.layout.a_2.f(modifier, 1.6367713f)
            var backgroundConstraints = composer.P()
            val empty = b3.o_2.a
            // AppContent constraints take no inputs, so only the marker check decides when they
            // are stored; the title and close constraints work the same way.
            if (backgroundConstraints === empty) {
                backgroundConstraints = AppContent.backgroundConstraints
                composer.m0(backgroundConstraints)
            }
            gc.y1_2.a(
                background, null,
                r5.constrainAs(aspectModifier, backgroundRef, backgroundConstraints as (Any?) -> Unit),
                null, null, 0.0f, null, composer, 48, 120
            )
            val title = o4_2.c(composer, R.string.payment_via_biometrics)
            var titleConstraints = composer.P()
            if (titleConstraints === empty) {
                titleConstraints = AppContent.titleConstraints
                composer.m0(titleConstraints)
            }
            val titleModifier = r5.constrainAs(modifier, titleRef, titleConstraints as (Any?) -> Unit)
            val contentColor = u3.t_2.e
            val typography = g6_2.b
            e6_2.b(
                title, titleModifier, contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (composer.j(typography) as f6_2).b, composer, 384, 0, 65528
            )
            val closeIcon = n4_2.a(R.drawable.ic_close, 0, composer)
            var closeConstraints = composer.P()
            if (closeConstraints === empty) {
                closeConstraints = AppContent.closeButtonConstraints
                composer.m0(closeConstraints)
            }
            val closeModifier = r5.constrainAs(modifier, closeRef, closeConstraints as (Any?) -> Unit)
            val closeBackground = AppColors.iconBackground
            val shape = a2.e_2.a
            // The same shape value is passed to both calls wrapped around closeModifier.
            val clippedClose = uh_2.a(androidx.compose.foundation.a_2.b(closeModifier, closeBackground, shape), shape)
            val coroutineScope = scope
            val scopeChanged = composer.h(coroutineScope)
            val sheetState = state
            // The close action depends on both scope and state, so a change reported for either
            // one builds a new SheetCloseAction; when neither has changed, the stored action is
            // reused. Because the checks are joined with or instead of ||, composer.h runs on both
            // values every time.
            val actionChanged = scopeChanged or composer.h(sheetState)
            var closeAction = composer.P()
            if (actionChanged || closeAction === empty) {
                closeAction = SheetCloseAction(6, coroutineScope, sheetState)
                composer.m0(closeAction)
            }
            // The click handler is attached to the already clipped and shaped modifier, and the
            // 10f step is applied outside it.
            gc.y1_2.a(
                closeIcon, null,
                androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.a_2.e(clippedClose, false, null, closeAction as () -> Unit, 15),
                    10f
                ),
                null, null, 0.0f, null, composer, 48, 120
            )
            val description = o4_2.c(composer, R.string.new_ways_payment_via_face_and_palm)
            // The description constraints capture titleRef, so a reported change to titleRef
            // rebuilds them. The face and hint constraints follow the same rule with
            // backgroundRef.
            val titleChanged = composer.f(titleRef)
            var descriptionConstraints = composer.P()
            if (titleChanged || descriptionConstraints === empty) {
                descriptionConstraints = AnchorConstraints(titleRef, 10)
                composer.m0(descriptionConstraints)
            }
            val descriptionModifier = r5.constrainAs(modifier, descriptionRef, descriptionConstraints as (Any?) -> Unit)
            val fontSize = w7_2.f(composer, 16)
            val fontWeight = c5.t_2.L
            e6_2.b(
                description, descriptionModifier, contentColor, fontSize, fontWeight, null, 0L, null, 0L, 0, false,
                0, 0, null, (composer.j(typography) as f6_2).i, composer, 196992, 0, 65488
            )
            val faceIcon = n4_2.a(R.drawable.ic_face_pay_auth, 0, composer)
            val backgroundChanged = composer.f(backgroundRef)
            var faceConstraints = composer.P()
            if (backgroundChanged || faceConstraints === empty) {
                faceConstraints = AnchorConstraints(backgroundRef, 11)
                composer.m0(faceConstraints)
            }
            q2.v1_2.a(
                faceIcon, null, r5.constrainAs(modifier, faceRef, faceConstraints as (Any?) -> Unit), contentColor,
                composer, 3120, 0
            )
            val palmIcon = n4_2.a(R.drawable.ic_palm_pay, 0, composer)
            // The palm constraints capture both faceRef and backgroundRef. With or, both
            // composer.f calls run even when the first one already reports a change.
            val iconRefsChanged = composer.f(faceRef) or composer.f(backgroundRef)
            var palmConstraints = composer.P()
            if (iconRefsChanged || palmConstraints === empty) {
                palmConstraints = PairedConstraints(faceRef, backgroundRef, 6)
                composer.m0(palmConstraints)
            }
            q2.v1_2.a(
                palmIcon, null, r5.constrainAs(modifier, palmRef, palmConstraints as (Any?) -> Unit), contentColor,
                composer, 3120, 0
            )
            val paymentHint = o4_2.c(composer, R.string.biometric_payment_hint)
            val hintBackgroundChanged = composer.f(backgroundRef)
            var hintConstraints = composer.P()
            if (hintBackgroundChanged || hintConstraints === empty) {
                hintConstraints = AnchorConstraints(backgroundRef, 12)
                composer.m0(hintConstraints)
            }
            // Unlike the title and description, the hint passes 0L where those pass contentColor.
            e6_2.b(
                paymentHint, r5.constrainAs(modifier, hintRef, hintConstraints as (Any?) -> Unit), 0L,
                w7_2.f(composer, 16), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                (composer.j(typography) as f6_2).i, composer, 196608, 0, 65492
            )
            // The extra hint is shown only when a non-empty text is given
            if (!hintText.isNullOrEmpty()) {
                // Each branch opens its own group key, -13336295 or -19357053, and the single
                // composer.p(false) after the if closes whichever one was opened.
                composer.b0(-13336295)
                val hintRefChanged = composer.f(hintRef)
                var extraHintConstraints = composer.P()
                if (hintRefChanged || extraHintConstraints === empty) {
                    extraHintConstraints = AnchorConstraints(hintRef, 13)
                    composer.m0(extraHintConstraints)
                }
                val extraHintModifier = r5.constrainAs(modifier, extraHintRef, extraHintConstraints as (Any?) -> Unit)
                // The extra hint takes its color from q2.f0_2.a read through composer.j, not from
                // contentColor, and its weight is c5.t_2.Q instead of the L weight used by the
                // other texts.
                val extraHintColor = (composer.j(q2.f0_2.a) as q2.e0_2).d()
                val extraHintWeight = c5.t_2.Q
                val extraHintStyle = (composer.j(typography) as f6_2).i
                e6_2.b(
                    hintText, extraHintModifier, extraHintColor, 0L, extraHintWeight, null, 0L, null, 0L, 0, false,
                    0, 0, null, extraHintStyle, composer, 196608, 0, 65496
                )
            } else {
                composer.b0(-19357053)
            }
            composer.p(false)
            val activateLabel = o4_2.c(composer, R.string.activate)
            // The button constraints are built from hintText, extraHintRef and hintRef, and all
            // three are checked. They are rebuilt when any of them reports a change, including
            // hintText switching between null and a non-empty string.
            val buttonInputsChanged = composer.f(hintText) or composer.f(extraHintRef) or composer.f(hintRef)
            var buttonConstraints = composer.P()
            if (buttonInputsChanged || buttonConstraints === empty) {
                buttonConstraints = b3.f_2(hintText, extraHintRef, hintRef, 1)
                composer.m0(buttonConstraints)
            }
            val buttonModifier = r5.constrainAs(modifier, buttonRef, buttonConstraints as (Any?) -> Unit)
            // onActivate is passed straight through, with no stored wrapper, unlike the close
            // action.
            CardsViewModel.actionButton(
                activateLabel, onActivate, buttonModifier, false, false, null, null, composer, 0, 120
            )
            // Closes the group opened with key -17101244 at the start of this branch.
            composer.p(false)
        }
    }
}
