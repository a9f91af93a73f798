@file:Suppress("ClassName", "UNCHECKED_CAST")

package c8

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/** Navigation's options builders under their R8 names. */
typealias k0_2 = NavOptionsBuilder
typealias t0_2 = PopUpToBuilder

/** `popUpTo(route) { popUpToBuilder() }`. */
fun NavOptionsBuilder.a(popUpToBuilder: Function1<*, *>, route: Any) =
    popUpTo(route) { (popUpToBuilder as (PopUpToBuilder) -> Any?)(this) }

/** PopUpToBuilder's `inclusive`, its first field. */
var PopUpToBuilder.a: Boolean
    get() = inclusive
    set(value) { inclusive = value }
