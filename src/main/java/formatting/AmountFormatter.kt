package formatting

import java.math.BigDecimal

/** The app's amount format (app.hybrid.Formatters.formatAmount): whole units, grouped by spaces. */
object AmountFormatter {
    @JvmStatic
    fun format(value: BigDecimal?): String = app.hybrid.Formatters.formatAmount(value)
}
