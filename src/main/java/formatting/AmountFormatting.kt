package formatting

import java.math.BigDecimal

/** The app's amount format (app.hybrid.Formatters.formatAmount): whole units, grouped by spaces. */
fun formatAmount(value: BigDecimal?): String = app.hybrid.Formatters.formatAmount(value)
