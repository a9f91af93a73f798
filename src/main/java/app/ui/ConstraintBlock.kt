/*
 * Builds a constraint block whose kind picks the margins: it links this element's top to the
 * parent's top, and one side edge to the parent's matching edge.
 */
package app.ui

import constraints.ConstrainScope
import constraints.ConstraintLinks

class ConstraintBlock(
  val kind: Int,
) : (ConstrainScope) -> Unit {
  companion object {
    val compact: ConstraintBlock = ConstraintBlock(0)
    val spaced: ConstraintBlock = ConstraintBlock(1)
  }

  override fun invoke(scope: ConstrainScope) = when (kind) {
    // Kind 0 uses a 12f margin on both the top and the end edge; any other kind uses 40f from the
    // top and 32f from the start.
    0 -> {
      ConstraintLinks.linkHorizontal(scope.top, scope.parent.top, 12f, 4)
      ConstraintLinks.linkVertical(scope.end, scope.parent.end, 12f, 4)
    }

    else -> {
      ConstraintLinks.linkHorizontal(scope.top, scope.parent.top, 40f, 4)
      ConstraintLinks.linkVertical(scope.start, scope.parent.start, 32f, 4)
    }
  }
}
