/*
 * Draws a fixed 265 dp square card for a `QrInfo` with rounded corners, a border and horizontal
 * padding, and runs `onClick` when it is tapped.
 */
package app.cards5

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import co.AppColors
import uz.atto.android.core.models.qr.QrInfo

@Composable
fun QrInfoCard(
    qrInfo: QrInfo,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The `spacing` shape is used for the background, the border and the clip alike, so all three
    // share the same corners. `clickable` comes after `clip`, so the touch ripple stays inside the
    // rounded edge. Padding comes after `clickable`, so the padded area is tappable too.
    ConstraintLayout(
        modifier = modifier
            .size(265.dp)
            .background(MaterialTheme.colorScheme.k(), spacing)
            .border(1.dp, AppColors.cardBorder, spacing)
            .clip(spacing)
            .clickable(onClick = onClick)
            .padding(horizontal = 15.dp)
    ) {
    }
}

/**
 * A shared 8 dp rounded-corner shape. `QrInfoCard` uses it for background, border and clip.
 */
val spacing = RoundedCornerShape(8.dp)
