/*
 * Holds a density and a packed constraints value as a scope object, with value equality based on
 * both fields and a readable text form that decodes the packed constraints.
 */
package app.compose4

import app.constraints.PackedConstraints
import app.constraints.ScreenDensity

data class BoxWithConstraintsScopeImpl(
    val density: ScreenDensity,
    val constraints: Long
) : ConstraintsScope {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxWithConstraintsScopeImpl) return false
        // Constraint equality goes through PackedConstraints.areEqual, not a direct comparison of
        // the two Long fields.
        return density == other.density && PackedConstraints.areEqual(constraints, other.constraints)
    }

    override fun hashCode(): Int = constraints.hashCode() + density.hashCode() * 31

    override fun toString(): String {
        val constraintsText = PackedConstraints.describe(this.constraints)
        return "BoxWithConstraintsScopeImpl(density=$density, constraints=$constraintsText)"
    }
}
