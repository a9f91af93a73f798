@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.units

import androidx.compose.ui.unit.Constraints

/**
 * Compose's Constraints over their packed long, as the home tiles' measure policy (app.di.LayoutPolicy)
 * calls them: the bounds, `copy` in its R8 default-argument form, and `Constraints(...)`.
 */
object LayoutSizes {
    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

    /**
     * `constraints.copy(minWidth, maxWidth, minHeight, maxHeight)`: a set bit of [mask] (1 minWidth,
     * 2 maxWidth, 4 minHeight, 8 maxHeight) keeps that bound of [constraints].
     */
    @JvmStatic
    fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
        val source = Constraints(constraints)
        return source.copy(
            if (mask and 1 != 0) source.minWidth else minWidth,
            if (mask and 2 != 0) source.maxWidth else maxWidth,
            if (mask and 4 != 0) source.minHeight else minHeight,
            if (mask and 8 != 0) source.maxHeight else maxHeight,
        ).value
    }

    /** `Constraints(minWidth, maxWidth, minHeight, maxHeight)`. */
    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value
}
