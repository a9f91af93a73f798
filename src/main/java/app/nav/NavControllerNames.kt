package app.nav

/** The screens' NavController under the names the station pickers give it. */
typealias AppNavController = androidx.navigation.NavController
typealias Controller = androidx.navigation.NavController
