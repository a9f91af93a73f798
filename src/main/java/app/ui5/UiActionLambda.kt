/*
 * Handles a single invoke call with one of four behaviours: drawing an animated checkbox, placing
 * box children, starting a map coroutine at most once, or reformatting a card number and updating
 * its validity and detected type. Each branch casts all six untyped arguments to its own types and
 * casts the invoke argument to its receiver. The argument meanings therefore differ per branch,
 * and the creator must pass values in the order the chosen branch expects.
 */
package app.ui5

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.util.lerp
import boxlayout.BoxMeasurePolicy
import boxlayout.placeInBox
import app.hybrid.Formatters
import app.hybrid.PatternValidator
import app.cards.AttoCardType
import app.cards.CardType
import app.cards.HumoCardType
import app.cards.UnknownCardType
import app.cards.VisaTransportCardType
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import maps.MapController
import maps.MapOptions
import mapview.MapView
import patterns.CardPatterns
import state.MapSession
import state.MapViewCoroutine

// One class serves several lambdas; `$arg6` selects which one runs.
class UiActionLambda(
    val `$arg0`: Any?,
    val `$arg1`: Any?,
    val `$arg2`: Any?,
    val `$arg3`: Any?,
    val `$arg4`: Any?,
    val `$arg5`: Any?,
    val `$arg6`: Int,
) : Function1<Any?, Unit> {
    /**
     * Any selector value other than 0, 1 or 2 falls into the card-number branch. An argument of
     * the wrong type for the selected branch throws ClassCastException.
     */
    override fun invoke(it: Any?) {
        when (`$arg6`) {
            0 -> {
                val checkmarkPaths = `$arg0` as CheckmarkPaths
                val fillColor = `$arg1` as State<Color>
                val borderColor = `$arg2` as State<Color>
                val checkColor = `$arg3` as State<Color>
                val checkFraction = `$arg4` as State<Float>
                val centerShiftFraction = `$arg5` as State<Float>
                with(it as DrawScope) {
                    // The stroke width is floored to whole pixels, so a 2.75 px width becomes 2
                    // px.
                    val strokeWidth = floor(CheckboxDimens.strokeWidth.toPx())
                    val fill = fillColor.value
                    val border = borderColor.value
                    val radius = CheckboxDimens.cornerRadius.toPx()
                    val halfStroke = strokeWidth / 2.0f
                    val borderStroke = Stroke(width = strokeWidth)
                    // Only the width is read, so the box is drawn as a width-by-width square
                    // whatever the height.
                    val width = size.width
                    // When the fill and border colours match, one filled rounded square covers
                    // both and no separate border is drawn.
                    if (fill == border) {
                        drawRoundRect(
                            fill,
                            size = Size(width, width),
                            cornerRadius = CornerRadius(radius),
                            style = Fill,
                        )
                    } else {
                        // Otherwise the fill is inset by a full stroke width on each side, and its
                        // corner radius shrinks by the same amount but not below zero; for
                        // example, radius 2 with stroke 2 gives 0.
                        drawRoundRect(
                            fill,
                            topLeft = Offset(strokeWidth, strokeWidth),
                            size = Size(width - 2 * strokeWidth, width - 2 * strokeWidth),
                            cornerRadius = CornerRadius(max(0.0f, radius - strokeWidth)),
                            style = Fill,
                        )
                        // The border stroke is centred on a rectangle inset by half a stroke, so
                        // its outer edge lines up with the square's edge.
                        drawRoundRect(
                            border,
                            topLeft = Offset(halfStroke, halfStroke),
                            size = Size(width - strokeWidth, width - strokeWidth),
                            cornerRadius = CornerRadius(radius - halfStroke),
                            style = borderStroke,
                        )
                    }

                    val check = checkColor.value
                    val checkDraw = checkFraction.value
                    val centerShift = centerShiftFraction.value
                    val checkStroke = Stroke(width = strokeWidth, cap = StrokeCap.Square)
                    val checkWidth = size.width
                    // centerShift morphs the tick into a flat line. At 0 the points are (0.2,
                    // 0.5), (0.4, 0.7) and (0.8, 0.3) of the width; at 1 every point has y 0.5 and
                    // the corner sits at x 0.5.
                    val crossX = lerp(0.4f, 0.5f, centerShift)
                    val crossY = lerp(0.7f, 0.5f, centerShift)
                    val leftY = lerp(0.5f, 0.5f, centerShift)
                    val rightY = lerp(0.3f, 0.5f, centerShift)
                    // The shared path and segment are reset before reuse so that shapes from
                    // earlier draws do not accumulate in them.
                    checkmarkPaths.path.reset()
                    val path = checkmarkPaths.path
                    path.moveTo(0.2f * checkWidth, leftY * checkWidth)
                    path.lineTo(crossX * checkWidth, crossY * checkWidth)
                    path.lineTo(0.8f * checkWidth, checkWidth * rightY)
                    val measure = checkmarkPaths.measure
                    measure.setPath(path, false)
                    val segment = checkmarkPaths.segment
                    segment.reset()
                    // Only the part of the checkmark given by the draw fraction is drawn.
                    measure.getSegment(0.0f, measure.length * checkDraw, segment)
                    drawPath(checkmarkPaths.segment, check, style = checkStroke)
                }
            }

            1 -> {
                val placeables = `$arg0` as Array<Placeable?>
                val measurables = `$arg1` as List<*>
                val measureScope = `$arg2` as MeasureScope
                val boxWidth = `$arg3` as Ref.IntRef
                val boxHeight = `$arg4` as Ref.IntRef
                val measurePolicy = `$arg5` as BoxMeasurePolicy
                val placementScope = it as Placeable.PlacementScope
                // Placeables and measurables are paired by index, so they must share one order and
                // measurables needs at least as many entries. Each placeable is cast to non-null,
                // so a null entry throws.
                var index = 0
                for (placeable in placeables) {
                    // The box size is read from the IntRefs at placement time, so whatever was
                    // written into them during measuring is used.
                    placementScope.placeInBox(
                        placeable as Placeable,
                        measurables[index] as Measurable,
                        measureScope.layoutDirection,
                        boxWidth.element,
                        boxHeight.element,
                        measurePolicy.alignment,
                    )
                    index++
                }
            }

            2 -> {
                val scope = `$arg0` as CoroutineScope
                val controller = `$arg1` as MapController
                val session = `$arg2` as MapSession
                val options = `$arg3` as MapOptions
                val job = `$arg4` as MutableState<Job?>
                val onMapUpdate = `$arg5` as MutableState<Function2<*, *, *>>
                val mapView = it as MapView
                // The job state guards against a second launch: once it is set, later calls do
                // nothing, even after that job has finished.
                if (job.value == null) {
                    // The callback is read once here, so the running coroutine receives only this
                    // function and does not see later changes to onMapUpdate.
                    val callback = onMapUpdate.value
                    job.value =
                        scope.launch(start = CoroutineStart.UNDISPATCHED) {
                            MapViewCoroutine(mapView, options, session, controller, callback).invoke(this)
                        }
                }
            }

            else -> {
                val attoPattern = `$arg0` as Regex?
                val humoPattern = `$arg1` as Regex?
                val visaTransportPattern = `$arg2` as Regex?
                val cardNumber = `$arg3` as MutableState<TextFieldValue>
                val cardNumberValid = `$arg4` as MutableState<Boolean>
                val cardType = `$arg5` as MutableState<CardType>
                // The typed text is replaced by its formatted form with the cursor at the end; for
                // example, a formatted length of 19 gives TextRange(19, 19).
                val formatted = Formatters.formatCardNumber((it as TextFieldValue).text)
                val length = formatted.length
                cardNumber.value = TextFieldValue(formatted, TextRange(length, length))
                // Validity comes from the pattern alone and does not depend on the detected type.
                cardNumberValid.value = PatternValidator.cardNumberPattern.matches(formatted)
                // A type is detected only when the formatted text is exactly 19 characters long;
                // any other length gives UnknownCardType.
                cardType.value =
                    if (formatted.length == 19) {
                        // The three special patterns are tried in order against the cleaned
                        // digits, and a null pattern is skipped. Only after that are the general
                        // type prefixes matched against the formatted text, where the first
                        // matching type wins.
                        val digits = CardPatterns.cleanup.replace(formatted, "")
                        when {
                            attoPattern?.find(digits) != null -> AttoCardType
                            humoPattern?.find(digits) != null -> HumoCardType
                            visaTransportPattern?.find(digits) != null -> VisaTransportCardType
                            else ->
                                CardType.all.firstOrNull { type ->
                                    type.prefixes.any { prefix -> formatted.startsWith(prefix) }
                                } ?: UnknownCardType
                        }
                    } else {
                        UnknownCardType
                    }
            }
        }
    }
}
