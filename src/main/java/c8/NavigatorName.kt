@file:Suppress("ClassName")

package c8

/** Navigation's Navigator under its R8 name. */
typealias r0_2 = androidx.navigation.Navigator<*>
