/*
 * Emits one column layout node whose modifier clips to 32f rounded corners, passes
 * colors.surface() and a rectangle shape to a_2.b, and applies system insets. It then places a
 * spacer drawn with containerColor and the pill corner shape, followed by an AppNavHost that
 * starts at Menu2. It runs as a composable lambda against the Composer passed in: the node is
 * created on first composition and reused after that. The navigation graph builder is kept in a
 * slot and rebuilt only when one of the twelve values it captures changes, and when the changed
 * flags allow it the whole body is skipped.
 */
package app.di

import layout.FillElement
import layout.HorizontalAlignElement
import common.ClipModifiers
import graphics.BasicShapes
import layoutkit.Arrangements
import layoutkit.ColumnPolicies
import layoutkit.InsetPaddings
import layoutkit.Spacers
import layoutkit.StackScope
import modifier.Alignments
import modifier.ModifierMaterializer
import app.cards5.ComposableScreens
import node.NodeFactories
import nodeutil.HashUpdates
import app.route.Menu2
import routing.RouteController
import routing.RouteGraphBuilder
import androidx.compose.runtime.Composer
import runtime.SlotMarkers
import runtime.Updates
import runtime.changedBoolean
import runtime.compoundKey
import runtime.currentLocals
import runtime.endNode
import runtime.nextSlot
import runtime.rememberValue
import runtime.shouldExecute
import shapes.CornerShapes
import theme.ThemeColors

class AddVisaCardBlock(
    val colors: ThemeColors,
    val containerColor: Long,
    val navController: RouteController,
    val onDismiss: () -> Unit,
    val showTitle: Boolean,
    val onBack: () -> Unit,
    val onOpenSettings: () -> Unit,
    val onSignOut: () -> Unit,
    val onTerminals: () -> Unit,
    val onTransfers: () -> Unit,
    val isLoggedIn: Boolean,
    val hasCards: Boolean,
    val onNavigate: (String) -> Unit,
    val onTabSelected: Function2<*, *, *>
) : (StackScope, Composer, Int) -> Unit {

    override fun invoke(scope: StackScope, composer: Composer, changed: Int) {
        // Only bits 0x11 of changed matter here, and only the value 16 in them (bit 4 set, bit 0
        // clear) makes shouldRun false: changed = 0x10 gives 16 and allows a skip, while 0x11
        // gives 17 and 0 gives 0, both forcing a run.
        val shouldRun = (changed and 0x11) != 16
        // Bit 0 alone is passed to shouldExecute as the force flag.
        val force = changed and 1
        val impl = composer
        if (impl.shouldExecute(force, shouldRun)) {
            val fill: FillElement = androidx.compose.foundation.layout.c_2.c
            // The same 32f is passed again to c_2.q for the spacer below, so changing it affects
            // both the corner rounding and that call.
            val cornerSize = 32f
            // Modifiers apply in written order: the rounded clip comes first, a_2.b with the
            // surface colour and rectangle shape wraps it, and the system insets wrap that result.
            val sheetModifier = InsetPaddings.applySystemInsets(
                androidx.compose.foundation.a_2.b(
                    ClipModifiers.clip(fill, CornerShapes.rounded(cornerSize)),
                    colors.surface(),
                    BasicShapes.rectangle
                )
            )
            val policy = ColumnPolicies.columnPolicy(Arrangements.start, Alignments.startAlign, impl, 0)
            val key = impl.compoundKey
            // Folds the 64-bit compound key into an Int by xoring its high half into its low half;
            // for key 0x0000000100000002 the shift gives 1, the xor gives 0x0000000100000003 and
            // toInt keeps 3.
            val hash = (key xor (key ushr 32)).toInt()
            val locals = impl.currentLocals()
            val materialized = ModifierMaterializer.materialize(impl, sheetModifier)
            val constructor = NodeFactories.constructor
            // A node is created only while the composer is inserting, that is, on first
            // composition at this spot; on recomposition the existing node is reused and only the
            // setters below update it.
            impl.startNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            Updates.set(impl, policy, NodeFactories.setMeasurePolicy)
            Updates.set(impl, locals, NodeFactories.setLocals)
            val setHash = NodeFactories.setCompoundHash
            // The hash is written only for a new node or when the value read from the next slot
            // differs, so an unchanged hash costs no update on recomposition.
            if (impl.inserting || impl.nextSlot() != hash) {
                HashUpdates.apply(hash, impl, hash, setHash)
            }
            Updates.set(impl, materialized, NodeFactories.setModifier)
            val center = Alignments.centerAlign
            val handleModifier = androidx.compose.foundation.layout.a_2.p(HorizontalAlignElement(center), 0.0f, 12f, 1)
            val handleShape = CornerShapes.pill
            Spacers.space(
                androidx.compose.foundation.layout.c_2.q(
                    androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.b(handleModifier, containerColor, handleShape),
                        4f
                    ),
                    cornerSize,
                    0f
                ),
                impl,
                0
            )
            val startDestination = Menu2.INSTANCE
            // All twelve captured values are checked, callbacks by instance and flags by value,
            // and any single change marks the remembered builder as stale.
            var invalid = impl.changedInstance(onDismiss)
            invalid = invalid or impl.changed(navController)
            invalid = invalid or impl.changedBoolean(showTitle)
            invalid = invalid or impl.changedInstance(onBack)
            invalid = invalid or impl.changedInstance(onOpenSettings)
            invalid = invalid or impl.changedInstance(onSignOut)
            invalid = invalid or impl.changedInstance(onTerminals)
            invalid = invalid or impl.changedInstance(onTransfers)
            invalid = invalid or impl.changedBoolean(isLoggedIn)
            invalid = invalid or impl.changedBoolean(hasCards)
            invalid = invalid or impl.changedInstance(onNavigate)
            invalid = invalid or impl.changedInstance(onTabSelected)
            var navGraph = impl.nextSlot()
            // The builder is rebuilt when something changed or when the slot is still empty on
            // first composition; otherwise the stored instance is reused, so AppNavHost receives
            // the same graph lambda.
            if (invalid || navGraph === SlotMarkers.empty) {
                // NavHostBuilder names its first and fourth parameters onBack and onDismiss, so
                // this block's onDismiss lands in that class's onBack field and this block's
                // onBack in its onDismiss field.
                val builder = NavHostBuilder(
                    onDismiss,
                    navController,
                    showTitle,
                    onBack,
                    onOpenSettings,
                    onSignOut,
                    onTerminals,
                    onTransfers,
                    isLoggedIn,
                    hasCards,
                    onNavigate,
                    onTabSelected
                )
                impl.rememberValue(builder)
                navGraph = builder
            }
            ComposableScreens.AppNavHost(
                navController,
                startDestination,
                null,
                null,
                navGraph as (RouteGraphBuilder) -> Unit,
                impl,
                48,
                28
            )
            // Closes the node begun by startNode above; the spacer and nav host emitted in between
            // belong inside it.
            impl.endNode(true)
        } else {
            // When skipping, the composer jumps past this group and keeps what it emitted last
            // time.
            impl.skipToGroupEnd()
        }
    }
}
