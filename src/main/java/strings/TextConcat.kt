package strings

/** String concatenation as R8 outlined it: the parts one after another. */
object TextConcat {
    @JvmStatic
    fun join(vararg parts: Any?): String = parts.joinToString("")
}
