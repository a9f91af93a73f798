package app.theme

/** Text sizes (sp) of one type scale; AppTheme picks one by screen height. */
interface TypeScale {
    val display: Float
    val title: Float
    val titleSmall: Float
    val headline: Float
    val subhead: Float
    val body: Float
    val caption: Float
    val footnote: Float
    val overline: Float
}
