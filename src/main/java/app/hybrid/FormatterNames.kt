package app.hybrid

/** [Formatters.reformatDate] under the name the receipts call it: an ISO date in [outputFormat], or null. */
fun Formatters.formatDate(input: String?, outputFormat: String): String? = reformatDate(input, outputFormat)

/** A sum in whole units ([Formatters.formatAmount]) as a top-level function. */
fun formatAmount(value: java.math.BigDecimal?): String = Formatters.formatAmount(value)

/** The sum in whole units with its thousands separated ([Formatters.formatAmount]), as the transfer screen shows its limits. */
val java.math.BigDecimal.formattedAmount: String get() = Formatters.formatAmount(this)
