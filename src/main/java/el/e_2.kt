@file:Suppress("ClassName")

package el

/** The type of a bound function reference (kotlin.reflect.KFunction) under its R8 name. */
typealias e_2 = kotlin.reflect.KFunction<*>
