package c8

import androidx.navigation.NavController

/** `navigate(route)` as compiled code calls it, statically with the controller first. */
fun NavController.Companion.c(controller: NavController, route: Any) = controller.navigate(route)
