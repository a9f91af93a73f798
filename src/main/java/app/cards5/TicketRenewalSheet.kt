/*
 * Builds the content of a modal bottom sheet for one ticket: a drag handle, the ticket details, a
 * divider, and a row with an icon, an auto-renewal label and a switch. The switch shows
 * renewalState and reports changes through a remembered callback built from onToggle and the
 * ticket. When isRenewalEnabled is false, a shaded column follows. It holds the fare text when
 * hasFare is set, and otherwise a hint to make a trip plus a caption about when an unactivated
 * fare expires. Every node and replace group opened here is closed before the method returns, in
 * reverse order.
 */
package app.cards5

import androidx.compose.foundation.layout.LayoutWeightElement

import checks.Preconditions

import components.Divider
import app.ui2.ToggleSwitchKt

import graphics.Colors
import graphics.RectangleShapes

import actionmode.InteropUtils

import layout.Arrangements
import layout.Boxes
import layout.ColumnPolicies
import layout.IndexedCallback
import app.compose4.ModalBottomSheetScope
import layout.RowPolicies

import app.ui5.AppTextStyles
import app.ui5.IconButtonComposable
import material.TextComposable
import app.ui5.TypographyLocal

import node.NodeUpdaters

import app.common.IconResources
import app.common.StringResources

import app.dispatch2.Composer
import app.dispatch2.ComposerConstants
import runtime.ComposerHelpers
import app.dispatch2.ComposerImpl
import app.dispatch2.MutableState

import shapes.Shapes

import theme.Palette
import theme.ThemeColors

import app.http2.Alignments
import app.http2.ComposedModifiers
import app.http2.ModifierCompanion

import uz.atto.android.core.models.tickets.Ticket
import uz.genesis.asop.R

class TicketRenewalSheet(
        val colors: ThemeColors,
        val ticket: Ticket,
        val isRenewalEnabled: Boolean,
        val onToggle: (Ticket) -> Unit,
        val renewalState: MutableState<Boolean>,
        val hasFare: Boolean
) : (ModalBottomSheetScope, Composer, Int) -> Unit {

    override fun invoke(modalBottomSheetScope: ModalBottomSheetScope, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller left the scope bits (mask 6) unset, they are filled with 4 if the sheet
        // scope changed and 2 if it did not.
        if ((dirty and 6) == 0) {
            dirty = dirty or if ((composer as ComposerImpl).changed(modalBottomSheetScope)) 4 else 2
        }
        val composerImpl = composer as ComposerImpl
        // The second argument is false only when dirty's bits under 0x13 equal 18. For example,
        // changed 16 with an unchanged scope gives dirty 18. A false result skips to the group
        // end.
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val small = 8f
            val modifier = ModifierCompanion.INSTANCE
            // Drag handle at the top of the sheet
            val handleModifier = androidx.compose.foundation.layout.c_2.q(
                    androidx.compose.foundation.layout.a_2.p(modifier, 0f, small, 1), 35f, 4f)
            // The 35 by 4 handle, padded 8 at the top, is centred horizontally by the sheet scope
            // and drawn as a circle-shaped box in the surface color.
            val alignedHandle = modalBottomSheetScope.align(Alignments.CenterHorizontally, handleModifier)
            val surface = colors.surface()
            val circle = Shapes.CircleShape
            Boxes.box(androidx.compose.foundation.a_2.b(alignedHandle, surface, circle), composerImpl, 0)

            val horizontal = 15f
            val medium = 16f
            // The ticket details are padded 15 at the sides and 16 at the top, with no bottom
            // padding. The divider below gets paddings of 15 and 24.
            val detailsModifier = androidx.compose.foundation.layout.a_2.r(modifier, horizontal, medium, horizontal, 0f, 8)
            TicketViews.ticketDetails(ticket, detailsModifier, composerImpl, 48)

            val large = 24f
            Divider.divider(
                    androidx.compose.foundation.layout.a_2.o(modifier, horizontal, large),
                    colors.surface(),
                    0f,
                    0f,
                    composerImpl,
                    6,
                    12
            )

            val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
            // The row fills the width, with 15 at each side and 24 at the bottom, and centres its
            // children vertically.
            val rowModifier = androidx.compose.foundation.layout.a_2.r(fillMaxWidth, horizontal, 0f, horizontal, large, 2)
            val verticalAlignment = Alignments.CenterVertically
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, verticalAlignment, composerImpl, 48)
            val rowHash = composerImpl.compoundKeyHash
            // The key hash is folded to an Int, and a node is created when inserting and reused
            // otherwise. The policy, locals, key hash and modifier are then set in that order.
            val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
            val rowLocals = composerImpl.currentCompositionLocalMap()
            val rowContentModifier = ComposedModifiers.materialize(composerImpl, rowModifier)
            val nodeFactory = NodeUpdaters.factory
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
            ComposerHelpers.update(composerImpl, rowPolicy, setMeasurePolicy)
            val setCompositionLocalMap = NodeUpdaters.setCompositionLocalMap
            ComposerHelpers.update(composerImpl, rowLocals, setCompositionLocalMap)
            val setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                InteropUtils.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
            }
            val setModifier = NodeUpdaters.setModifier
            ComposerHelpers.update(composerImpl, rowContentModifier, setModifier)

            // The auto-renewal icon sits on a circular background padded by 8 and is sized 20.
            IconButtonComposable.icon(
                    IconResources.painterResource(R.drawable.ic_auto_renewal, 0, composerImpl),
                    null,
                    androidx.compose.foundation.layout.c_2.p(
                            androidx.compose.foundation.layout.a_2.n(
                                    androidx.compose.foundation.a_2.b(modifier, Palette.iconBackground, circle),
                                    small
                            ),
                            20f
                    ),
                    Colors.defaultTint,
                    composerImpl,
                    3120,
                    0
            )

            val label = StringResources.stringResource(composerImpl, R.string.ticket_auto_renewal)
            val labelPadding = androidx.compose.foundation.layout.a_2.p(modifier, medium, 0f, 2)
            // The check guards LayoutWeightElement, which needs a weight above zero; with the
            // constant 1.0 it does not throw.
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // Weight 1.0 with fill lets the label take all row width not used by the icon and the
            // switch, which pushes the switch to the end.
            val labelModifier = labelPadding.then(LayoutWeightElement(1.0f, true))
            val textStyles = TypographyLocal.local
            val titleStyle = (composerImpl.consume(textStyles) as AppTextStyles).title
            TextComposable.text(label, labelModifier, colors.primaryText(), 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, titleStyle, composerImpl, 0, 0, 65528)

            // The switch state is read from renewalState; nothing in this sheet writes to it.
            val checked = renewalState.value
            // The callback is rebuilt when onToggle or the ticket instance changes, or when the
            // slot still holds EMPTY. Otherwise the remembered callback is passed to the switch.
            val toggleChanged = composerImpl.changed(onToggle) or composerImpl.changedInstance(ticket)
            var onCheckedChange = composerImpl.rememberedValue()
            if (toggleChanged || onCheckedChange === ComposerConstants.EMPTY) {
                onCheckedChange = IndexedCallback(28, onToggle, ticket)
                composerImpl.updateRememberedValue(onCheckedChange)
            }
            ToggleSwitchKt.toggleSwitch(checked, onCheckedChange as (Boolean) -> Unit, 0f, 0f, 0f, 0f, 0L, 0L,
                    composerImpl, 0)
            // Closes the row node opened before the icon.
            composerImpl.end(true)

            // Both branches open a replace group with its own key, so the single end(false) after
            // them always closes exactly one group. The enabled branch leaves its group empty.
            if (!isRenewalEnabled) {
                composerImpl.startReplaceGroup(546495819)
                val columnModifier = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.a_2.b(fillMaxWidth, colors.background(), RectangleShapes.rectangle),
                        horizontal,
                        large,
                        horizontal,
                        36f
                )
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composerImpl, 0)
                val columnHash = composerImpl.compoundKeyHash
                val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
                val columnLocals = composerImpl.currentCompositionLocalMap()
                val columnContentModifier = ComposedModifiers.materialize(composerImpl, columnModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposerHelpers.update(composerImpl, columnPolicy, setMeasurePolicy)
                ComposerHelpers.update(composerImpl, columnLocals, setCompositionLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    InteropUtils.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                ComposerHelpers.update(composerImpl, columnContentModifier, setModifier)

                if (hasFare) {
                    composerImpl.startReplaceGroup(1109811766)
                    // A missing fare or missing text yields an empty string rather than null.
                    val fareText = ticket.fare?.text.orEmpty()
                    TextComposable.text(fareText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            (composerImpl.consume(textStyles) as AppTextStyles).title, composerImpl, 0, 0, 65534)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(1110037384)
                    // With no fare, the column shows a hint to make a trip, followed by a caption
                    // in the secondary color padded 8 above.
                    val hint = StringResources.stringResource(composerImpl, R.string.make_trip_to_activate_fare)
                    val hintStyle = (composerImpl.consume(textStyles) as AppTextStyles).title
                    TextComposable.text(hint, null, colors.primaryText(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, hintStyle, composerImpl, 0, 0, 65530)

                    val expiry = StringResources.stringResource(composerImpl,
                            R.string.expiry_date_for_unactivated_fare_90_days)
                    val expiryModifier = androidx.compose.foundation.layout.a_2.r(modifier, 0f, small, 0f, 0f, 13)
                    val captionStyle = (composerImpl.consume(textStyles) as AppTextStyles).caption
                    TextComposable.text(expiry, expiryModifier, colors.secondaryText(), 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, captionStyle, composerImpl, 48, 0, 65528)
                    composerImpl.end(false)
                }
                // Closes the info column node; the replace group around it is closed after the if.
                composerImpl.end(true)
            } else {
                composerImpl.startReplaceGroup(542179348)
            }
            composerImpl.end(false)
        } else {
            // When shouldExecute is false, the sheet's group is skipped to its end.
            composerImpl.skipToGroupEnd()
        }
    }
}
