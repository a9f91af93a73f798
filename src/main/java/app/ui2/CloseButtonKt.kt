/*
 * Draws a close control: a full-width row padded by 12dp, with a 40dp circular icon button centred
 * in it. The button's fill and tint come from the current theme's extended colors, and a tap calls
 * onDismiss.
 */
@file:JvmName("CloseButtonKt")

package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.scanner.codec.IconComposable
import app.theme.BannerHost
import app.common.IconResources
import uz.genesis.asop.R

@Composable
fun CloseButton(onDismiss: () -> Unit) {
    // The colors are read from the theme in scope at this point of the composition.
    val extendedColors = BannerHost.localTheme.current.extendedColors

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
    ) {
        val painter = IconResources.painterOf(R.drawable.ic_close_scooter_details)
        // Order matters here. Size and clip come before background, so the fill is a 40dp circle.
        // Clickable comes before padding, so the whole circle takes taps while the icon draws in
        // 40 - 2*8 = 24dp.
        val modifier = Modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(extendedColors.buttonBackground)
            .clickable { onDismiss() }
            .padding(8.dp)
            .align(Alignment.Center)

        // A null contentDescription leaves the icon without a label for accessibility services.
        IconComposable(
            painter = painter,
            contentDescription = null,
            modifier = modifier,
            tint = extendedColors.contentColor
        )
    }
}
