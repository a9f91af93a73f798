/*
 * Applies one of several fixed ConstraintLayout recipes, chosen by kind, to a ConstrainScope. Each
 * recipe places the item relative to startRef, endRef and the parent. Because the class implements
 * (ConstrainScope) -> Unit, an instance can be passed wherever a ConstrainScope.() -> Unit block
 * is accepted, such as constrainAs. invoke only links anchors and sometimes sets width, and it
 * keeps no state between calls.
 */
package app.ui.flow

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstraintBlock2(
    val startRef: ConstrainedLayoutReference,
    val endRef: ConstrainedLayoutReference,
    val kind: Int,
) : (ConstrainScope) -> Unit {
    override operator fun invoke(scope: ConstrainScope) {
        // Kinds 0 and 1 tie the item's end to endRef.start, and most other kinds tie its start to
        // endRef.end. Kind 6 is different: it uses startRef for horizontal placement and endRef
        // for vertical placement.
        when (kind) {
            0 -> {
                // fillToConstraints stretches the width from the parent start to 12 dp before
                // endRef.start, so the item narrows as endRef moves left.
                scope.width = Dimension.fillToConstraints
                scope.top.linkTo(startRef.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(endRef.start, 12.dp)
            }
            1 -> {
                scope.top.linkTo(startRef.bottom)
                scope.end.linkTo(endRef.start, 2.dp)
            }
            2 -> {
                scope.top.linkTo(startRef.bottom, 32.dp)
                scope.start.linkTo(endRef.end, 8.dp)
                // Kinds 2 and 4 apply identical constraints, so editing one does not change the
                // other. Top and bottom are both linked, so the vertical position settles between
                // the two anchors.
                scope.bottom.linkTo(scope.parent.bottom, 20.dp)
            }
            3 -> {
                scope.top.linkTo(startRef.bottom, 10.dp)
                scope.start.linkTo(endRef.end, 48.dp)
            }
            4 -> {
                scope.top.linkTo(startRef.bottom, 32.dp)
                scope.start.linkTo(endRef.end, 8.dp)
                scope.bottom.linkTo(scope.parent.bottom, 20.dp)
            }
            5 -> {
                // The width is fixed at 100 dp here, unlike the stretching width of kind 0.
                scope.width = Dimension.value(100.dp)
                scope.top.linkTo(startRef.bottom, 16.dp)
                scope.start.linkTo(endRef.end, 8.dp)
            }
            6 -> {
                scope.start.linkTo(startRef.end, 12.dp)
                scope.bottom.linkTo(endRef.bottom, 24.dp)
            }
            7 -> {
                scope.top.linkTo(startRef.bottom, 4.dp)
                scope.start.linkTo(endRef.end, 20.dp)
            }
            8 -> {
                scope.top.linkTo(startRef.bottom, 4.dp)
                // Kinds 8 and 9 apply identical constraints.
                scope.start.linkTo(endRef.end, 16.dp)
            }
            9 -> {
                scope.top.linkTo(startRef.bottom, 4.dp)
                scope.start.linkTo(endRef.end, 16.dp)
            }
            else -> {
                // Any kind outside 0 to 9, negatives included, lands here. It lines up text
                // baselines with startRef and sits flush against endRef.start with no margin.
                scope.baseline.linkTo(startRef.baseline)
                scope.end.linkTo(endRef.start)
            }
        }
    }
}
