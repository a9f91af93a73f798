package uz.genesis.asop.ui.parking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.parking.ParkingScreen
import coil3.ImageLoader
import coil3.SingletonImageLoader
import parking.NearbyParkingViewModel

/**
 * The parking activity's content: the parking screen of [viewModel]; back closes the activity.
 * Without an [imageLoader] the app's singleton loader draws the pictures; without a [modifier] the
 * screen takes its default one.
 */
@Composable
fun ParkingNavigationScreen(
    activity: ParkingActivity,
    viewModel: NearbyParkingViewModel,
    imageLoader: ImageLoader?,
    modifier: Modifier?,
) {
    ParkingScreen(
        viewModel,
        { activity.finish() },
        imageLoader ?: SingletonImageLoader.get(activity),
        modifier,
        currentComposer,
        0,
    )
}
