/*
 * Gives androidx's NavController a name in this package.
 */
package navigation

typealias NavController = androidx.navigation.NavController
