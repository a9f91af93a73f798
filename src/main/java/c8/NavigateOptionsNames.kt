package c8

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/** `navigate(route, builder)` under its R8 name, as compiled code passes it: the options first. */
fun NavController.b(builder: (NavOptionsBuilder) -> Unit, route: Any) = navigate(route, builder)
