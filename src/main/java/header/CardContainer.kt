/*
 * Draws a screen header: a back-arrow icon button that runs the caller's callback, then a bold
 * 24sp title. The icon and the title both take the theme's primary text colour.
 */
package header

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.LocalAppTheme

/** The card screens' header: a back button ([onIconClick]) and the screen's [title]. */
@Composable
fun CardContainer(title: String, onIconClick: () -> Unit, modifier: Modifier = Modifier) {
    val colors = LocalAppTheme.current.colors
    // The caller's modifier is extended, not replaced, so the 9dp top padding comes after whatever
    // it already carries. The icon and the title are centred vertically in the row.
    Row(verticalAlignment = Alignment.CenterVertically, modifier = modifier.padding(top = 9.dp)) {
        IconButton(onClick = onIconClick) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = colors.textPrimary)
        }
        // The title gets a fresh Modifier, so the caller's modifier applies only to the row, and
        // the 16dp horizontal padding keeps the title apart from the button.
        Text(text = title, modifier = Modifier.padding(horizontal = 16.dp), color = colors.textPrimary, fontSize = 24.sp,
            fontWeight = FontWeight.Bold)
    }
}
