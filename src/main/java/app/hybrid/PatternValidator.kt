package app.hybrid

import android.content.Context
import uz.genesis.asop.R

/**
 * The car form's format checks, by [kind]: 0 a plate number (region, then 01A123BC or 01123ABC),
 * 1 a technical passport number (three letters, seven digits). Spaces are ignored; letters may be
 * of either case.
 */
class PatternValidator(context: Context, val kind: Int) : InputValidator(context) {
    private val pattern = if (kind == 0) Regex("\\d{2}([A-Z]\\d{3}[A-Z]{2}|\\d{3}[A-Z]{3})") else Regex("[A-Z]{3}\\d{7}")

    override fun isValueValid(inputValue: String) =
        pattern.matches(inputValue.filterNot { it.isWhitespace() }.uppercase())

    override fun getWarningMessage(inputValue: String): String =
        context.getString(if (kind == 0) R.string.car_number_format_warning else R.string.tech_passport_format_warning)
}
