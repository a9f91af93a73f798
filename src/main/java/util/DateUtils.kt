package util

/** Date helpers for the fare screens. */
object DateUtils {
    /**
     * A monthly fare's name as its two display lines: the parts before and after " - " (a period
     * "from - to"), or, without that separator, before and after the first space; a missing part
     * is empty.
     */
    @JvmStatic
    fun splitMonthlyFareName(name: String?): Pair<String, String> {
        val text = name?.trim().orEmpty()
        val dash = text.indexOf(" - ")
        if (dash >= 0) return text.substring(0, dash).trim() to text.substring(dash + 3).trim()
        val space = text.indexOf(' ')
        if (space >= 0) return text.substring(0, space) to text.substring(space + 1).trim()
        return text to ""
    }
}
