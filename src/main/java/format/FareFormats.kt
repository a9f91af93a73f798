package format

import app.hybrid.Formatters
import util.DateUtils
import java.math.BigDecimal

/** A fare's amount as the purchase screens show it (Formatters.formatAmount: whole sums, grouped). */
fun formatTicketAmount(amount: BigDecimal): String = Formatters.formatAmount(amount)

/** A monthly fare's period name as its two lines (DateUtils.splitMonthlyFareName). */
fun String?.parseDate(): Pair<String, String> = DateUtils.splitMonthlyFareName(this)
