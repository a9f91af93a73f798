@file:Suppress("ClassName")

package app.ui2

/** Compose foundation's ImageKt under its R8 name in this package. */
typealias y1_2 = gc.y1_2
