package util

import java.math.BigDecimal

/** The amount as the app shows sums (grouped digits, see Formatters.formatAmount). */
fun BigDecimal.formatHumanFriendly(): String = app.hybrid.Formatters.formatAmount(this)
