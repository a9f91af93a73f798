/*
 * Supplies the bodies behind several composable content slots and plain callbacks, choosing one by
 * the fid fixed at construction. In every case, first and second are the captured values and p1 to
 * p3 are the call arguments. Composable cases take the composer in p2 and change flags in p3, run
 * their body only when the composer agrees, and otherwise skip to the group end. Layout nodes are
 * emitted by hand in a fixed order: start a reusable node, create or reuse it, set its measure
 * policy, locals, key hash and modifier, emit the children, then close it with endGroup(true).
 * Remembered values come from the composer's slots in call order, so within a case the sequence of
 * rememberedValue calls must stay the same from one composition to the next. The non-composable
 * cases store a picked date, select a tab, build a route, forward drag events, or choose a pager
 * snap offset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import layout.Arrangements
import layout.ColumnPolicies
import layout.ColumnScope
import layout.InsetModifiers
import layout.LayoutBasics
import app.compose4.PaddingValues
import layout.RowPolicies
import lifecyclecompose.LifecycleLocals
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
import components.NotificationItems
import screens.BoundAction
import uz.atto.android.core.models.notifications.AppNotification
import uz.genesis.asop.ui.notifications.NotificationsActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import runtime.Slots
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
import uz.genesis.asop.R
import uz.genesis.asop.data.models.AppInfo
import uz.genesis.asop.ui.face_pay.FacePayActivity
import uz.genesis.asop.ui.settings.ChangePasswordActivity
import uz.genesis.asop.ui.trip_feedback.TripFeedbackActivity
import widgets.DatePickerColors
import widgets.DatePickerState
import widgets.DatePickers
import widgets.Icons
import widgets.Labels

/** Composable and callback bodies selected by [fid], with two captured values (kind 6, library internals, is in ComposeLambdaLibraryCases.kt). */
class ComposeLambda(val fid: Int, val first: Any?, val second: Any?) : Function3<Any?, Any?, Any?, Any?> {

    // Picks the snap target of a pager fling from the velocity and the two candidate offsets.
    private fun snapTargetOffset(p1: Any?, p2: Any?, p3: Any?): Any {
        // The pager and layout direction are captured at construction. p1 is the fling velocity,
        // and p2 and p3 are the two candidate snap offsets. p2 is returned unless one of the rules
        // below picks p3.
        val pagerState = first as PagerState
        val layoutDirection = second as LayoutDirection
        val velocity = p1 as Float
        var lowerBound = p2 as Float
        val upperBound = p3 as Float
        // forward starts as the pager's own direction estimate. For a horizontal pager in a
        // non-Ltr layout it is inverted below, so that the later rules work in visual direction.
        var forward = PagerMath.isForward(pagerState, velocity)
        val orientation = pagerState.layoutInfo().orientation
        val vertical = Orientation.Vertical
        var flingDirection = 0
        if (orientation != vertical && layoutDirection != LayoutDirection.Ltr) {
            if (!forward) {
                forward = true
            } else {
                forward = false
            }
        }
        // A zero page size would divide by zero, so the fraction is then 0. That also makes
        // fractionalPart 0, which passes the decision to the threshold and nearest-candidate
        // checks.
        val pageSize = pagerState.layoutInfo().pageSize
        val offsetFraction: Float
        if (pageSize == 0) {
            offsetFraction = 0.0f
        } else {
            offsetFraction = PagerMath.scrollOffset(pagerState) / pageSize
        }
        // toInt truncates toward zero, so fractionalPart keeps the sign of offsetFraction. For
        // example, 2.3 gives 0.3 and -1.7 gives -0.7. Only its magnitude is compared with 0.5
        // below.
        val fractionalPart = offsetFraction - offsetFraction.toInt()
        val density = pagerState.density
        // A speed below the minimum fling velocity, converted to pixels with the pager's density,
        // counts as no fling and leaves flingDirection at 0. Otherwise a positive velocity gives 1
        // and a negative one gives 2.
        if (!(Math.abs(velocity) < density.toPx(SnapDefaults.MIN_FLING_VELOCITY))) {
            if (velocity > 0.0f) {
                flingDirection = 1
            } else {
                flingDirection = 2
            }
        }
        // With no fling, the choice is positional. Past half a page, forward decides whether p3
        // wins. Below that, once the offset reaches the threshold ratio, the reverse of forward
        // decides. Otherwise the candidate nearer zero wins, and ties go to p3. For example, a 150
        // px threshold and 1000 px pages give min(150, 500) / 1000 = 0.15, so a fraction of 0.3
        // with forward false picks p3. The threshold ratio uses pageSizeWithSpacing, while the
        // fraction uses pageSize.
        if (flingDirection == 0) {
            if (if (Math.abs(fractionalPart) > 0.5f) forward
                else if (Math.abs(offsetFraction) >= Math.abs(Math.min(pagerState.density.toPx(PagerThresholds.POSITIONAL_THRESHOLD), pagerState.pageSizeWithSpacing() / 2.0f) / pagerState.pageSizeWithSpacing())) !forward
                else !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                lowerBound = upperBound
            }
        } else if (flingDirection != 1) {
            // A negative fling keeps p2 unchanged, whatever the positional rules would have
            // chosen.
            if (flingDirection != 2) {
                lowerBound = 0.0f
            }
        } else {
            // A positive fling always settles on p3, ignoring the offset fraction and the
            // candidates' distances.
            lowerBound = upperBound
        }
        return lowerBound
    }

    // Row content of an app button: icon, name and a chevron.
    private fun appButtonContent(p1: Any?, p2: Any?, p3: Any?): Any {
        // item supplies the icon bitmap and the display name, and appColors1 supplies the tint for
        // the title and the chevron. p1 is not read.
        val item = first as AppInfo
        val appColors1 = second as AppColors
        val composer = p2 as ComposerImpl
        val changed = p3 as Int
        // The body runs unless the masked change bits equal exactly 16. The low bit goes to
        // shouldExecute separately. When the body is skipped, the row emitted earlier stays as it
        // was.
        val shouldRender = (changed and 0x11) != 16
        if (composer.shouldExecute(changed and 1, shouldRender)) {
            val fillWidth = androidx.compose.foundation.layout.c_2.a
            val centerVertical = Alignments.CENTER_VERTICAL
            // The row policy places children from the start and centers them vertically. The
            // composer is passed in, so the policy can be memoized in the slot table.
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertical, composer, 48)
            val keyHash = composer.compoundKeyHash
            // The composer's compound key hash is narrowed to an Int. The comparison with the slot
            // value below means the node's key hash is rewritten only on insertion or when it
            // differs.
            val hash = (keyHash xor (keyHash ushr 32)).toInt()
            val locals = composer.currentLocals()
            val rowModifier = ModifierMaterializer.materialize(composer, fillWidth)
            val factory = NodeSetters.CONSTRUCTOR
            // The setters that follow act on the current node, so they must come after createNode
            // or useNode. The matching endGroup(true) after the children closes this node. On
            // first insertion the node is built from the constructor factory; on later passes the
            // existing node is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeOps.setNodeValue(composer, rowPolicy, NodeSetters.SET_MEASURE_POLICY)
            ComposeOps.setNodeValue(composer, locals, NodeSetters.SET_LOCAL_MAP)
            val setKeyHash = NodeSetters.SET_KEY_HASH
            if (composer.inserting || composer.rememberedValue() != hash) {
                KeyHashUpdater.apply(hash, composer, hash, setKeyHash)
            }
            ComposeOps.setNodeValue(composer, rowModifier, NodeSetters.SET_MODIFIER)
            val icon = item.icon
            val base = EmptyModifier.INSTANCE
            // Without a bitmap, a spacer with the same 44 size, white fill and rounded shape holds
            // the icon's place, so names line up across rows with and without icons. Each branch
            // has its own replace-group key, so switching between them replaces that part of the
            // slot table instead of reusing it.
            if (icon != null) {
                composer.startReplaceGroup(-1478336466)
                Images.bitmapImage(item.icon, null,
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.p(base, 44f), Colors.WHITE,
                        Shapes.rounded(10f)), ContentScales.FILL_BOUNDS, composer, 24624, 232)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-1477950454)
                LayoutBasics.spacer(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.p(base, 44f), Colors.WHITE,
                    Shapes.rounded(10f)), composer, 0)
                composer.endGroup(false)
            }
            val name = item.name
            // A missing name is shown as an empty label instead of failing.
            val title = if (name == null) "" else name
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill true makes the title take all the width left over after the icon
            // and the chevron, which pushes the chevron to the row's end.
            val titleModifier = androidx.compose.foundation.layout.a_2.p(LayoutWeightElement(1.0f, true), 16f, 0.0f, 2)
            val fontSize = ComposeUtils.sp(composer, 14)
            val fontFamily = Fonts.MAIN
            val fontWeight = FontWeight.NORMAL
            Labels.label(title, titleModifier, appColors1.textPrimary(), fontSize, fontWeight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 1572864, 0, 261928)
            // The chevron uses the same primary text color as the title, so both follow the theme
            // together.
            Icons.icon(PainterResources.painter(R.drawable.ic_chevron_right_white, 0, composer), null, null, appColors1.textPrimary(),
                composer, 48, 4)
            // Closes the row node opened by startReusableNode, after the icon, title and chevron
            // have been emitted into it.
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // empty marks a slot that has never been written. Each remember block compares against it
        // by identity to decide whether to build its value for the first time.
        val empty = Slots.EMPTY
        val base = EmptyModifier.INSTANCE
        // Each case ends at the final return Unit, except 15 and 16, which return their helper's
        // result directly.
        when(fid){
            0 ->{
                // The face capture screen. activity supplies camera permission, the captured photo
                // and the action targets, second is the loading flag, and p1 is the scaffold
                // padding.
                val activity = first as FacePayActivity
                val loadingState = second as State<Any?>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                // When the caller left the padding's change bits unset, they are filled in from
                // the composer: 4 when paddingValues differs from the stored value, 2 otherwise.
                // The 0x13 mask below then takes those bits into account when deciding whether to
                // skip.
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.changed(paddingValues)) 2 else 4)
                }
                val shouldRender = (changed and 0x13) != 18
                if (composer.shouldExecute(changed and 1, shouldRender)) {
                    val black = Colors.BLACK
                    val rectangle = RectShapes.RECTANGLE
                    val screenModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(base, black, rectangle),
                        paddingValues)
                    val centerHorizontal = Alignments.CENTER_HORIZONTAL
                    // The column stacks the close button, title, hint, preview box and capture
                    // button from the top, centered horizontally.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, centerHorizontal, composer, 48)
                    val keyHash = composer.compoundKeyHash
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals = composer.currentLocals()
                    val columnModifier = ModifierMaterializer.materialize(composer, screenModifier)
                    val factory = NodeSetters.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                    ComposeOps.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.SET_LOCAL_MAP
                    ComposeOps.setNodeValue(composer, locals, setLocalMap)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        KeyHashUpdater.apply(hash, composer, hash, setKeyHash)
                    }
                    val setModifier = NodeSetters.SET_MODIFIER
                    ComposeOps.setNodeValue(composer, columnModifier, setModifier)
                    val closeIcon = PainterResources.painter(R.drawable.ic_close, 0, composer)
                    val end = Alignments.END
                    val closeAligned = androidx.compose.foundation.layout.a_2.r(HorizontalAlignElement(end), 0.0f, 16f, 22f,
                        0.0f, 9)
                    val closeBackground = Palette.BUTTON_BACKGROUND
                    val circle = Shapes.CIRCLE
                    val closeModifier = Clips.clip(androidx.compose.foundation.a_2.b(closeAligned, closeBackground, circle), circle)
                    val dispatcher = activity.onBackPressedDispatcher
                    val capturedPhoto = activity.capturedPhoto
                    // The close handler is rebuilt only when the dispatcher instance changes or
                    // the slot is still empty, so recompositions reuse one handler object.
                    val dispatcherChanged = composer.changedInstance(dispatcher)
                    var onClose = composer.rememberedValue()
                    if (dispatcherChanged || onClose === empty) {
                        onClose = androidx.activity.v0_2(0, dispatcher, OnBackPressedDispatcher::class.java,
                            "onBackPressed", "onBackPressed()V", 0, 8)
                        composer.updateRememberedValue(onClose)
                    }
                    Images.image(closeIcon, null,
                        androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.e(closeModifier, false,
                            null, onClose as () -> Unit, 15), 10f), null, null, 0.0f, null, composer, 48, 120)
                    // The title and hint share the 20 side padding used for the preview box. The
                    // hint adds 25 below itself before the preview starts.
                    val title = Strings.string(composer, R.string.face_scan_title)
                    val sidePadding = 20f
                    val titleModifier = androidx.compose.foundation.layout.a_2.q(base, sidePadding, 18f, sidePadding, 12f)
                    val white = Colors.WHITE
                    val typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY
                    Texts.text(title, titleModifier, white, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(typographyLocal) as Typography).headline, composer, 432, 0, 65528)
                    val hint = Strings.string(composer, R.string.face_scan_hint)
                    val bottomPadding = 25f
                    val hintModifier = androidx.compose.foundation.layout.a_2.r(base, sidePadding, 0.0f, sidePadding, bottomPadding, 2)
                    val hintColor = Palette.HINT
                    val bodyStyle = (composer.consume(typographyLocal) as Typography).body
                    Texts.text(hint, hintModifier, hintColor, 0L, null, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null,
                        bodyStyle, composer, 48, 0, 65016)
                    val fillWidth: Modifier = androidx.compose.foundation.layout.c_2.a
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The weight is capped at Float.MAX_VALUE; the value 1.0 passes through
                    // unchanged.
                    val weight = if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE
                    // The preview box fills the width and, through its weight, takes the column's
                    // remaining height, so the texts above and the button below keep their natural
                    // sizes.
                    val previewArea = androidx.compose.foundation.layout.a_2.p(fillWidth.then(LayoutWeightElement(weight, true)),
                        sidePadding, 0.0f, 2)
                    // The box is a second node nested in the column. It reuses the column's
                    // factory and setters and is closed by the endGroup(true) after the three-way
                    // branch.
                    val boxPolicy = LayoutBasics.boxMeasurePolicy(Alignments.TOP_START, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                    val boxLocals = composer.currentLocals()
                    val boxModifier = ModifierMaterializer.materialize(composer, previewArea)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.setNodeValue(composer, boxPolicy, setMeasurePolicy)
                    ComposeOps.setNodeValue(composer, boxLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        KeyHashUpdater.apply(boxHash, composer, boxHash, setKeyHash)
                    }
                    ComposeOps.setNodeValue(composer, boxModifier, setModifier)
                    val previewShape = Shapes.rounded(sidePadding)
                    // Three states are checked in order. A captured photo replaces the live
                    // preview. Otherwise the camera preview is shown when permission was granted.
                    // Otherwise a dialog is shown, whose dismiss handler is built from the
                    // activity and the name finish.
                    if (capturedPhoto.value != null) {
                        composer.startReplaceGroup(-2022431164)
                        AsyncImages.asyncImage(capturedPhoto.value,
                            Clips.clip(androidx.compose.foundation.layout.a_2.f(fillWidth, 1.0f), previewShape),
                            null, composer, 48, 2040)
                        composer.endGroup(false)
                    } else if (activity.cameraGranted.value as Boolean) {
                        composer.startReplaceGroup(-2021879054)
                        val context = composer.consume(LocalContext) as Context
                        val owner = composer.consume(LifecycleLocals.LOCAL_OWNER) as LifecycleOwner
                        // The camera scan runs only while this slot is empty, so the result is
                        // computed once and reused as long as the group stays in composition.
                        var lensFacingValue = composer.rememberedValue()
                        if (lensFacingValue === empty) {
                            val info = Camera.CameraInfo()
                            val numberOfCameras = Camera.getNumberOfCameras()
                            var index = 0
                            var hasFrontCamera: Int
                            while (true) {
                                if (index >= numberOfCameras) {
                                    hasFrontCamera = 0
                                    break
                                }
                                Camera.getCameraInfo(index, info)
                                // facing 1 is Camera.CameraInfo.CAMERA_FACING_FRONT. The scan
                                // stops at the first front camera. hasFrontCamera stays 0 when no
                                // front camera is found, including when numberOfCameras is 0.
                                if (info.facing == 1) {
                                    hasFrontCamera = 1
                                    break
                                }
                                index++
                            }
                            // Front lens (0) when a front camera exists, otherwise back lens (1).
                            lensFacingValue = hasFrontCamera xor 1
                            composer.updateRememberedValue(lensFacingValue)
                        }
                        val lensFacing = (lensFacingValue as Number).toInt()
                        // The preview use case is built anew each time this branch composes. The
                        // PreviewView is remembered, so the same view instance stays attached
                        // across recompositions.
                        val preview = PreviewBuilder(3).build()
                        var previewViewValue = composer.rememberedValue()
                        if (previewViewValue === empty) {
                            previewViewValue = PreviewView(context)
                            composer.updateRememberedValue(previewViewValue)
                        }
                        val view = previewViewValue as PreviewView
                        // The selector's filter set holds one entry built from lensFacing. The
                        // argument check rejects only -1, and lensFacing here is always 0 or 1.
                        val filters = LinkedHashSet<Any>()
                        Checks.checkArgument("The specified lens facing is invalid.", lensFacing != -1)
                        filters.add(androidx.camera.core.impl.n1_2(lensFacing))
                        val selector = CameraSelection(filters)
                        val unit = Unit
                        // The bind effect is rebuilt when any of activity, owner, selector,
                        // preview or view is a different instance. Kotlin's or on Boolean does not
                        // short-circuit, so all five changedInstance calls run and each consumes
                        // its slot on every pass.
                        val keysChanged = composer.changedInstance(activity) or composer.changedInstance(owner) or
                            composer.changedInstance(selector) or composer.changedInstance(preview) or composer.changedInstance(view)
                        var bindEffect = composer.rememberedValue()
                        if (keysChanged || bindEffect === empty) {
                            bindEffect = CameraBindEffect(activity, owner, selector, preview, view, null, 4)
                            composer.updateRememberedValue(bindEffect)
                        }
                        // The remembered bind effect is launched with the constant key Unit.
                        ComposeOps.launchEffect(composer, unit, bindEffect as (Any?, Any?) -> Any?)
                        val viewChanged = composer.changedInstance(view)
                        var viewFactory = composer.rememberedValue()
                        if (viewChanged || viewFactory === empty) {
                            // The view factory captures the remembered PreviewView, so the
                            // composed view is the same instance the bind effect received.
                            viewFactory = ViewFactoryLambda(14, view)
                            composer.updateRememberedValue(viewFactory)
                        }
                        // The live preview is clipped to the same rounded shape as the captured
                        // photo, so the two states occupy an identical area.
                        androidx.compose.ui.viewinterop.a_2.a(viewFactory as (Any?) -> Any?,
                            Clips.clip(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.a,
                                1.0f), previewShape), null, composer, 0, 4)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-2019741728)
                        val activityChanged = composer.changedInstance(activity)
                        var onDismiss = composer.rememberedValue()
                        // The dismiss handler is rebuilt only when the activity instance changes.
                        if (activityChanged || onDismiss === empty) {
                            onDismiss = androidx.activity.v0_2(0, activity, FacePayActivity::class.java, "finish",
                                "finish()V", 0, 9)
                            composer.updateRememberedValue(onDismiss)
                        }
                        Dialogs.alertDialog(onDismiss as () -> Unit,
                            ComposableLambdas.rememberLambda(1066699655, ActivityLambda(activity, 0), composer), null, null,
                            StaticComposables.DIALOG_CONTENT, null, 0L, 0L, null, composer, 24624, 492)
                        composer.endGroup(false)
                    }
                    // Closes the preview box node. The capture button that follows belongs to the
                    // column.
                    composer.endGroup(true)
                    val captureText = Strings.string(composer, R.string.capture)
                    val captureActivityChanged = composer.changedInstance(activity)
                    var onCapture = composer.rememberedValue()
                    // The capture handler is built from the activity and the name takePhoto, and
                    // is rebuilt only when the activity instance changes.
                    if (captureActivityChanged || onCapture === empty) {
                        onCapture = androidx.activity.v0_2(0, activity, FacePayActivity::class.java, "takePhoto",
                            "takePhoto()V", 0, 12)
                        composer.updateRememberedValue(onCapture)
                    }
                    // The capture button gets 25 side padding and 40 bottom padding inside the
                    // system-bar insets. It is emitted in all three preview states.
                    Buttons.primaryButton(captureText, onCapture as () -> Unit,
                        InsetModifiers.systemBarsPadding(androidx.compose.foundation.layout.a_2.r(base, bottomPadding, 0.0f, bottomPadding, 40f, 2)
                            .then(androidx.compose.foundation.layout.c_2.a)), false, false, null, null, composer, 0, 120)
                    // Closes the column node opened at the start of this case.
                    composer.endGroup(true)
                    // The loading dialog comes after the column in the same group, so it is
                    // composed whichever preview state is active. It is driven by the boolean held
                    // in second.
                    Loading.loadingDialog(loadingState.value as Boolean, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 ->{
                // An avatar image. first supplies the photo URL, and second holds the ContentScale
                // used to draw it.
                val info = first as FacePayInfo
                val contentScaleState = second as MutableState<Any?>
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                if (composer.shouldExecute(changed and 1, shouldRender)) {
                    var photoUrl = info.photoUrl
                    // A null URL becomes an empty string, so the image request always has a
                    // non-null model.
                    if (photoUrl == null) {
                        photoUrl = ""
                    }
                    // The state callback is remembered without keys and built only while the slot
                    // is empty. It receives contentScaleState, which the image also reads below.
                    var onState = composer.rememberedValue()
                    if (onState === empty) {
                        onState = ImageStateLambda(contentScaleState, 5)
                        composer.updateRememberedValue(onState)
                    }
                    val onStateChange = onState as (Any?) -> Any?
                    val crop = ContentScales.CROP
                    val loader = ImageLoaders.singleton(composer.consume(LocalContext) as Context)
                    val equality = composer.consume(ImageLocals.LOCAL_MODEL_EQUALITY) as ModelEquality
                    // The painter is remembered from the URL, the model equality and the context's
                    // singleton loader. contentScaleState.value is read during composition, so a
                    // change to that state recomposes this image with the new scale.
                    Images.image(AsyncImages.rememberPainter(ImageRequestState(photoUrl, equality, loader), ImagePainter.DEFAULT_TRANSFORM,
                        onStateChange, crop, composer), null,
                        Clips.clip(androidx.compose.foundation.layout.c_2.p(base, 40f), Shapes.CIRCLE), null,
                        contentScaleState.value as ContentScale?, 0.0f, null, composer, 48, 104)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                // The date-picker callback: p1 is the day, p2 the month and p3 the year. first is
                // the view model whose state receives the date, and second controls whether the
                // dialog is visible.
                val viewModel = first as TrainSearchViewModel
                val dialogVisible = second as MutableState<Any?>
                val day = p1 as Int
                val month = p2 as Int
                val year = p3 as Int
                val instance = Calendar.getInstance()
                // This clears Calendar fields 14, 13, 12, 10, 11 and 9 (millisecond, second,
                // minute, hour, hour of day, AM/PM), then sets year (1), month (2) and day of
                // month (5). Calendar.MONTH counts from 0, so month is stored as given.
                instance.clear(14)
                instance.clear(13)
                instance.clear(12)
                instance.clear(10)
                instance.clear(11)
                instance.clear(9)
                // With every time field cleared, the stored time is the start of the chosen day in
                // the default time zone.
                instance.set(1, year)
                instance.set(2, month)
                instance.set(5, day)
                val uiState = viewModel.stateFlow
                // This is a read, copy and compareAndSet loop. If another writer replaces the
                // state between the read and the swap, compareAndSet fails and the copy is rebuilt
                // from the newer value, so only tripDate changes and concurrent edits to other
                // fields are kept.
                while (true) {
                    val current = uiState.value
                    val state = current as TicketBookingUiState
                    if (uiState.compareAndSet(current, state.copy(tripDate = instance.time))) {
                        break
                    }
                }
                // The dialog is hidden only after the new date has been stored.
                dialogVisible.value = false
            }
            3 ->{
                // A tab label. first is the title text, and second is the pager whose current page
                // chooses the style. p1 is not read.
                val title = first as String?
                val pagerState: PagerState = second as DefaultPagerState
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                if (composer.shouldExecute(changed and 1, shouldRender)) {
                    val tabModifier = androidx.compose.foundation.layout.a_2.p(base, 0.0f, 14f, 1)
                    val style: TextStyle
                    // The strong style is used only while the pager's current page is 1. The check
                    // does not involve the title, so every label built by this case switches style
                    // at the same moment.
                    if (pagerState.currentPage() == 1) {
                        composer.startReplaceGroup(1580554597)
                        style = (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as Typography).bodyStrong
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(1580653797)
                        style = (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as Typography).body
                        composer.endGroup(false)
                    }
                    Texts.text(title, tabModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                // The tab indicator callback. p1 is the list of tab positions, and the entry at
                // the pager's current page is stored in selectedTab. The current page must be a
                // valid index into that list, or get throws IndexOutOfBoundsException.
                val pagerState: PagerState = first as DefaultPagerState
                val selectedTab = second as MutableState<Any?>
                val tabPositions = p1 as List<*>
                selectedTab.value = tabPositions[pagerState.currentPage()] as TabPosition?
            }
            5 ->{
                // The route argument callback, invoked once per argument. p1 is the argument's
                // element index in the serializer, p2 its name and p3 its nav type. first maps
                // argument names to their lists of string values.
                val arguments = first as Map<*, *>
                val builder = second as RouteBuilder
                val index = p1 as Int
                val argName = p2 as String
                val navType = p3 as NavArgType
                // A name missing from the map throws NullPointerException, and a value that is not
                // a List fails the cast.
                val values = arguments[argName]!! as List<*>
                // An argument becomes a path segment only when its nav type is not a collection
                // and the serializer marks the element as required. Collection types and optional
                // elements become query parameters.
                val paramType = if (navType !is CollectionArgType && !(builder.serializer as KSerializer<*>).descriptor.isElementOptional(index))
                    ParamType.PATH else ParamType.QUERY
                when (paramType) {
                    ParamType.PATH -> {
                        // A path argument must have exactly one value. Zero or several throw
                        // IllegalArgumentException naming the argument and the count found.
                        if (values.size != 1) {
                            throw IllegalArgumentException("Expected one value for argument $argName, found ${values.size}values instead.")
                        }
                        // The single value is appended after a slash. For example, a path of /trip
                        // with the value 42 becomes /trip/42.
                        val value = values.first() as String?
                        builder.path = (builder.path as String?) + "/" + value
                    }
                    ParamType.QUERY -> {
                        // Each value becomes its own query entry under the same name. For example,
                        // [a, b] adds two entries, and an empty list adds none.
                        for (value in values) {
                            builder.addQuery(argName, value as String?)
                        }
                    }
                }
            }
            7 ->{
                // The change-password content. second holds the error message passed to the
                // screen, and p1 is the scaffold padding, applied as the screen's modifier.
                val activity = first as ChangePasswordActivity
                val errorState: State<Any?> = second as MutableState<Any?>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                // This fills the padding's change bits the same way as the face capture case,
                // before the 0x13 skip test.
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.changed(paddingValues)) 2 else 4)
                }
                val shouldRender = (changed and 0x13) != 18
                if (composer.shouldExecute(changed and 1, shouldRender)) {
                    val activityChanged = composer.changedInstance(activity)
                    var onBack = composer.rememberedValue()
                    if (activityChanged || onBack === empty) {
                        // The back handler is rebuilt only when the activity instance changes, so
                        // recompositions with the same activity reuse it.
                        onBack = SettingsAction(0, activity)
                        composer.updateRememberedValue(onBack)
                    }
                    ChangePasswordScreen.content(onBack as () -> Unit, errorState.value as String?,
                        androidx.compose.foundation.layout.a_2.m(base, paddingValues), null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 ->{
                val state = first as DatePickerState
                val colors = second as DatePickerColors
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                if (composer.shouldExecute(changed and 1, shouldRender)) {
                    // The date picker sits inside a vertical scroll whose state is remembered
                    // here, so the scroll position survives recomposition.
                    DatePickers.datePicker(state, Scrolling.verticalScroll(base, Scrolling.rememberScrollState(composer), false, 14), null,
                        colors, null, null, false, null, composer, 1572864, 180)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                // The drag callback. p1 is the current pointer change, p2 the previous change and
                // p3 the drag delta. first is the node that owns the event channel, and second is
                // the velocity tracker.
                val node = first as DragNode
                val tracker = second as VelocityTracker
                val change = p1 as PointerChange
                val previous = p2 as PointerChange
                val delta = p3 as Offset
                // accumulated is reset on every call, including for changes that canDrag rejects.
                node.accumulated = 0L
                if (node.canDrag.invoke(change) as Boolean) {
                    // The event loop is started at most once while isListening stays true, because
                    // the flag is set before the launch. A channel is created only when none
                    // exists, so an existing channel is reused.
                    if (!node.isListening) {
                        if (node.eventChannel == null) {
                            node.eventChannel = ChannelFactory.create(Int.MAX_VALUE, 6, null)
                        }
                        node.isListening = true
                        node.scope().launch(block = DragEventLoop(node, null))
                    }
                    // The change is recorded with the velocity tracker before the position is
                    // sent, so the tracker has seen the event the loop receives.
                    com.google.android.gms.internal.mlkit_vision_face_bundled.le_2.a(tracker, change, 0L)
                    // The sent position is previous.position minus the delta. For example, a
                    // previous position of (100, 40) with a delta of (10, -5) gives (90, 45).
                    val offset = Offset.minus(previous.position, delta.packedValue)
                    val channel = node.eventChannel
                    // When the node has no channel, the position is dropped and nothing is sent.
                    if (channel != null) {
                        channel.trySend(DragDelta(offset))
                    }
                }
            }
            10 ->{
                // A notification row. first is the notification, and second is the activity that
                // handles the click.
                val item = first as AppNotification
                val activity = second as NotificationsActivity
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                if (composer.shouldExecute(changed and 1, shouldRender)) {
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    // The click handler is rebuilt when either the activity or the notification
                    // instance changes. Both changedInstance calls always run because or does not
                    // short-circuit.
                    val keysChanged = composer.changedInstance(activity) or composer.changedInstance(item)
                    var onClick = composer.rememberedValue()
                    if (keysChanged || onClick === empty) {
                        onClick = BoundAction(23, activity, item)
                        composer.updateRememberedValue(onClick)
                    }
                    // The row fills the width and is clickable with the remembered handler. The
                    // notification itself is passed through for the row's content.
                    NotificationItems.notificationItem(item,
                        androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.a_2.e(fillWidth, false,
                            null, onClick as () -> Unit, 15), 0.0f, 0.0f, 0.0f, 8f, 7), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 ->{
                // A transfer amount. A null transfer sends a null amount to the formatter, and the
                // text shows whatever the formatter returns for null.
                val transfer = first as CardTransfer?
                val appColors1 = second as AppColors
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                if (composer.shouldExecute(changed and 1, shouldRender)) {
                    val amount = AmountFormatter.format(if (transfer != null) transfer.amount else null)
                    val amountModifier = androidx.compose.foundation.layout.a_2.r(base, 0.0f, 8f, 0.0f, 24f, 5)
                    // The amount uses the title style and the theme's primary text color. The
                    // padding modifier around it is the only layout.
                    val style = (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as Typography).title
                    Texts.text(amount, amountModifier, appColors1.textPrimary(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65528)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 ->{
                // The trip feedback content. activity supplies the questions, the validity,
                // loading and submitting flags, and the handler targets. second holds the current
                // list of items, and p1 is the scaffold padding.
                val activity = first as TripFeedbackActivity
                val submitting = activity.isSubmitting
                val itemsState = second as State<Any?>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as ComposerImpl
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // These are the same change bits as in the other padded cases, with the
                    // branches swapped: 4 when the padding changed, 2 otherwise.
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                val shouldRender = (changed and 0x13) != 18
                if (composer.shouldExecute(changed and 1, shouldRender)) {
                    val questions = activity.feedbackViewModel().questions
                    // Submit stays enabled only when the form is valid, nothing is loading and no
                    // submission is running. Any one of these conditions turns it off.
                    var enabled = true
                    if (!(activity.isFormValid.value as Boolean) || activity.isLoading.value as Boolean
                        || submitting.value as Boolean) {
                        enabled = false
                    }
                    val isSubmitting = submitting.value as Boolean
                    val items = itemsState.value as List<*>?
                    val firstChanged = composer.changedInstance(activity)
                    var firstAction = composer.rememberedValue()
                    if (firstChanged || firstAction === empty) {
                        firstAction = FeedbackAction(activity, 3)
                        composer.updateRememberedValue(firstAction)
                    }
                    val onFirst = firstAction as () -> Unit
                    val secondChanged = composer.changedInstance(activity)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        secondAction = FeedbackAction(activity, 4)
                        composer.updateRememberedValue(secondAction)
                    }
                    val onSecond = secondAction as () -> Unit
                    val callbackChanged = composer.changedInstance(activity)
                    var callbackValue = composer.rememberedValue()
                    if (callbackChanged || callbackValue === empty) {
                        callbackValue = IndexedCallback(5, activity)
                        composer.updateRememberedValue(callbackValue)
                    }
                    val callback = callbackValue as functions.Callback
                    val thirdChanged = composer.changedInstance(activity)
                    var thirdAction = composer.rememberedValue()
                    if (thirdChanged || thirdAction === empty) {
                        thirdAction = FeedbackAction(activity, 0)
                        composer.updateRememberedValue(thirdAction)
                    }
                    // The screen receives the activity itself, the enabled and submitting flags,
                    // the items, the four handlers, and a modifier that starts with the scaffold
                    // padding.
                    FeedbackScreen.content(questions, enabled, isSubmitting, activity, items, onFirst, onSecond, callback,
                        thirdAction as () -> Unit,
                        androidx.compose.foundation.layout.a_2.m(base, paddingValues)
                            .then(androidx.compose.foundation.layout.c_2.c), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // The pager snap decision. The chosen offset is returned as the result instead of
            // Unit.
            15 -> return snapTargetOffset(p1, p2, p3)
            // The app button row content; the helper itself returns Unit.
            16 -> return appButtonContent(p1, p2, p3)
            else -> {
                // Any fid not matched above reaches this branch: a sheet with two menu rows. first
                // is the handler for adding a card, and second the handler for creating a virtual
                // card.
                val onAddCard = first as () -> Unit
                val onCreateVirtualCard = second as () -> Unit
                val composer = p2 as ComposerImpl
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                if (composer.shouldExecute(changed and 1, shouldRender)) {
                    // The column is padded by the system bars and places its rows from the top,
                    // aligned to the start.
                    val sheetModifier = InsetModifiers.systemBarsPadding(base)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals = composer.currentLocals()
                    val columnModifier = ModifierMaterializer.materialize(composer, sheetModifier)
                    val factory = NodeSetters.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.setNodeValue(composer, columnPolicy, NodeSetters.SET_MEASURE_POLICY)
                    ComposeOps.setNodeValue(composer, locals, NodeSetters.SET_LOCAL_MAP)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        KeyHashUpdater.apply(hash, composer, hash, setKeyHash)
                    }
                    ComposeOps.setNodeValue(composer, columnModifier, NodeSetters.SET_MODIFIER)
                    // Both rows use the same add icon and differ only in label and handler. They
                    // are emitted in a fixed order.
                    MenuRows.row(Strings.string(composer, R.string.add_card),
                        PainterResources.painter(R.drawable.ic_add_square, 0, composer), onAddCard, composer, 0)
                    MenuRows.row(Strings.string(composer, R.string.create_virtual_card),
                        PainterResources.painter(R.drawable.ic_add_square, 0, composer), onCreateVirtualCard, composer, 0)
                    InsetModifiers.spacer(composer, androidx.compose.foundation.layout.c_2.g(base, 8f))
                    // Closes the column node after the two rows and the trailing spacer.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
