@file:Suppress("ClassName")

package app.coroutines2

/** ScooterActionLambda under its R8 name. */
typealias x0_2 = ScooterActionLambda
