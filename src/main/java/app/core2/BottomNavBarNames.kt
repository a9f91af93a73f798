package app.core2

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import kotlinx.coroutines.flow.Flow

// navBar's R8 names for the navigation controller, its back stack entry and the Material colours.

/** The controller's state holder (R8's `b`, navigation's NavControllerImpl): the controller itself. */
val NavController.b: NavController get() = this

/** The back stack's current entry as it changes (R8's `z`). */
val NavController.z: Flow<NavBackStackEntry> get() = currentBackStackEntryFlow

/** The entry's destination (R8's `i`). */
val NavBackStackEntry.i: NavDestination get() = destination

/** Material 2's onSurface (R8's `k`, as actions.FareScreensNames reads it). */
fun Colors.k(): Color = onSurface
