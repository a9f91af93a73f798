package app.common

import java.math.BigDecimal

/** `divideByHundred` with the amount as argument, as the parking screens call it. */
fun divideByHundred(value: BigDecimal): BigDecimal = value.divideByHundred()
