package text

/** A string builder started with two parts. */
object StringConcat {
    @JvmStatic
    fun builder(first: String?, second: String?): StringBuilder = StringBuilder().append(first).append(second)
}
