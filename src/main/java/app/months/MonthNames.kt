package app.months

object MonthNames {
    /** The month names' string resources, keyed by Calendar.MONTH (0 is January). */
    @JvmStatic
    val resources: Map<Int, Int> get() = app.hybrid.Formatters.monthNames
}
