/*
 * Draws a dropdown-style field: a rounded, clickable row showing the selected value or a
 * placeholder label with a trailing chevron, and an optional note underneath. Colors come from the
 * current app theme and from the palette for the current theme mode. A non-null subtitle both
 * outlines the row and shows the note, and the column animates its size when that note appears or
 * goes away.
 */
package app.parking

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.palette.LocalThemeMode
import app.palette.paletteFor
import app.theme.IconTint
import app.theme.LocalAppTheme
import app.util.thenIf
import uz.genesis.asop.R

/**
 * Rounded shape shared by the row's background, clip and outline.
 */
val cornerShape = RoundedCornerShape(12.dp)

@Composable
fun DropdownButton(
    text: String?,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    content: (@Composable () -> Unit)? = null,
    subtitle: String?,
) {
    val colors = LocalAppTheme.current.colors
    // The selected value and the placeholder label use different colors
    val textColor = if (text != null) colors.primaryText else colors.hintText
    val outlineColor = paletteFor(LocalThemeMode.current).outlineColor
    Column(
        modifier = modifier.fillMaxWidth().animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Order matters: clip after background keeps the click ripple inside the rounded corners,
        // and padding after clickable lets the padded area respond to taps too. When disabled, the
        // row is dimmed to half opacity and clickable ignores taps.
        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .background(colors.fieldBackground, cornerShape)
                .clip(cornerShape)
                .thenIf(subtitle != null) { border(1.dp, outlineColor, cornerShape) }
                .thenIf(!enabled) { alpha(0.5f) }
                .clickable(enabled, onClick = onClick)
                .padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Optional leading slot, such as an icon, placed before the text.
            content?.invoke()
            // Weight 1 lets the text fill the space left by the slot and the chevron, keeping the
            // chevron at the end.
            Text(
                text = text ?: label,
                modifier = Modifier.weight(1f),
                color = textColor,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Decorative chevron, so no content description.
            Icon(
                painter = painterResource(R.drawable.ic_chevron_down),
                contentDescription = null,
                modifier = Modifier.size(24.dp).padding(start = 7.dp, end = 9.dp),
                tint = IconTint,
            )
        }
        if (subtitle != null) {
            Text(
                text = subtitle,
                modifier = Modifier.padding(start = 4.dp, top = 8.dp, end = 4.dp),
                color = paletteFor(LocalThemeMode.current).noteColor,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
