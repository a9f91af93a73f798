package app.ui2

import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// The names the update-required screen (showUpdateRequired) calls: its button and Material 2's
// colour and type roles under their R8 getter names (in field order: b primaryVariant; b h2, j body2).

object ButtonPadding {
    /** The screen's full-width main button. */
    @Composable
    fun update(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) = components.PrimaryButton(text, onClick, modifier)
}

fun Colors.b(): Color = primaryVariant

val Typography.b: TextStyle get() = h2

val Typography.j: TextStyle get() = body2
