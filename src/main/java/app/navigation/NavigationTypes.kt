/*
 * Gives the Navigation library's controller and back-stack entry types package-local names.
 */
package app.navigation

typealias NavController = androidx.navigation.NavController
typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry
