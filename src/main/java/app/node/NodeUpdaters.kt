@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** The node factory of the inlined `Layout`. */
typealias NodeFactory = () -> ComposeUiNode

/** One node setter of the inlined `Layout`, whatever value it sets (see [NodeUpdaters]). */
typealias NodeSetter = ComposeUiNode.(Any?) -> Unit

/**
 * ComposeUiNode's factory and setters typed as [NodeFactory] and [NodeSetter], the one type the
 * files give all of them: each setter passes its value on to ComposeUiNode's own.
 */
object NodeUpdaters {
    @JvmField val factory: NodeFactory = ComposeUiNode.Constructor
    @JvmField val setMeasurePolicy: NodeSetter = { ComposeUiNode.SetMeasurePolicy.invoke(this, it as MeasurePolicy) }
    @JvmField val setLocalMap: NodeSetter = { ComposeUiNode.SetResolvedCompositionLocals.invoke(this, it as CompositionLocalMap) }
    @JvmField val setCompositionLocalMap: NodeSetter = setLocalMap
    @JvmField val setCompositeKeyHash: NodeSetter = { ComposeUiNode.SetCompositeKeyHash.invoke(this, it as Int) }
    @JvmField val setModifier: NodeSetter = { ComposeUiNode.SetModifier.invoke(this, it as Modifier) }
}
