@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.units

import androidx.compose.ui.unit.Constraints
import app.compose.unit.copyWith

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
    fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
        Constraints.copyWith(constraints, minWidth, maxWidth, minHeight, maxHeight, mask).value

    /** `Constraints(minWidth, maxWidth, minHeight, maxHeight)`. */
    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value
}
