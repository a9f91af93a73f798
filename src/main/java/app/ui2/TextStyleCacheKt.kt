/*
 * Returns a CachedLayout for a layout direction, style, density and font resolver. The caller's
 * previous layout is tried first, then the shared CachedLayout.cache; if neither matches, a new
 * layout is built and becomes the shared cache. Matching compares the style after resolveDefaults,
 * the density by its density value only, and the resolver by identity.
 */
package app.ui2

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.text.layout.CachedLayout
import app.text.saver.TextStyle
import app.text.saver.resolveDefaults

fun obtainCachedLayout(
    previous: CachedLayout?,
    layoutDirection: LayoutDirection,
    style: TextStyle,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver?,
): CachedLayout {
    return if (previous != null &&
        layoutDirection == previous.layoutDirection &&
        style.resolveDefaults(layoutDirection) == previous.resolvedStyle &&
        density.density == previous.density.density &&
        fontFamilyResolver === previous.fontFamilyResolver
    ) {
        previous
    } else {
        val cached = CachedLayout.cache
        if (cached != null &&
            layoutDirection == cached.layoutDirection &&
            style.resolveDefaults(layoutDirection) == cached.resolvedStyle &&
            density.density == cached.density.density &&
            fontFamilyResolver === cached.fontFamilyResolver
        ) {
            cached
        } else {
            CachedLayout(
                layoutDirection,
                style.resolveDefaults(layoutDirection),
                Density(density.density, density.fontScale),
                fontFamilyResolver
            )
                .also {
                    // There is a single shared slot, so only the most recently built layout is
                    // kept in it.
                    CachedLayout.cache = it
                }
        }
    }
}
