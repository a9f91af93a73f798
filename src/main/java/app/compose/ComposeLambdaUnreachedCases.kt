/*
 * Dispatches by fid to two composable bodies written directly against the composer. Case 11 draws
 * an image in a Box that switches between fit and crop and attaches a remembered toggle while
 * expanded. Case 13 draws a small centred spacer above a two-column lazy grid built from a
 * transport record and a date string. The captured first and second are cast per case, while p1 to
 * p3 carry the case's argument, the composer and the changed bitmask. Each case runs in the same
 * order: settle the changed flags, decide whether to execute or skip, then build its content,
 * reusing lambdas remembered in slots.
 */
package app.compose

import android.content.Context
import android.hardware.Camera
import androidx.activity.OnBackPressedDispatcher
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.lifecycle.LifecycleOwner
import app.railways.TicketBookingUiState
import app.railways.TrainSearchViewModel
import callbacks.IndexedCallback
import camera.CameraSelection
import camerabuild.PreviewBuilder
import checks.Preconditions
import components.Buttons
import components.NotificationItems
import composables.ComposableLambdas
import effects.CameraBindEffect
import feedback.FeedbackAction
import feedback.FeedbackScreen
import fonts.FontWeight
import formatting.AmountFormatter
import app.ui2.ChannelFactory
import foundation.Clips
import foundation.Dialogs
import foundation.Images
import foundation.PagerMath
import foundation.Scrolling
import geometry.Offset
import gestures.DragDelta
import gestures.DragEventLoop
import gestures.DragNode
import gestures.Orientation
import graphics.Colors
import graphics.RectShapes
import grid.FixedColumns
import helpers.Checks
import app.dispatch2.ComposeUtils
import app.dispatch2.*
import androidx.compose.foundation.b
import androidx.compose.foundation.layout.f
import layout.align
import foundation.bitmapImage
import foundation.image
import fonts.NORMAL
import geometry.minus
import imageload.DEFAULT_TRANSFORM
import material.LOCAL_TYPOGRAPHY
import material.bodyStrong
import material.text
import pager.currentPage
import pager.layoutInfo
import pager.pageSizeWithSpacing
import snapping.toPx
import theme.textPrimary
import java.util.Calendar
import helpers.Grids
import helpers.MenuRows
import helpers.PainterResources
import helpers.Strings
import imageload.AsyncImages
import imageload.ImageLocals
import imageload.ImagePainter
import imageload.ModelEquality
import imageloader.ImageLoaders
import imagestate.ImageRequestState
import keyhash.KeyHashUpdater
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import lambdas.ConstantLambda
import layout.Arrangements
import layout.ColumnPolicies
import layout.ColumnScope
import layout.InsetModifiers
import layout.LayoutBasics
import app.compose4.PaddingValues
import layout.PairLambda
import layout.RowPolicies
import lifecyclecompose.LifecycleLocals
import listeners.ToggleLambda
import material.TabPosition
import material.Texts
import material.Typography
import material.TypographyLocals
import navtypes.CollectionArgType
import navtypes.NavArgType
import node.NodeSetters
import overlays.ImageStateLambda
import overlays.Loading
import pager.DefaultPagerState
import pager.PagerState
import pager.PagerThresholds
import pointer.PointerChange
import routes.RouteBuilder
import routing.ParamType
import runtime.ComposeOps
import app.dispatch2.ComposerImpl
import androidx.compose.runtime.MutableState
import runtime.Slots
import screens.BoundAction
import app.devices.ChangePasswordScreen
import settingsactions.SettingsAction
import shapes.Shapes
import snapping.SnapDefaults
import app.text.saver.TextStyle
import textalign.TextAlignment
import theme.AppColors
import theme.Palette
import typography.Fonts
import app.http2.Alignments
import app.http2.EmptyModifier
import app.http2.Modifier
import app.http2.ModifierMaterializer
import uilayout.ContentScale
import uilayout.ContentScales
import units.LayoutDirection
import uz.atto.android.core.models.cards.CardTransfer
import uz.atto.android.core.models.face_pay.FacePayInfo
import uz.atto.android.core.models.feedback.TransportInfo
import uz.atto.android.core.models.notifications.AppNotification
import uz.genesis.asop.R
import uz.genesis.asop.data.models.AppInfo
import uz.genesis.asop.ui.face_pay.FacePayActivity
import uz.genesis.asop.ui.notifications.NotificationsActivity
import uz.genesis.asop.ui.settings.ChangePasswordActivity
import uz.genesis.asop.ui.trip_feedback.TripFeedbackActivity
import widgets.DatePickerColors
import widgets.DatePickerState
import widgets.DatePickers
import widgets.Icons
import widgets.Labels

/**
 * Cases of [ComposeLambda] that nothing in the app constructs and that name classes the first commit
 * lacks (see README): moved here unchanged, out of the build. [first] and [second] are the values
 * the hub captured. (Kind 10, the notification row that the notifications list builds, is back in
 * the hub.)
 */
@Suppress("UNCHECKED_CAST")
internal class ComposeLambdaUnreachedCases(val first: Any?, val second: Any?) {
    /**
     * Returns Unit for every fid; an fid other than 11 or 13 matches no branch and does nothing.
     */
    fun invoke(fid: Int, p1: Any?, p2: Any?, p3: Any?): Any? {
        // A remembered value identical to this marker means the slot was never filled, so the
        // lambda must be created and stored.
        val empty = Slots.EMPTY
        val base = EmptyModifier.INSTANCE
        when(fid){
            11 ->{
                val painter = first as ImagePainter
                val toggleState = second as MutableState<Any?>
                val expanded = p1 as Boolean
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                // Bits 2 and 4 of changed describe expanded; when the caller left them 0, the
                // composer compares expanded with its last value and sets 4 if it changed or 2 if
                // not.
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.changedBoolean(expanded)) 2 else 4)
                }
                // Mask 0x13 keeps bits 1, 2 and 16; a result of 18 means expanded is known
                // unchanged with bit 16 set and bit 1 clear. Example: changed 18 gives 18, so
                // rendering may be skipped; changed 20 gives 16, so it renders.
                val shouldRender = (changed and 0x13) != 18
                // When this returns false, the else branch skips the whole group and the previous
                // output stays in place.
                if (composer.shouldExecute(changed and 1, shouldRender)) {
                    // When expanded the whole image is shown (FIT); when collapsed it fills and
                    // crops.
                    val scale = if (expanded) ContentScales.FIT else ContentScales.CROP
                    val fillSize = androidx.compose.foundation.layout.c_2.c
                    val boxPolicy = LayoutBasics.boxMeasurePolicy(Alignments.TOP_START, false)
                    val keyHash = composer.compoundKeyHash
                    // Folds the 64-bit compound key hash into an Int by XOR-ing its high half into
                    // its low half; e.g. 0x0000_0001_0000_0002 gives 3.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals = composer.currentLocals()
                    val boxModifier = ModifierMaterializer.materialize(composer, fillSize)
                    val factory = NodeSetters.CONSTRUCTOR
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused, and the setters below update it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The node setters run in this order on every pass: measure policy,
                    // composition locals, key hash, then modifier.
                    ComposeOps.setNodeValue(composer, boxPolicy, NodeSetters.SET_MEASURE_POLICY)
                    ComposeOps.setNodeValue(composer, locals, NodeSetters.SET_LOCAL_MAP)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    // The key hash is written only on insert or when the remembered hash differs,
                    // so an unchanged hash costs no write.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        KeyHashUpdater.apply(hash, composer, hash, setKeyHash)
                    }
                    ComposeOps.setNodeValue(composer, boxModifier, NodeSetters.SET_MODIFIER)
                    var onToggle = composer.rememberedValue()
                    // This block is created once per slot. It is attached only when expanded, and
                    // the constant block below only when collapsed.
                    if (onToggle === empty) {
                        // ToggleLambda kind 20 captures toggleState; because it is remembered, the
                        // same instance is kept across recompositions.
                        onToggle = ToggleLambda(toggleState, 20)
                        composer.updateRememberedValue(onToggle)
                    }
                    val expandedModifier = ComposeUtils.conditional(base, expanded, onToggle as (Any?) -> Any?)
                    val collapsed = !expanded
                    var collapsedBlock = composer.rememberedValue()
                    if (collapsedBlock === empty) {
                        // ConstantLambda(14) captures nothing, so it is built only when its slot
                        // is still empty.
                        collapsedBlock = ConstantLambda(14)
                        composer.updateRememberedValue(collapsedBlock)
                    }
                    Images.image(painter, null, ComposeUtils.conditional(expandedModifier, collapsed, collapsedBlock as (Any?) -> Any?), null,
                        scale, 0.0f, null, composer, 48, 104)
                    // Closes the node group opened by startReusableNode; the start and end calls
                    // must stay paired or the composer's groups are unbalanced.
                    composer.endGroup(true)
                } else {
                    // Nothing relevant changed, so the group's earlier output is kept.
                    composer.skipToGroupEnd()
                }
            }
            13 ->{
                val transportInfo = first as TransportInfo
                // formattedDate may be null; it is compared by equality when deciding whether to
                // rebuild the grid content.
                val formattedDate = second as String?
                val columnScope = p1 as ColumnScope
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // This follows the same flag rule as paddingValues: 4 when columnScope
                    // changed, 2 when not.
                    changed = changed or (if (composer.changed(columnScope)) 4 else 2)
                }
                // This uses the same skip rule as case 11: 18 under mask 0x13 means columnScope is
                // known unchanged with bit 16 set.
                val shouldRender = (changed and 0x13) != 18
                if (composer.shouldExecute(changed and 1, shouldRender)) {
                    val handleModifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.a_2.p(base,
                        0.0f, 8f, 1), 35f, 4f)
                    // The spacer is aligned to the column's horizontal centre before its
                    // background and shape are applied.
                    LayoutBasics.spacer(androidx.compose.foundation.a_2.b(columnScope.align(Alignments.CENTER_HORIZONTAL, handleModifier),
                        Palette.HANDLE, Shapes.CIRCLE), composer, 0)
                    // The grid's column count is fixed at 2.
                    val columns = FixedColumns(2)
                    val horizontal = 24f
                    val vertical = 16f
                    val gridModifier = InsetModifiers.systemBarsPadding(androidx.compose.foundation.layout.a_2.q(base, horizontal,
                        vertical, horizontal, vertical))
                    // The grid content is rebuilt when transportInfo is a different instance or
                    // formattedDate is no longer equal.
                    val keysChanged = composer.changedInstance(transportInfo) or composer.changed(formattedDate)
                    // On a later pass with the same keys, the stored PairLambda is reused, so the
                    // grid's item block keeps its identity.
                    var content = composer.rememberedValue()
                    if (keysChanged || content === empty) {
                        // PairLambda kind 13 captures both keys, so the grid items read
                        // transportInfo and formattedDate through it.
                        content = PairLambda(13, transportInfo, formattedDate)
                        composer.updateRememberedValue(content)
                    }
                    Grids.lazyGrid(columns, gridModifier, null, null, null, null, null, false, null, content as (Any?) -> Any?,
                        composer, 0, 1020)
                } else {
                    // This is skipped the same way as case 11.
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every fid, handled or not, returns Unit.
        return Unit
    }
}
