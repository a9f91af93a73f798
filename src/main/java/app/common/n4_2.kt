@file:Suppress("ClassName")

package app.common

/** Compose UI's PainterResources_androidKt under its R8 name in this package. */
typealias n4_2 = hc.n4_2
