/*
 * Builds the app's text style set: eight styles from the golos font family, each with a size and a
 * line height converted through pxToPackedSize for the given density. The heading styles h0 to h3
 * share weight t_2.M, and the remaining four share t_2.K.
 */
package app.common

import c5.K
import c5.M
import c5.t_2
import l5.c_2
import theme.FontFamilies
import app.scanner.codec.ButtonColorScheme
import app.text.saver.p0_2

/**
 * Sizes step down from 40 for h0 to 10 for small, and every line height is at least the font size.
 * For example, body1 pairs 16 with 20, while h0 and caption use a line height equal to their size.
 * The same density converts every value, so passing a different one rescales all eight styles
 * together.
 */
fun createTypography(density: c_2): ButtonColorScheme {
    val FontFamily = FontFamilies.golos
    return ButtonColorScheme(
        h0 = p0_2(
            fontFamily = FontFamily,
            fontSize = pxToPackedSize(40, density),
            fontWeight = t_2.M,
            lineHeight = pxToPackedSize(40, density)
        ),

        h1 = p0_2(
            fontFamily = FontFamily,
            fontSize = pxToPackedSize(24, density),
            fontWeight = t_2.M,
            lineHeight = pxToPackedSize(32, density)
        ),

        h2 = p0_2(
            fontFamily = FontFamily,
            fontSize = pxToPackedSize(20, density),
            fontWeight = t_2.M,
            lineHeight = pxToPackedSize(28, density)
        ),

        h3 = p0_2(
            fontFamily = FontFamily,
            fontSize = pxToPackedSize(18, density),
            fontWeight = t_2.M,
            lineHeight = pxToPackedSize(24, density)
        ),

        body1 = p0_2(
            fontFamily = FontFamily,
            fontSize = pxToPackedSize(16, density),
            fontWeight = t_2.K,
            lineHeight = pxToPackedSize(20, density)
        ),

        body2 = p0_2(
            fontFamily = FontFamily,
            fontSize = pxToPackedSize(14, density),
            fontWeight = t_2.K,
            lineHeight = pxToPackedSize(20, density)
        ),

        caption = p0_2(
            fontFamily = FontFamily,
            fontSize = pxToPackedSize(12, density),
            fontWeight = t_2.K,
            lineHeight = pxToPackedSize(12, density)
        ),

        small = p0_2(
            fontFamily = FontFamily,
            fontSize = pxToPackedSize(10, density),
            fontWeight = t_2.K,
            lineHeight = pxToPackedSize(12, density)
        ),
    )
}
