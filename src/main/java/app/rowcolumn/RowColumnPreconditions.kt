package app.rowcolumn

/** The argument check of Row and Column (Compose's throwIllegalArgumentException). */
object RowColumnPreconditions {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
