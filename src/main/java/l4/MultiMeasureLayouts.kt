@file:Suppress("ClassName", "UNCHECKED_CAST", "DEPRECATION")

package l4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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

    /**
     * The same in its compiled form, with the caller's Composer (the inline ConstraintLayout's
     * call); its JVM name differs, since the composable form above compiles to this signature.
     */
    @JvmStatic
    @JvmName("aWithComposer")
    fun a(modifier: Modifier, content: Function2<*, *, *>, measurePolicy: MeasurePolicy, composer: Composer, changed: Int) {
        val layout: @Composable () -> Unit = { a(modifier, content, measurePolicy) }
        (layout as (Composer, Int) -> Unit)(composer, 0)
    }
}
