/*
 * Emits the top-up amount block into a constraint layout scope: the amount input field, an
 * optional clear button, the confirm button, a label and an amount text. Each is bound to one of
 * five refs.b() values. The field and clear button are anchored to confirmRef, the label to
 * fieldRef through ConstraintBlock2 kind 0, and the amount text to labelRef through kind 1. Each
 * constraint lambda is read with app.heartbeat.P() and rebuilt and stored with w.m0 when it equals
 * the value in empty or w.f on its anchor reference is true. Typed text comes in as value and goes
 * out through onValueChange, and the buttons invoke onClear and onConfirm.
 */
package app.cards5

import common.RefConstraints
import fonts.AppFonts
import kotlin.jvm.internal.Lambda
import theme.AppColors
import util.StringRes
import util.TextSizes
import uz.genesis.asop.R
import app.scanner.codec.g4_2
import app.scanner.codec.z6_2

/**
 * Top-up amount content inside a constraint layout: the amount text field, an optional
 * clear button, the confirm button, the amount label and the amount text under it.
 */
class BalanceContentSecond(
 @JvmField val remeasureState: b3.f1_2,
 @JvmField val scope: r5.k_2,
 @JvmField val onChanged: Function0<Unit>,
 @JvmField val focusRequester: s3.p_2,
 @JvmField val colors: AppColors,
 @JvmField val value: d5.z_2,
 @JvmField val onValueChange: Function1<d5.z_2, Unit>,
 @JvmField val showClear: Boolean,
 @JvmField val onClear: Function0<Unit>,
 @JvmField val onConfirm: Function0<Unit>,
 @JvmField val confirmEnabled: Boolean,
 @JvmField val amountText: String,
 @JvmField val amountTextColor: Long,
 @JvmField val confirmIconTint: Long
) : Lambda<Unit>(2), Function2<b3.p_2, Int, Unit> {

 @Suppress("UNCHECKED_CAST")
 override fun invoke(composer: b3.p_2, changed: Int) {
  // This is the same skip test as the fare row: for example changed = 2 or 6 with w.E() true runs
  // only w.V().
  if ((changed and 3) == 2 && (composer as b3.w_2).E()) {
   (composer as b3.w_2).V()
  } else {
   r5.a_2.x(remeasureState, Unit, scope)
   val w = composer as b3.w_2
   w.b0(-275139098)
   val refs = scope.c().i as r5.k_2
   val fieldRef = refs.b()
   val clearRef = refs.b()
   val confirmRef = refs.b()
   val labelRef = refs.b()
   val amountRef = refs.b()

   // confirmRef already exists here, so the field can be constrained to the confirm button before
   // that button is emitted further down.
   val confirmChanged = w.f(confirmRef)
   var fieldConstraints = app.heartbeat.P()
   val empty = b3.o_2.a
   if (confirmChanged || fieldConstraints === empty) {
    fieldConstraints = RefConstraints(confirmRef, 28)
    w.m0(fieldConstraints)
   }
   val modifier = n3.n_2.a
   val fieldModifier = androidx.compose.ui.focus.a_2.a(
    androidx.compose.foundation.a_2.b(r5.k_2.a(modifier, fieldRef, fieldConstraints as Function1<r5.b_2, Unit>), u3.t_2.j, u3.m0_2.a),
    focusRequester
   )
   val fieldFont = AppFonts.secondary
   val fieldWeight = c5.t_2.Q
   val fieldFontSize = TextSizes.sp(w, 30)
   val colors = this.colors
   val fieldTextColor = colors.textColor()
   val fieldStyle = y4.p0_2(fieldTextColor, fieldFontSize, fieldWeight, null, fieldFont, 0L, 0, 0, 0L, 16777176)
   val keyboardOptions = b2.y1_2.a(0, 3, 7, 115)
   val cursorBrush = u3.s0_2(colors.cursorColor())
   val value = this.value
   val decoration = j3.j_2.e(-1880813482, b2.y2_2(3, value, colors), w)
   b2.d0_2.a(value, onValueChange, fieldModifier, false, fieldStyle, keyboardOptions, null, true, 0, 0, null, null, null, cursorBrush, decoration, w, 100663296, 196608,
    16024)

   // When showClear is false, nothing is bound to clearRef, although it was still created above.
   // The w.p(false) after the if/else runs in both cases.
   if (showClear) {
    w.b0(-272583955)
    val clearChanged = w.f(confirmRef)
    var clearConstraints = app.heartbeat.P()
    if (clearChanged || clearConstraints === empty) {
     // The clear button is anchored to confirmRef, like the field, but with a different kind
     // number.
     clearConstraints = RefConstraints(confirmRef, 29)
     w.m0(clearConstraints)
    }
    val clearModifier = androidx.compose.foundation.layout.c_2.p(r5.k_2.a(modifier, clearRef, clearConstraints as Function1<r5.b_2, Unit>), 32f)
    val clearIcon = j3.j_2.e(-1509911590, b3.v_2(7, colors), w)
    g4_2.d(onClear, clearModifier, false, null, null, clearIcon, w, 1572864, 60)
   } else {
    w.b0(-277936849)
   }
   w.p(false)

   val confirmSize = androidx.compose.foundation.layout.c_2.p(modifier, 36f)
   var confirmConstraints = app.heartbeat.P()
   if (confirmConstraints === empty) {
    confirmConstraints = ConstraintLambdas.confirmConstraints
    w.m0(confirmConstraints)
   }
   val confirmModifier = r5.k_2.a(confirmSize, confirmRef, confirmConstraints as Function1<r5.b_2, Unit>)
   val confirmIcon = j3.j_2.e(-255635755, TintedIconContent(confirmIconTint), w)
   // The confirm call passes confirmEnabled in the slot where the clear call passes false.
   g4_2.d(onConfirm, confirmModifier, confirmEnabled, null, null, confirmIcon, w, 1572864, 56)

   val label = StringRes.get(w, R.string.top_up_amount)
   val fieldChanged = w.f(fieldRef)
   var labelConstraints = app.heartbeat.P()
   if (fieldChanged || labelConstraints === empty) {
    labelConstraints = ConstraintBlock2(fieldRef, 0)
    w.m0(labelConstraints)
   }
   val labelModifier = r5.k_2.a(modifier, labelRef, labelConstraints as Function1<r5.b_2, Unit>)
   val labelFont = AppFonts.primary
   val labelColor = colors.labelColor()
   val labelWeight = c5.t_2.M
   // The label and the amount text share labelWeight, labelFont and size 11, so changing these
   // values restyles both.
   z6_2.b(label, labelModifier, labelColor, TextSizes.sp(w, 11), labelWeight, labelFont, 0L, null, 0L, 0, false, 0, 0, null, w, 1572864, 0, 261928)

   // The amount lambda captures labelRef, so it is rebuilt when w.f(labelRef) is true or when
   // empty was read; otherwise the stored ConstraintBlock2 kind 1 is reused.
   val labelChanged = w.f(labelRef)
   var amountConstraints = app.heartbeat.P()
   if (labelChanged || amountConstraints === empty) {
    amountConstraints = ConstraintBlock2(labelRef, 1)
    w.m0(amountConstraints)
   }
   val amountModifier = r5.k_2.a(modifier, amountRef, amountConstraints as Function1<r5.b_2, Unit>)
   val amountFontSize = TextSizes.sp(w, 11)
   z6_2.b(amountText, amountModifier, amountTextColor, amountFontSize, labelWeight, labelFont, 0L, null, 0L, 0, false, 0, 0, null, w, 1572864, 0, 261928)
   // Like the w.b0 call at the top, this runs exactly once on every pass that is not skipped.
   w.p(false)
  }
 }
}
