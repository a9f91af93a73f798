/*
 * Exposes ComposeUiNode's node factory and four setters as static fields of one object, for code
 * that builds layout nodes by hand; each is read once, when the object loads.
 */
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
    "EXPOSED_PROPERTY_TYPE", "ClassName", "ObjectPropertyName"
)

package n4

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode's factory and setters under the names the decompiled files use. */
typealias i_2 = Function0<ComposeUiNode>
/**
 * The star projection lets any setter be stored here, but calling it needs a cast first.
 */
typealias h = Function2<ComposeUiNode, *, Unit>

/** ComposeUiNode.Companion. */
object j_2 {
    @JvmField val b: i_2 = ComposeUiNode.Constructor
    @JvmField val g: Function2<ComposeUiNode, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val f: Function2<ComposeUiNode, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val j: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmField val d: Function2<ComposeUiNode, Modifier, Unit> = ComposeUiNode.SetModifier
}
