package app.ui2

import componentholder.ComponentHolder

/**
 * Finds an entry point of the injection graph: the component held by the given holder, which
 * must implement the entry point's interface.
 */
object EntryPointResolver {
    @JvmStatic
    fun get(entryPoint: Class<*>, holder: Any): Any = entryPoint.cast((holder as ComponentHolder).generatedComponent())!!
}
