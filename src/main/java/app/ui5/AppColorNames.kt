package app.ui5

/** The app's colours as packed Longs under the Material 2 package's names. */
object AppColors {
    /** A thin separating line: the theme's divider colour. */
    @JvmField
    val lineColor: Long = theme.AppColors.divider.value.toLong()
}
