package app.ui.flow

// Names the app.ui.flow screens and hubs read: the travel search screen's theme, and the
// activities' ad managers under the name the suspend hub refreshes them by.

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.parking.theme.ColorRoles
import app.parking.theme.LocalParkingColors
import app.colors.ColorsProvider
import app.coroutines4.SwitchCallback
import app.di.AdsManager
import theme.BarColors
import uz.genesis.asop.ui.cinema.CinemasActivity
import uz.genesis.asop.ui.parking.ParkingActivity

/** The travel search screen's colour reads, on the ticket and parking colour scheme (LocalParkingColors). */
object ParkingTheme {
    val colors: TravelSearchColors
        @Composable @ReadOnlyComposable
        get() = LocalParkingColors.current.let {
            TravelSearchColors(it.background, it.surface.primary, it.shadow, it.icon, it.text)
        }

    /** The theme's colour roles (theme.BarColors), which the status bar effect reads. */
    val buttonColors: BarColors
        @Composable @ReadOnlyComposable
        get() = ColorsProvider.current.colors
}

/** The screen's background, card surface and shadow colours, and its icon and text roles. */
class TravelSearchColors(
    val background: Color,
    val surface: Color,
    val shadow: Color,
    val icon: ColorRoles,
    val text: ColorRoles,
)

/** The transport tabs' icon background when not selected (the theme's field background). */
val BarColors.inactiveBackground: Color get() = fieldBackground

/**
 * The travel search screen's status bar effect (its compiled form is SwitchCallback kind 13):
 * light icons over the screen's header while it is shown; on leaving, the icons follow the theme
 * again (DisposeAction kind 2). Without an activity or a window it does nothing.
 */
fun DisposableEffectScope.blockcaverInfalte(context: Context, colors: BarColors): DisposableEffectResult =
    SwitchCallback(13, context, colors).invoke(this) as DisposableEffectResult

/** The parking screen's ad manager (injected as parkingNavigator). */
val ParkingActivity.adManager: AdsManager get() = parkingNavigator

/** The cinemas screen's ad manager. */
val CinemasActivity.adManager: AdsManager get() = adsManager
