package app.ui.format

import app.hybrid.Formatters
import java.math.BigDecimal

/** An amount with grouped thousands (Formatters.formatAmount). */
fun formatAmount(value: BigDecimal?): String = Formatters.formatAmount(value)
