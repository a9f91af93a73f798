/*
 * Holds the ComposeUiNode companion's node constructor and its setters as static fields. Java code
 * can use them to create a layout node and set its measure policy, composition locals, composite
 * key hash and modifier, as an inlined Layout does.
 */
package uinode;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's node factory and setters, as the inlined {@code Layout} uses them. */
public final class NodeOps {
    /**
     * The private constructor keeps the class from being instantiated outside it; it only carries
     * static fields.
     */
    private NodeOps() {
    }

    public static final Function0<ComposeUiNode> FACTORY = ComposeUiNode.Companion.getConstructor();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
}
