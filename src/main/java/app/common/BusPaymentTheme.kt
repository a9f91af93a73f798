package app.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.parking.theme.ParkingColorScheme

// The bus payment screen's theme names (app.fenrafen PaymentScreens): its icons, the text field
// colours of the scheme in force and three colour roles of the app's palette.

object AppIcons {
    /** The back arrow of the screen's header, mirrored in right-to-left layouts. */
    val ArrowBack: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack
}

/** The card fields' colours made from this scheme (the railway payment screen's ThemeHolder.textFieldColors). */
@Composable
fun ParkingColorScheme.textFieldColors(): TextFieldColors = apptheme.ThemeHolder.textFieldColors(this)

/** The colour of the header's back arrow and the fields' labels. */
val theme.AppColors.Label: Color get() = textSecondary

/** The outline of the saved-card selector. */
val theme.AppColors.Border: Color get() = border

/** The pay buttons' background. */
val theme.AppColors.ButtonBackground: Color get() = Primary
