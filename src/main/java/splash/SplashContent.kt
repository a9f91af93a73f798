/*
 * Draws a full-screen box filled with the theme's background colour, with the app's name centred
 * in it. The name uses the Material headline style and the theme's primary colour. The activity
 * passed in is not read here.
 */
package splash

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import co.LocalAppTheme
import uz.genesis.asop.R

/** What the splash shows while it decides where to go: the app's name on the theme background. */
@Composable
fun SplashContent(activity: ComponentActivity) {
    // Read from the composition local, so a theme change recomposes this and both colours below
    // follow it.
    val colors = LocalAppTheme.current.colors
    Box(
        modifier = Modifier.fillMaxSize().background(colors.background),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.app_name),
            style = MaterialTheme.typography.headlineMedium,
            color = colors.primary,
        )
    }
}
