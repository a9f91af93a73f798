package app.utils

import java.util.Calendar

/** Checks of what the user types for a card. */
object CardValidators {
    /**
     * Whether [text] is a card's expiry that has not passed: month and year as MMYY (a slash
     * between them is allowed), month 01 to 12, the card valid to the end of that month.
     */
    @JvmStatic
    fun isValidExpiry(text: String): Boolean {
        val digits = text.filter { it != '/' }
        if (digits.length != 4 || !digits.all { it.isDigit() }) return false
        val month = digits.substring(0, 2).toInt()
        val year = 2000 + digits.substring(2, 4).toInt()
        if (month !in 1..12) return false
        val now = Calendar.getInstance()
        val currentYear = now.get(Calendar.YEAR)
        val currentMonth = now.get(Calendar.MONTH) + 1
        return year > currentYear || (year == currentYear && month >= currentMonth)
    }
}
