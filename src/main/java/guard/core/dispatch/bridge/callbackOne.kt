@file:Suppress("ClassName")

package guard.core.dispatch.bridge

/**
 * The identity SDK's table of resolved methods (slot 0: its clock), filled by the runtime that
 * decodes hidden member names. That runtime is not part of the first commit and is not written
 * here (see reference/hidden-strings.txt): reading the table fails.
 */
object callbackOne {
    @JvmStatic
    val methods: Array<Any?>
        get() = throw UnsupportedOperationException("hidden strings are not decoded here")
}
