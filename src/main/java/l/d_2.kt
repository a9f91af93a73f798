@file:Suppress("ClassName", "UNCHECKED_CAST")

package l

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import app.ui.MeasurePolicyBridge
import androidx.compose.ui.res.stringResource

/** An R8 outline of compiled Compose code. */
object d_2 {
    /**
     * `startReplaceGroup(key)`, `stringResource(id)`, `end(isNode)` on the composer: a string read
     * inside its own replace group. R8 passes the composer twice.
     */
    @JvmStatic
    fun F(composer: Composer, key: Int, id: Int, composer2: Composer, isNode: Boolean): String {
        composer.startReplaceGroup(key)
        val read: @Composable () -> String = { stringResource(id) }
        val text = (read as (Composer, Int) -> String)(composer2, 0)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        return text
    }

    /** `ColumnScope.weight(weight, fill)` on [modifier], as the inlined scope function builds it. */
    @JvmStatic
    fun M(weight: Float, fill: Boolean, modifier: Modifier): Modifier =
        modifier.then(layout.LayoutWeightElement(weight, fill))

    /** `layout(width, height) { placement() }` on the measure scope: the measure result of a policy. */
    @JvmStatic
    fun x(scope: MeasureScope, width: Int, height: Int, placement: (Placeable.PlacementScope) -> Unit): MeasureResult =
        scope.layout(width, height, emptyMap(), placement)

    // The library's default intrinsics of a Java measure policy (app.ui.MeasurePolicyBridge), which
    // its intrinsic methods hand on to: h its a (min width), e its e (min height), n its g (max
    // width), k its h (max height).
    @JvmStatic
    fun h(policy: MeasurePolicyBridge, scope: IntrinsicMeasureScope, list: List<*>, size: Int): Int =
        policy.defaultMinIntrinsicWidth(scope, list, size)

    @JvmStatic
    fun e(policy: MeasurePolicyBridge, scope: IntrinsicMeasureScope, list: List<*>, size: Int): Int =
        policy.defaultMinIntrinsicHeight(scope, list, size)

    @JvmStatic
    fun n(policy: MeasurePolicyBridge, scope: IntrinsicMeasureScope, list: List<*>, size: Int): Int =
        policy.defaultMaxIntrinsicWidth(scope, list, size)

    @JvmStatic
    fun k(policy: MeasurePolicyBridge, scope: IntrinsicMeasureScope, list: List<*>, size: Int): Int =
        policy.defaultMaxIntrinsicHeight(scope, list, size)
}
