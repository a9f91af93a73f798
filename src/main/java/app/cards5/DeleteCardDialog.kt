/*
 * Draws a confirmation dialog for deleting a card as a composable function object whose behaviour
 * depends on mode. Mode 0 is reached through the constructor that takes onDismiss first. It opens
 * a basic alert dialog and passes it a remembered lambda that is a mode 1 instance of the same
 * class. Mode 1 lays out a rounded column holding a bold title and a row with a cancel button and
 * a delete button. Cancel and dismissal both call onDismiss, while delete hands the card to
 * onDelete through a remembered callback.
 */
package app.cards5

import buttons.Buttons

import app.fenrafen.CardCallback

import composables.ComposableLambdas

import constraint.LayoutHelpers

import font.FontWeight

import actionmode.InteropUtils

import layout.Arrangements
import layout.ColumnPolicies
import layout.RowPolicies
import layout.Spacers

import material3.Dialogs
import material3.StyledText

import node.NodeUpdaters

import app.common.StringResources
import resources.TextUnits

import app.dispatch2.Composer
import app.dispatch2.ComposerConstants
import runtime.ComposerHelpers
import app.dispatch2.ComposerImpl
import app.dispatch2.compoundKeyHash
import app.dispatch2.currentCompositionLocalMap
import app.dispatch2.end
import app.dispatch2.shouldExecute

import shapes.Shapes

import textstyle.TextAlign

import theme.ThemeColors

import app.http2.Alignments
import app.http2.ComposedModifiers
import app.http2.ModifierCompanion

import uz.atto.android.core.models.cards.AbstractCard
import uz.genesis.asop.R

/**
 * The primary constructor is private. Callers pick the mode only through which public constructor
 * they call, since both take the same parameters in a different order.
 */
class DeleteCardDialog private constructor(
    val mode : Int,
    val colors : ThemeColors,
    val onDismiss : () -> Unit,
    val card : AbstractCard,
    val onDelete : (AbstractCard) -> Unit
) : (Composer, Int) -> Unit{

    /**
     * The parameter order colors, onDismiss selects mode 1, the dialog content.
     */
    constructor(
        colors : ThemeColors,
        onDismiss : () -> Unit,
        card : AbstractCard,
        onDelete : (AbstractCard) -> Unit
    ) : this(1,colors,onDismiss,card,onDelete)

    /**
     * The parameter order onDismiss, colors selects mode 0, the dialog wrapper.
     */
    constructor(
        onDismiss : () -> Unit,
        colors : ThemeColors,
        card : AbstractCard,
        onDelete : (AbstractCard) -> Unit
    ) : this(0,colors,onDismiss,card,onDelete)

    override fun invoke(composer: Composer, int: Int) {
        when(mode){
            0 -> {
                val composerImpl = composer as ComposerImpl
                // The second argument is false only when the two lowest bits of int equal 2. A
                // false result skips the whole group.
                if (composerImpl.shouldExecute(int and 1, (int and 3) != 2)) {
                    // The content is remembered under the fixed key 442331923, together with a new
                    // mode 1 instance that carries the same colors, callbacks and card.
                    val content = ComposableLambdas.rememberComposableLambda(
                        442331923,
                        DeleteCardDialog(
                            colors, onDismiss, card, onDelete
                        ),
                        composerImpl
                    )
                    // Dismissing the dialog calls onDismiss, the same callback the cancel button
                    // uses.
                    Dialogs.basicAlertDialog(onDismiss, ModifierCompanion.INSTANCE, null, content, composerImpl, 3072, 4)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(int and 1, (int and 3) != 2)) {
                    val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                    val background = colors.background()
                    // The value 15 is the column's corner radius and inner padding, and also the
                    // spacer width between the two buttons.
                    val padding = 15f
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.b(fillMaxWidth, background, Shapes.roundedCornerShape(padding)),
                        padding
                    )
                    val horizontalAlignment = Alignments.CenterHorizontally
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, horizontalAlignment, composerImpl, 48)
                    val columnHash = composerImpl.compoundKeyHash
                    // The compound key hash is reduced to an Int by xor with itself shifted right
                    // 32 bits. It is written to the node only when inserting, or when it differs
                    // from the remembered value.
                    val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
                    val columnLocals = composerImpl.currentCompositionLocalMap()
                    val columnContentModifier = ComposedModifiers.materialize(composerImpl, columnModifier)
                    val nodeFactory = NodeUpdaters.factory
                    // A node is created on first composition (inserting) and reused otherwise. The
                    // updaters that follow then set the measure policy, locals, key hash and
                    // modifier on that node.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
                    ComposerHelpers.update(composerImpl, columnPolicy, setMeasurePolicy)
                    val setCompositionLocalMap = NodeUpdaters.setCompositionLocalMap
                    ComposerHelpers.update(composerImpl, columnLocals, setCompositionLocalMap)
                    val setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        InteropUtils.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeUpdaters.setModifier
                    ComposerHelpers.update(composerImpl, columnContentModifier, setModifier)

                    // The title and the row share the column's horizontally centred alignment. The
                    // title is bold, at font size 14.
                    val title = StringResources.stringResource(composerImpl, R.string.do_you_want_to_delete_this_card)
                    val fontSize = TextUnits.fontSize(composerImpl, 14)
                    val fontWeight = FontWeight.Bold
                    val textColor = colors.primaryText()
                    val modifier = ModifierCompanion.INSTANCE
                    StyledText.text(
                        title,
                        androidx.compose.foundation.layout.a_2.r(modifier, 0f, 12f, 0f, 36f, 5),
                        textColor,
                        fontSize,
                        fontWeight,
                        null,
                        0L,
                        TextAlign(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composerImpl,
                        1572912,
                        0,
                        261032
                    )

                    // The row reuses the column's node factory and updaters. Its modifier only
                    // fills the width, so the two buttons split the space left over after the
                    // spacer.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, Alignments.Top, composerImpl, 0)
                    val rowHash = composerImpl.compoundKeyHash
                    val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
                    val rowLocals = composerImpl.currentCompositionLocalMap()
                    val rowContentModifier = ComposedModifiers.materialize(composerImpl, fillMaxWidth)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerHelpers.update(composerImpl, rowPolicy, setMeasurePolicy)
                    ComposerHelpers.update(composerImpl, rowLocals, setCompositionLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        InteropUtils.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                    }
                    ComposerHelpers.update(composerImpl, rowContentModifier, setModifier)

                    val cancel = StringResources.stringResource(composerImpl, R.string.cancel)
                    // Both buttons get weight 1.0, so each takes half of the row width that
                    // remains after the 15-unit spacer.
                    val cancelModifier = LayoutHelpers.weight(modifier, 1.0f)
                    Buttons.primaryButton(cancel, onDismiss, cancelModifier, false, false, null, null, 0L, null, composerImpl, 0)
                    Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c_2.t(modifier, padding))

                    val delete = StringResources.stringResource(composerImpl, R.string.delete)
                    // The click callback is rebuilt only when the card instance or onDelete
                    // changes, or when the slot still holds EMPTY. Otherwise the remembered
                    // callback is reused.
                    val cardChanged = composerImpl.changedInstance(card)
                    val deleteChanged = cardChanged or composerImpl.changed(onDelete)
                    var onDeleteClick = composerImpl.rememberedValue()
                    if (deleteChanged || onDeleteClick === ComposerConstants.EMPTY) {
                        onDeleteClick = CardCallback(card, onDelete, 2)
                        composerImpl.updateRememberedValue(onDeleteClick)
                    }
                    Buttons.secondaryButton(
                        delete,
                        onDeleteClick as () -> Unit,
                        LayoutHelpers.weight(modifier, 1.0f),
                        null,
                        false,
                        false,
                        null,
                        null,
                        0L,
                        null,
                        composerImpl,
                        0,
                        1016
                    )
                    // The first end closes the row node and the second closes the column node,
                    // mirroring the two startReusableNode calls in reverse order.
                    composerImpl.end(true)
                    composerImpl.end(true)
                } else {
                    // When shouldExecute is false, the content group is skipped whole.
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
