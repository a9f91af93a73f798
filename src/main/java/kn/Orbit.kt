@file:Suppress("ClassName")

package kn

/** orbit-mvi's intent syntax under its R8 name. */
typealias c_2 = org.orbitmvi.orbit.syntax.Syntax<Any, Any>
