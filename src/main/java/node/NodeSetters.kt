/*
 * Collects ComposeUiNode's node factory and its four setters under many field names, so code
 * written against any of those names resolves here, including the type aliases that point at this
 * object. Every field is a val read once when the object loads, and @JvmField makes each a static
 * field that Java reads directly. Only the names differ: every field of one group holds what the
 * same ComposeUiNode member returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package node

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.CompositionLocalMap

/** ComposeUiNode's node factory and setters, as the inlined `Layout` uses them. */
object NodeSetters {
    /**
     * Upper-case names; the setters take the node as receiver, then the value: SET_MODIFIER(node,
     * modifier).
     */
    @JvmField val CONSTRUCTOR: () -> ComposeUiNode = ComposeUiNode.Constructor
    @JvmField val SET_MEASURE_POLICY: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
    @JvmField val SET_LOCAL_MAP: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_KEY_HASH: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SET_MODIFIER: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier

    /**
     * Lower-case names for the same five members, in the same order: factory, measure policy,
     * locals, key hash, modifier.
     */
    @JvmField val factory: () -> ComposeUiNode = ComposeUiNode.Constructor
    @JvmField val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
    @JvmField val setLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setModifier: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier

    // The same factory and setters under the other names the files give them (NodeOperations,
    // ComposeNodeFactories, NodeUpdaters and NodeSetters of other packages are aliases of this object).
    @JvmField val Constructor: () -> ComposeUiNode = ComposeUiNode.Constructor
    /**
     * Kotlin names are case-sensitive, so constructor and Constructor are two distinct fields of
     * the same value.
     */
    @JvmField val constructor: () -> ComposeUiNode = ComposeUiNode.Constructor
    @JvmField val nodeFactory: () -> ComposeUiNode = ComposeUiNode.Constructor
    @JvmField val nodeConstructor: () -> ComposeUiNode = ComposeUiNode.Constructor
    @JvmField val create: () -> ComposeUiNode = ComposeUiNode.Constructor
    /**
     * Three names for the measure-policy setter; a node takes its MeasurePolicy through any of
     * them.
     */
    @JvmField val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
    @JvmField val measurePolicySetter: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
    @JvmField val measurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
    /**
     * Seven names for the setter that hands the node its resolved CompositionLocalMap.
     */
    @JvmField val SET_LOCALS: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SetCompositionLocalMap: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setCompositionLocalMap: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setCompositionLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setLocalMap: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val localMapSetter: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val locals: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    /**
     * Six names for the key-hash setter, which takes the composite key hash as an Int.
     */
    @JvmField val SET_COMPOSITE_KEY: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SET_COMPOSITE_KEY_HASH: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
    @JvmField val compositeKeyHashSetter: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
    @JvmField val keyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
    /**
     * The modifier setter's last three names; modifier here is a field, not a Modifier value.
     */
    @JvmField val SetModifier: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
    @JvmField val modifierSetter: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
    @JvmField val modifier: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
}
