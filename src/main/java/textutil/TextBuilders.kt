package textutil

object TextBuilders {
    /** A builder holding [first] followed by [second]. */
    @JvmStatic
    fun builderOf(first: String?, second: String): StringBuilder = StringBuilder().append(first).append(second)
}
