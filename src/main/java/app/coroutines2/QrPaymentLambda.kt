/*
 * Holds top-level destination content values and one factory reference. Each navigation content
 * lambda renders from its input: one decodes the typed route in the back stack entry, and the
 * other takes an index. The two composableLambdaInstance values wrap ScreenContentLambda objects
 * built with the arguments 1 and 2.
 */
package app.coroutines2

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.onboarding.onboardingSmallImages
import app.route.MetroQr
import app.coroutines2.ScreenContentLambda
import f5.b_2
import kotlin.coroutines.CoroutineContext
import app.text.w_2
import app.text.z_2

/**
 * The false argument makes this lambda instance untracked, so Compose does not record it for
 * change tracking.
 */
val appBarLambda: ComposableLambda = composableLambdaInstance(-1525499552, false, ScreenContentLambda(1))

// Destination content: opens the QR screen for the station carried by the route
val metroQrContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    MetroQrScreen(backStackEntry.toRoute<MetroQr>().station, null, null)
}

val contentLambda: ComposableLambda = composableLambdaInstance(1318887227, false, ScreenContentLambda(2))

/**
 * An index outside onboardingSmallImages throws. The null content description keeps accessibility
 * services from announcing the 40 dp image.
 */
val onboardingImageContent: @Composable AnimatedContentScope.(Int) -> Unit = { index ->
    Image(
        painterResource(onboardingSmallImages[index]),
        null,
        Modifier.size(40.dp)
    )
}

/**
 * This is a constructor reference, so each call builds a new w_2 from the four arguments in the
 * order given.
 */
val sessionFactory: (CoroutineContext, Context, z_2, b_2) -> w_2 = ::w_2
