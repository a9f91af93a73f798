package app.parking

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.common.AppTheme

// Composables under the names the parking details screen calls them.

/** The car's plate (showPlate). */
@Composable
fun CarNumberPlate(carNumber: String, modifier: Modifier = Modifier) = showPlate(carNumber, modifier)

/** A title line (the car's model): the primary text colour in the title style. */
@Composable
fun TitleText(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, color = AppTheme.colors.textPrimary, style = AppTheme.typography.title)
}
