@file:Suppress("ClassName")

package c9

/** Coil's ImageLoader under its R8 name. */
typealias m_2 = coil3.ImageLoader
