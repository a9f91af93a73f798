package app.coroutines2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * NavController's current back-stack entry under its R8 name (TicketSelectionHandler's last
 * branch; RailwayNavGraphLambda reads it the same way, with `i` as the entry's destination).
 */
fun NavController.a(): NavBackStackEntry? = currentBackStackEntry
