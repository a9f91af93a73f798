package app.navigation

/**
 * The value the station search sheet (RouteSearchSheet) calls its nav controller: the tickets
 * screen hands it its FocusManager (LocalFocusManager), which the result list clears on a pick.
 */
typealias AppNavController = androidx.compose.ui.focus.FocusManager
