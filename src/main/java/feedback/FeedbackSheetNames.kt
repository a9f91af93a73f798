@file:Suppress("UNCHECKED_CAST")

package feedback

import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.http2.Alignments
import app.ui5.TextComposable
import checks.Preconditions
import dimens.Dimens
import keys.CompositeKeys
import layout.BoxPolicies
import layout.ColumnPolicies
import material.ColorLocals

// The library members under the invented names the trip feedback screen (FeedbackSheet.kt) calls.

/** `Composer.changed(Boolean)`. */
fun Composer.changedValue(value: Boolean): Boolean = changed(value)

/** `Composer.startReusableNode()`, before the node is created or reused. */
fun Composer.startNode() = startReusableNode()

/** The restart block of a recompose scope ([ScopeUpdateScope.updateScope]); it can only be set. */
var ScopeUpdateScope.updateBlock: (Composer, Int) -> Unit
    @Deprecated("A scope's restart block can't be read", level = DeprecationLevel.ERROR)
    get() = throw UnsupportedOperationException("A scope's restart block can't be read")
    set(value) = updateScope(value)

/** Material 2's colours, the local the screen reads them from ([ColorLocals.COLORS]). */
val ColorLocals.localColors: ProvidableCompositionLocal<Colors> get() = ColorLocals.COLORS

/** `Colors.background`. */
fun Colors.background(): Color = background

/** `Colors.secondary`. */
fun Colors.secondary(): Color = secondary

/** The screen title's style: Material 2's h6. */
val Typography.headline: TextStyle get() = h6

/** The screens' side padding in dp (designsystem.Dimens.screenPadding). */
val Dimens.screenPadding: Float get() = designsystem.Dimens.screenPadding.value

/** The scanner box's register-number button: its bottom start corner. */
val Alignments.regNumberButtonAlignment: Alignment get() = Alignment.BottomStart

/** The scanner box's torch toggle: its bottom end corner. */
val Alignments.toggleButtonAlignment: Alignment get() = Alignment.BottomEnd

/** [Preconditions.throwIllegalArgument]. */
fun Preconditions.illegalArgument(message: String): Nothing = throwIllegalArgument(message)

/** [BoxPolicies.boxMeasurePolicy]. */
fun BoxPolicies.boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
    boxMeasurePolicy(alignment, propagateMinConstraints)

/** [ColumnPolicies.columnMeasurePolicy]. */
fun ColumnPolicies.columnPolicy(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
    columnMeasurePolicy(vertical, horizontal, composer, changed)

/** [CompositeKeys.updateKeyHash]. */
fun <T> CompositeKeys.update(slotValue: Int, composer: Composer, hash: Int, setter: T.(Int) -> Unit) =
    updateKeyHash(slotValue, composer, hash, setter)

/** Material 2's Text in compiled form ([TextComposable.render]). */
fun TextComposable.text(
    text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
    letterSpacing: Any?, textAlign: TextAlign?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int,
    minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
    changed1: Int, mask: Int,
) = render(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
    maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask)

/** The screen's outlined cancel button ([buttons.SecondaryButton]); the defaults mask leaves the rest alone. */
fun components.Buttons.secondaryButton(
    text: String, onClick: () -> Unit, modifier: Modifier?, loading: Boolean, small: Boolean, colors: Any?,
    composer: Composer, changed: Int, defaults: Int,
) {
    val content: @androidx.compose.runtime.Composable () -> Unit = { buttons.SecondaryButton(text, onClick, modifier ?: Modifier) }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** Sends a rating through the screen's four-argument callback: transport id, stars, picked options, comment. */
fun functions.ComposableFunction.send(transportId: Long, rating: Int, options: List<*>, comment: String) {
    invoke(transportId, rating, options, comment)
}

/** The leave-without-rating dialog: Material's AlertDialog ([foundation.Dialogs.alertDialog]). */
fun foundation.Dialogs.bottomDialog(
    onDismissRequest: Function0<*>, buttons: Any, modifier: Modifier?, title: Any?, text: Any?, shape: androidx.compose.ui.graphics.Shape?,
    backgroundColor: Long, contentColor: Long, properties: androidx.compose.ui.window.DialogProperties?, composer: Composer,
    changed: Int, defaults: Int,
) = alertDialog({ onDismissRequest.invoke() }, buttons, modifier, title, text, shape, backgroundColor, contentColor, properties, composer, changed, defaults)
