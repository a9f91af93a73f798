package app.scooter.map

import app.base.BaseActivity
import app.colors.ColorsProvider
import app.theme.ThemeManager

// The scooter map hub's names for what the activity and the theme hold.

/** The activity's theme holder, whose themeState the map follows. */
fun BaseActivity.getThemeViewModel(): ThemeManager = themeState

/** The colour roles of the theme in force, as the map's status bar takes them. */
val ColorsProvider.colorScheme: theme.ThemeColors get() = colors

/**
 * The user's position from the map's location updates (the view model's location state), null
 * until the first update arrives.
 */
val uz.genesis.asop.ui.scooters.ScooterMapActivity.locationStateFlow: kotlinx.coroutines.flow.StateFlow<com.google.android.gms.maps.model.LatLng?>
    get() = getScooterViewModel().locationState
