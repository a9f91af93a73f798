/*
 * Builds an about screen as a full-size box painted with the screen background. It holds a logo
 * drawn at a scale read from remembered state, a padded version line, and a banner shown only when
 * showBanner is true.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import uz.genesis.asop.R

@Composable
fun AboutContent(
    showBanner: Boolean,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = s1.d_2.k(
            Modifier
                .fillMaxSize()
                .background(AppColors.screenBackground)
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // The scale starts at 1.3. It is read inside the graphicsLayer block, so a change redraws
        // only that layer and does not recompose the Box.
        val logoScale = remember { mutableFloatStateOf(1.3f) }
        IconPainter(
            painter = IconResources.painter(R.drawable.app_logo, 0),
            contentDescription = "App Logo",
            modifier = Modifier
                .align(n3.c_2.z)
                .graphicsLayer {
                    scaleX = logoScale.floatValue
                    scaleY = logoScale.floatValue
                }
        )
        // The resource format string receives "2.9.0" as its one argument.
        Text(
            text = StringResources.formatted(R.string.version_format, arrayOf("2.9.0")),
            modifier = Modifier
                .align(n3.c_2.K)
                .padding(bottom = 20.dp),
            color = u3.t_2.e,
            style = q2.g6_2.b.current.h
        )

        if (showBanner) {
            // The banner is passed null and is drawn after the logo and text, so it sits above
            // them.
            ThreatScreens.Banner(null)
        }
    }
}
