/*
 * Names Navigation's argument types, star-projected so any value type fits.
 */
package navtypes

typealias NavArgType = androidx.navigation.NavType<*>
typealias CollectionArgType = androidx.navigation.CollectionNavType<*>
