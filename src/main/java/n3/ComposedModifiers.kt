@file:Suppress("UNCHECKED_CAST")

package n3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.InspectorInfo

/** The ComposedModifier of `Modifier.composed(inspectorInfo, factory)`, built as the files build it. */
fun k_2(inspectorInfo: (InspectorInfo) -> Unit, factory: Function3<Modifier, Composer, Int, Modifier>): Modifier =
    Modifier.composed(inspectorInfo, factory as @Composable Modifier.() -> Modifier)
