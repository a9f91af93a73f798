@file:Suppress("ClassName")

package hc

/** Foundation's LazyDslKt under its R8 name in this package. */
typealias e5_2 = app.common.e5_2
