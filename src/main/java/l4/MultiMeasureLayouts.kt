@file:Suppress("ClassName", "UNCHECKED_CAST", "DEPRECATION")

package l4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout

/** Compose UI LayoutKt under its R8 name. */
object o1_2 {
    /** `MultiMeasureLayout(modifier, content, measurePolicy)`: the inline ConstraintLayout's layout. */
    @Composable
    fun a(modifier: Modifier, content: Function2<*, *, *>, measurePolicy: MeasurePolicy) {
        MultiMeasureLayout(modifier, content as @Composable () -> Unit, measurePolicy)
    }
}
