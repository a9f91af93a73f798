package app.format

import app.hybrid.Formatters
import java.math.BigDecimal

/** A sum in whole units (app.hybrid.Formatters.formatAmount). */
fun formatAmount(value: BigDecimal?): String = Formatters.formatAmount(value)

/** A balance with its fraction, grouped like the other sums (app.hybrid.Formatters.formatPrice). */
fun formatBalance(value: BigDecimal): String = Formatters.formatPrice(value)
