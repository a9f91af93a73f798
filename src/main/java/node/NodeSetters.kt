@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package node

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.CompositionLocalMap

/** ComposeUiNode's node factory and setters, as the inlined `Layout` uses them. */
object NodeSetters {
    @JvmField val CONSTRUCTOR: () -> ComposeUiNode = ComposeUiNode.Constructor
    @JvmField val SET_MEASURE_POLICY: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
    @JvmField val SET_LOCAL_MAP: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_KEY_HASH: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SET_MODIFIER: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier

    @JvmField val factory: () -> ComposeUiNode = ComposeUiNode.Constructor
    @JvmField val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
    @JvmField val setLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setModifier: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
}
