package app.compose.unit

import androidx.compose.ui.unit.constrainHeight

// Compose UI's units under the names the amount section's measure block uses.

typealias Constraints = androidx.compose.ui.unit.Constraints
typealias Dp = androidx.compose.ui.unit.Dp

/** Dp's `equals-impl0`: two dp values (as Floats) are equal; NaN equals NaN. */
fun androidx.compose.ui.unit.Dp.Companion.isEqual(first: Float, second: Float): Boolean = first.compareTo(second) == 0

/**
 * `Constraints.copy` in its R8 default-argument form over the packed constraints: a set bit of
 * [mask] (1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight) keeps that bound of [packed].
 */
fun androidx.compose.ui.unit.Constraints.Companion.copyWith(packed: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Constraints {
    val constraints = Constraints(packed)
    return constraints.copy(
        if (mask and 1 != 0) constraints.minWidth else minWidth,
        if (mask and 2 != 0) constraints.maxWidth else maxWidth,
        if (mask and 4 != 0) constraints.minHeight else minHeight,
        if (mask and 8 != 0) constraints.maxHeight else maxHeight,
    )
}

/** `constrainHeight` of the packed constraints: [height] held within their height bounds. */
object ConstraintUtils {
    @JvmStatic
    fun constrainHeight(height: Int, packed: Long): Int = Constraints(packed).constrainHeight(height)
}
