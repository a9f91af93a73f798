/*
 * Holds ComposeUiNode's node factory and its measure-policy, composition-local, key-hash and
 * modifier setters as static fields, each read once when the object loads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode's node factory and setters under the navigation sheet's names (see [NodeSetters]). */
object NodeFactories {
    @JvmField val constructor: () -> ComposeUiNode = ComposeUiNode.Constructor
    /**
     * The setters are typed with a ComposeUiNode receiver, so they take the node first:
     * setMeasurePolicy(node, policy).
     */
    @JvmField val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
    @JvmField val setLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setCompoundHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setModifier: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
}
