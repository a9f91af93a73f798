@file:Suppress("ClassName")

package hc

/** Compose's StringResources under its R8 name in this package. */
typealias o4_2 = app.common.o4_2
