/*
 * Two stateless full-screen Compose block banners that share one layout: a tinted logo, a large
 * icon, a bold headline, an accent subtitle, then bottom-aligned content pushed down by weighted
 * spacers. All text comes from StringResources and is sized with scaledSp. The last two functions
 * accept a nullable Modifier, fall back to the empty Modifier, and delegate to the banners.
 * @JvmStatic lets Java callers invoke every function as a static method.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import theme.FontFamilies
import graphics.ColorDefaults
import graphics.ColorUtils
import layout.screenInsetsPadding
import app.common.IconResources
import app.common.StringResources
import resources.scaledSp
import theme.AppColors
import uz.genesis.asop.R

object ThreatScreens {
    /**
     * Call-blocking banner: a security icon and a headline, then a warning line and a two-colour
     * contact number at the very bottom of the screen.
     */
    @JvmStatic
    @Composable
    fun SecurityImportantBanner(modifier: Modifier = Modifier) {
        // The order of the modifier chain matters: the shaped background is drawn first so it
        // fills the whole screen, and the inset and 24dp horizontal padding then narrow only the
        // content.
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(AppColors.background, ColorUtils.backgroundShape)
                .screenInsetsPadding()
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it; the tint recolours the logo with the accent colour.
            Image(
                painter = IconResources.painter(R.drawable.ic_atto_logo),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .size(width = 88.dp, height = 40.dp),
                colorFilter = ColorFilter.tint(AppColors.accent),
            )

            Image(
                painter = IconResources.painter(R.drawable.ic_security),
                contentDescription = null,
                modifier = Modifier.padding(vertical = 40.dp),
            )

            Text(
                text = StringResources.string(R.string.your_security_is_important),
                color = ColorDefaults.primaryText,
                fontSize = scaledSp(24),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamilies.manrope,
                textAlign = TextAlign.Center,
            )

            // The subtitle's own vertical padding spaces it from the headline, because the Column
            // adds no spacing between children.
            Text(
                text = StringResources.string(R.string.you_cannot_use_app_during_calls),
                color = AppColors.accent,
                fontSize = scaledSp(14),
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamilies.manrope,
                textAlign = TextAlign.Center,
                lineHeight = scaledSp(20),
                modifier = Modifier.padding(vertical = 16.dp),
            )

            // The weight takes all leftover height in the Column, so the warning and the number
            // below it sit at the bottom edge.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = StringResources.string(R.string.spammers_call_warning),
                color = AppColors.accent,
                fontSize = scaledSp(11),
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamilies.manrope,
                textAlign = TextAlign.Center,
                lineHeight = scaledSp(12),
            )

            // The number is built as one annotated string, so a single Text shows the first group
            // in the highlight colour and the rest in the primary text colour.
            val annotated = buildAnnotatedString {
                withStyle(SpanStyle(color = AppColors.highlight)) { append("55 ") }
                withStyle(SpanStyle(color = ColorDefaults.primaryText)) { append("555 01 01") }
            }
            Text(
                text = annotated,
                fontSize = scaledSp(14),
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamilies.manrope,
                textAlign = TextAlign.Center,
                lineHeight = scaledSp(20),
                modifier = Modifier.padding(vertical = 8.dp),
            )
        }
    }

    /**
     * Threat banner: a threat icon and a headline, then a bulleted threat list centred in the free
     * space and an uppercase closing notice at the bottom.
     */
    @JvmStatic
    @Composable
    fun CriticalThreatBanner(modifier: Modifier = Modifier) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(AppColors.background, ColorUtils.backgroundShape)
                .screenInsetsPadding()
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = IconResources.painter(R.drawable.ic_atto_logo),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .size(width = 88.dp, height = 40.dp),
                colorFilter = ColorFilter.tint(AppColors.accent),
            )

            Image(
                painter = IconResources.painter(R.drawable.ic_threat),
                contentDescription = null,
                modifier = Modifier.padding(vertical = 40.dp),
            )

            Text(
                text = StringResources.string(R.string.critical_threat),
                color = ColorDefaults.primaryText,
                fontSize = scaledSp(24),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamilies.manrope,
                textAlign = TextAlign.Center,
            )

            // Kotlin's uppercase() ignores the device locale, so the letters are capitalised the
            // same way in every language.
            Text(
                text = StringResources.string(R.string.critical_security_threat).uppercase(),
                color = AppColors.accent,
                fontSize = scaledSp(14),
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamilies.manrope,
                textAlign = TextAlign.Center,
                lineHeight = scaledSp(20),
                modifier = Modifier.padding(vertical = 8.dp),
            )

            // This spacer and the one after the list have equal weight and split the free height
            // evenly, so the list sits midway between the subtitle and the closing notice.
            Spacer(modifier = Modifier.weight(1f))

            // The inner Column only wraps its content and uses the default start alignment, so the
            // bullet lines stay left-aligned with each other while the block as a whole is centred
            // by the outer Column.
            Column {
                Text(
                    text = "   ${StringResources.string(R.string.list_of_detected_threats)}",
                    color = AppColors.accent,
                    fontSize = scaledSp(14),
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamilies.manrope,
                    textAlign = TextAlign.Center,
                    lineHeight = scaledSp(20),
                    modifier = Modifier.padding(vertical = 8.dp),
                )

                // The list always contains these three resources in this order, each drawn as a
                // bullet line without centred alignment.
                listOf(
                    R.string.security_under_risk,
                    R.string.usb_debugging_enabled,
                    R.string.data_leakage_risk,
                ).forEach { id ->
                    Text(
                        text = "• ${StringResources.string(id)}",
                        color = ColorDefaults.primaryText,
                        fontSize = scaledSp(12),
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamilies.manrope,
                        lineHeight = scaledSp(16),
                        modifier = Modifier,
                    )
                }
            }

            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = StringResources.string(R.string.app_will_close_to_secure_your_data).uppercase(),
                color = AppColors.accent,
                fontSize = scaledSp(11),
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamilies.manrope,
                textAlign = TextAlign.Center,
                lineHeight = scaledSp(12),
                modifier = Modifier.padding(vertical = 8.dp),
            )
        }
    }

    /** The block screen for a rooted device (BlockActivity's RootDetection): [CriticalThreatBanner]. */
    @JvmStatic
    @Composable
    fun RootDetectionScreen(modifier: Modifier?) = CriticalThreatBanner(modifier ?: Modifier)

    /** The block screen during a phone call (BlockActivity's CallBlocking): [SecurityImportantBanner]. */
    @JvmStatic
    @Composable
    fun CallBlockingScreen(modifier: Modifier?) = SecurityImportantBanner(modifier ?: Modifier)
}
