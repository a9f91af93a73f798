package app.compose

/**
 * [content] as the function type a callee takes, by a plain JVM cast: Kotlin's `as` to a function
 * type asks the object its arity, and a composable lambda (every FunctionN at once) answers 2.
 */
@Suppress("UNCHECKED_CAST")
fun <T> slotOf(content: Any?): T = content as T
