package text

/** StringBuilder appends as R8 outlined them: the values appended in order, then the text. */
object Builders {
    @JvmStatic
    fun appendToString(builder: StringBuilder, vararg values: Any?): String {
        for (value in values) builder.append(value)
        return builder.toString()
    }
}
