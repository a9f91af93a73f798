/*
 * Holds one BigDecimal payment amount, exposed to Java as a plain field.
 */
package app.fares

import java.math.BigDecimal

class PaymentAmount(
    @JvmField val paymentAmount: BigDecimal
)
