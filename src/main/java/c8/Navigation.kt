@file:Suppress("ClassName")

package c8

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/** Navigation types under the names the decompiled files use. */
typealias g0 = NavHostController
typealias m_2 = NavBackStackEntry

typealias s_2 = androidx.navigation.NavController

/** `popBackStack()`. */
fun androidx.navigation.NavController.d(): Boolean = popBackStack()
