@file:Suppress("ClassName")

package il

/** kotlinx.coroutines' Job under its R8 name. */
typealias c1_2 = kotlinx.coroutines.Job
