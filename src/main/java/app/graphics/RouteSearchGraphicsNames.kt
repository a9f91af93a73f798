package app.graphics

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor

// Graphics names of the station search sheet (app.ui.flow.RouteSearchSheet) and of StateSetter.

object BasicShapes {
    @JvmField val rectangle: Shape = RectangleShape
}

object ColorValues {
    /** The text fields' cursor colour (the app's primary blue: a guess). */
    val cursorDefault: Color = theme.AppColors.primary
}

/** `SolidColor(color)`, the cursor brush. */
fun SolidBrush(color: Color): SolidColor = SolidColor(color)

/** `ColorFilter.tint(color, blendMode)`, blend mode by its number (5 = SrcIn). */
fun TintFilter(mode: Int, color: Color): ColorFilter = graphics.TintFilter(mode, color)

/** A colour stored in a state (its boxed form, as StateSetter's focus cases write it). */
fun ColorDefaults(color: Color): Color = color
