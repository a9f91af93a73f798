/*
 * Emits, inside a lazy list item, a centered column holding a tinted transfer-history icon on a
 * colored circle, a title and a body text for an empty history. The column node is started,
 * created or reused, given its measure policy, locals, key hash and modifier, filled with the icon
 * and both texts, then closed by end(true). Kind 0 picks trip strings and any other kind picks
 * top-up strings, while highlighted only changes the icon tint.
 */
package app.cards2

import androidx.compose.foundation.lazy.LazyItemScope
import app.common.IconResources
import app.common.StringResources
import app.compose4.Alignment
import app.compose4.Modifier
import app.compose4.ModifierCompanion
import app.compose4.ModifierMaterializer
import app.dispatch2.Composer
import app.dispatch2.ComposerImpl
import app.dispatch2.Updater
import app.graphics.ColorDefaults
import app.graphics.ColorFilterHolder
import app.helpers.NodeUpdates
import app.icons.IconDrawable
import app.compose4.Arrangement
import app.layout.ColumnPolicies
import app.node.NodeOperations
import app.shapes.ShapeDefaults
import app.theme.AppColors
import app.ui2.IconPainter
import app.ui5.AppTextStyles
import app.ui5.ColorScheme
import app.ui5.ColorSchemeLocal
import app.ui5.Texts
import app.ui5.TypographyLocal
import kotlin.jvm.functions.Function3
import uz.genesis.asop.R

class EmptyHistoryContent(
    private val highlighted: Boolean,
    private val modifier: Modifier,
    private val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override operator fun invoke(scope: LazyItemScope, composer: Composer, slot: Int) {
        val composerImpl = composer as ComposerImpl
        // Emission runs only when shouldExecute allows it for these slot bits; otherwise the group
        // is skipped. For example slot 16 gives (16 and 0x11) == 16, so the second argument is
        // false and slot and 1 is 0.
        if (composerImpl.shouldExecute(slot and 1, (slot and 0x11) != 16)) {
            val rowModifier = androidx.compose.foundation.layout.a_2.r(
                androidx.compose.foundation.layout.c_2.c,
                0f, 100f, 0f, 0f, 13,
            )
            val columnAlignment = Alignment.centerHorizontally
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.vertical, columnAlignment, composerImpl, 54)
            val compoundKey = composerImpl.compoundKeyHash
            // Folds the 64-bit compound key into an Int by xoring its high and low halves; for
            // 0x1_0000_0002 the halves 1 and 2 give 3.
            val keyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
            val localMap = composerImpl.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composerImpl, rowModifier)
            val nodeFactory = NodeOperations.nodeFactory

            // Emits the column node and applies its measure policy, locals, key hash and modifier.
            composerImpl.startReusableNode()
            // A new node is created only while inserting; otherwise the existing node is reused
            // instead.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater.set(composerImpl, measurePolicy, NodeOperations.setMeasurePolicy)
            Updater.set(composerImpl, localMap, NodeOperations.setCompositionLocals)
            val setKeyHash = NodeOperations.setCompositeKeyHash
            // The key hash is written on first insertion or when the remembered value differs from
            // the new hash, so an unchanged hash causes no update.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                NodeUpdates.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            Updater.set(composerImpl, materialized, NodeOperations.setModifier)

            // Highlighted items use the highlighted tint and all others the regular tint; the tint
            // reaches the icon through the color filter below.
            val iconTint = if (highlighted) ColorDefaults.highlightedTint else AppColors.regularTint
            val painter: IconPainter = IconResources.painter(R.drawable.ic_transfer_history, 0, composerImpl)
            val circleColor = (composerImpl.consume(ColorSchemeLocal.local) as ColorScheme).iconBackground()
            val shape = ShapeDefaults.standard
            val companion = ModifierCompanion.instance
            IconDrawable.show(
                painter,
                null,
                androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.a_2.b(companion, circleColor, shape),
                    5f,
                ),
                null,
                null,
                0f,
                ColorFilterHolder(5, iconTint),
                composerImpl,
                48,
                56,
            )
            // Kind 0 selects the trips title; every other kind value, including negatives, selects
            // the top-ups title.
            val title = StringResources.string(
                composerImpl,
                if (kind == 0) R.string.no_trips else R.string.no_top_ups,
            )
            val titleModifier = androidx.compose.foundation.layout.a_2.r(companion, 0f, 24f, 0f, 8f, 5)
            val typography = TypographyLocal.local
            Texts.text(
                title, titleModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (composerImpl.consume(typography) as AppTextStyles).titleStyle, composerImpl,
                48, 0, 65532,
            )
            // Only this body text receives the modifier passed to the constructor; the column and
            // the title use modifiers built here.
            Texts.text(
                StringResources.string(
                    composerImpl,
                    if (kind == 0) R.string.here_will_be_your_trips_history else R.string.here_will_be_your_top_ups_history,
                ),
                androidx.compose.foundation.layout.a_2.p(modifier, 20f, 0f, 2),
                0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (composerImpl.consume(typography) as AppTextStyles).bodyStyle, composerImpl,
                0, 0, 65532,
            )
            // Closes the node opened by startReusableNode, so both calls must stay together in
            // this branch.
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
