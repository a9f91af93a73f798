@file:Suppress("ClassName", "FunctionName", "UNUSED_PARAMETER")

package guard.core.dispatch.bridge

/**
 * The identity SDK's member cache and resolver, through which its hiding classes (e.g.
 * capture.MyIdException) reach fields and methods by decoded names. The runtime that decodes
 * those names is not part of the first commit and is not written here (see
 * reference/hidden-strings.txt): every call fails.
 */
object callbackThree {
    /** The member cached under [id]. */
    @JvmStatic
    fun NativeCallbackActivity(id: Int): Any? =
        throw UnsupportedOperationException("hidden strings are not decoded here")

    /** Resolves a member by its hidden name. */
    @JvmStatic
    fun resolve(first: Int, second: Char, third: Int, id: Int, declared: Boolean, name: String, parameterTypes: Array<Class<*>>?): Any? =
        throw UnsupportedOperationException("hidden strings are not decoded here")
}
