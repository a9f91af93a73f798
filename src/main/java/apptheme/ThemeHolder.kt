package apptheme

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import app.parking.theme.ParkingColorScheme

/** The colour scheme's CompositionLocal and the text field colours made from it (payment screen). */
object ThemeHolder {
    val LocalColors: ProvidableCompositionLocal<ParkingColorScheme> get() = app.parking.theme.LocalAppColors

    /** Text, cursor and label in the scheme's text roles, the field on its surface. */
    @Composable
    fun textFieldColors(colors: ParkingColorScheme): TextFieldColors = TextFieldDefaults.colors(
        focusedTextColor = colors.text.primary,
        unfocusedTextColor = colors.text.primary,
        focusedContainerColor = colors.surface.primary,
        unfocusedContainerColor = colors.surface.primary,
        cursorColor = colors.accent,
        focusedLabelColor = colors.text.secondary,
        unfocusedLabelColor = colors.text.secondary,
        errorSupportingTextColor = colors.warning,
    )
}
