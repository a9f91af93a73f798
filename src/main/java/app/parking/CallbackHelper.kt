@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.parking

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * The body of an inline ConstraintLayout (as the library's inline function builds it: touch the
 * content tracker, lay out the children in [scope], report changed helpers). Kind 1: the amount
 * badge (AmountBadge.showAmount), its [label] at the top corner and the formatted [amount] under it.
 */
class CallbackHelper(
    private val contentTracker: MutableState<Any?>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: Function0<*>,
    private val label: j3.d_2,
    private val amount: String,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val body: @Composable () -> Unit = {
            // Forces the measure policy, the tracker's only reader, to run in the same pass.
            contentTracker.value = Unit
            val previousHelpersHashCode = scope.helpersHashCode
            scope.reset()
            with(scope) {
                val (labelRef, amountRef) = createRefs()
                // The ticket details' top-right content (its compiled AmountSectionLambda) takes
                // this layout's scope and places itself in it; other labels sit in the corner box.
                if (label is ScopedBadgeContent) app.compose.slotOf<@Composable ConstraintLayoutScope.() -> Unit>(label.content)(this)
                else Box(
                    Modifier.constrainAs(labelRef) {
                        top.linkTo(parent.top, 12.dp)
                        start.linkTo(parent.start, 16.dp)
                    }
                ) {
                    (label as @Composable () -> Unit)()
                }
                Text(
                    text = amount,
                    color = Color.White,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.constrainAs(amountRef) {
                        top.linkTo(labelRef.bottom, 4.dp)
                        start.linkTo(parent.start, 16.dp)
                        bottom.linkTo(parent.bottom, 12.dp)
                    }
                )
            }
            if (scope.helpersHashCode != previousHelpersHashCode) {
                onHelpersChanged.invoke()
            }
        }
        (body as (Composer, Int) -> Unit)(composerArg as Composer, 0)
        return Unit
    }
}

/**
 * A badge label that is laid out in the badge's own ConstraintLayout scope (a scoped composable
 * lambda, as the ticket details screen builds its close button), under the badge's key.
 */
class ScopedBadgeContent(val content: Any) : j3.d_2(content, 1653668900, true)
