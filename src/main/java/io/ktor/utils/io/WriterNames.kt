@file:Suppress("ClassName")

package io.ktor.utils.io

/** The scope of a channel writer coroutine, under its R8 name. */
typealias y_2 = WriterScope
