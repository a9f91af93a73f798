package app.coroutines2

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.colors.ColorsProvider
import app.common.ContextExtensions
import app.common.nonScaledSp

// The theme, colour, font and button names the QR receipt screen uses unimported.

/** The app's font families (theme.FontFamilies). */
typealias FontFamilies = theme.FontFamilies

/** The current theme's colours (ColorsProvider.LocalThemeColors). */
val DynamicTheme: ProvidableCompositionLocal<ColorsProvider> get() = ColorsProvider.LocalThemeColors

/** The activity this context belongs to, as the owner of activity-scoped view models, or null. */
fun Context.findActivity(): ComponentActivity? = ContextExtensions.findActivity(this) as? ComponentActivity

/** [size] sp that ignores the system font scale (app.common.nonScaledSp). */
@Composable
fun fontSizeSp(size: Int): TextUnit = size.nonScaledSp()

/** The receipt's fixed colours. */
object AppColors {
    /** The "paid successfully" caption (co.SuccessColor). */
    val successText: Color = co.SuccessColor
    /** The frame around the QR code (co.BorderColor). */
    val qrBorder: Color = co.BorderColor
}

/** The padding around the screen's bottom action button. */
val ActionButtonPadding: Dp = 16.dp

/** A text button with [text], and [icon] before it when given. */
@Composable
fun TextButtonWithIcon(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, icon: Painter? = null) {
    TextButton(onClick = onClick, modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                Icon(painter = icon, contentDescription = null)
                Spacer(Modifier.width(8.dp))
            }
            Text(text = text)
        }
    }
}
