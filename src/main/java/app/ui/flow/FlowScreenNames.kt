package app.ui.flow

// Names the app.ui.flow screens and hubs read: the travel search screen's theme, and the
// activities' ad managers under the name the suspend hub refreshes them by.

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.parking.theme.ColorRoles
import app.parking.theme.LocalParkingColors
import app.di.AdsManager
import uz.genesis.asop.ui.cinema.CinemasActivity
import uz.genesis.asop.ui.parking.ParkingActivity

/** The travel search screen's colour reads, on the ticket and parking colour scheme (LocalParkingColors). */
object ParkingTheme {
    val colors: TravelSearchColors
        @Composable @ReadOnlyComposable
        get() = LocalParkingColors.current.let {
            TravelSearchColors(it.background, it.surface.primary, it.shadow, it.icon, it.text)
        }

    val buttonColors: TravelButtonColors
        @Composable @ReadOnlyComposable
        get() = TravelButtonColors(inactiveBackground = LocalParkingColors.current.surface.secondary)
}

/** The screen's background, card surface and shadow colours, and its icon and text roles. */
class TravelSearchColors(
    val background: Color,
    val surface: Color,
    val shadow: Color,
    val icon: ColorRoles,
    val text: ColorRoles,
)

/** The transport tabs' icon background when not selected. */
class TravelButtonColors(val inactiveBackground: Color)

/** The parking screen's ad manager (injected as parkingNavigator). */
val ParkingActivity.adManager: AdsManager get() = parkingNavigator

/** The cinemas screen's ad manager. */
val CinemasActivity.adManager: AdsManager get() = adsManager
