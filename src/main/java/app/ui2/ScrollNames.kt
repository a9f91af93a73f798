@file:Suppress("ClassName")

package app.ui2

/** Compose foundation's ScrollKt under the package the screens import it from. */
typealias z1_2 = gc.z1_2
