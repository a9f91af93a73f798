@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.cards5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import buttons.Buttons
import layout.Arrangements
import resources.TextUnits
import shapes.Shapes

// Names the delete-card dialog calls on the layout, shape, text-unit and button facades.

/** `Arrangement.Top`. */
val Arrangements.Top: Arrangement.Vertical get() = Arrangement.Top

/** `Arrangement.Start`. */
val Arrangements.Start: Arrangement.Horizontal get() = Arrangement.Start

/** `RoundedCornerShape(radius.dp)`. */
fun Shapes.roundedCornerShape(radius: Float): Shape = RoundedCornerShape(radius.dp)

/** `value.sp`, packed. */
fun TextUnits.fontSize(composer: Composer, value: Int): Long = value.sp.packedValue

/** The app's filled button without an icon or defaults mask (text, click, modifier, loading, small, colours, shape, text colour, style). */
fun Buttons.primaryButton(
    text: String, onClick: Function0<*>, modifier: Modifier?, loading: Boolean, small: Boolean, colors: Any?, shape: Any?,
    textColor: Long, textStyle: Any?, composer: Composer, changed: Int,
) = PrimaryButton(text, onClick, modifier, null, loading, small, colors, shape, textColor, textStyle, composer, changed, 0)

/** The app's outlined button in the long form (with an icon slot and a defaults mask; the icon is not drawn). */
fun Buttons.secondaryButton(
    text: String, onClick: Function0<*>, modifier: Modifier?, icon: Any?, loading: Boolean, small: Boolean, colors: Any?,
    shape: Any?, textColor: Long, textStyle: Any?, composer: Composer, changed: Int, defaults: Int,
) = SecondaryButton(text, onClick, modifier, loading, small, colors, shape, textColor, textStyle, composer, changed)
