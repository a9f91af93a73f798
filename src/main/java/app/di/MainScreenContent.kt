/*
 * Composes the main screen body inside the padding handed in by its caller. It builds a vertically
 * scrolling box whose first child is a top bar row of three images, followed by ServiceTiles and
 * up to five overlays. Four remembered boolean states and the caller's logoutRequested state
 * decide which overlays are emitted, and the click handlers are StateSetter objects built over
 * those states. The top bar height is kept in a remembered IntHolder and turned into a dp offset
 * for the ServiceTiles modifier chain.
 */
package app.di

import android.content.Context
import androidx.compose.ui.Modifier as FillElement
import app.common.ThemeColors
import app.compose4.BoxMeasurePolicy
import app.coroutines2.DispatchAction
import app.coroutines2.IntSetterAction
import app.coroutines2.TileSheetKt
import app.coroutines3.ActivityLauncher
import app.coroutines4.SwitchCallback
import app.dialogs.DialogNames as DialogsKt
import app.dispatch2.ComposeUtils
import app.dispatch2.Composer
import app.dispatch2.ComposerConstants
import app.dispatch2.ComposerImpl
import app.dispatch2.EmptyMarker
import app.dispatch2.IntHolder
import app.dispatch2.LocalMap
import app.dispatch2.MutableState
import app.dispatch2.StateValue2
import app.dispatch2.SwitchedFunction0
import app.dispatch2.changedInt
import app.dispatch2.compoundKeyHash
import app.dispatch2.currentLocalMap
import app.dispatch2.end
import app.dispatch2.getValue
import app.dispatch2.shouldExecute
import app.units.toDp
import app.dispatch2.intValue
import app.events.ViewModelCallback
import app.keys.KeyHashUpdater
import app.layout.Arrangements
import app.layout.BoxLayouts
import app.layout.ContentPadding
import app.layout.InsetsPadding
import app.layout.RowLayouts
import app.layout.RowPolicy
import app.locals.CompositionLocals
import app.modifier.Alignments
import app.modifier.EmptyModifier
import app.modifier.ModifierMaterializer
import app.modifier.UiModifier
import app.node.NodeFactory
import app.node.NodeSetter
import app.node.NodeUpdaters
import app.painter.ImagePainter
import app.resources.PainterResources
import app.scanner.codec.NavigationState
import app.scooter.map.StateSetter
import app.shapes.CornerShape
import app.shapes.Shapes
import app.ui.flow.ContextAction
import app.ui.flow.ContextStateAction
import app.ui2.ClipModifiers
import app.ui2.ImageKt
import app.ui2.ScrollModifiers
import app.units.DensityScale
import app.units.DpValue
import com.google.android.gms.internal.mlkit_vision_face_bundled.vd_2
import java.util.Locale
import uz.genesis.asop.R

/**
 * Constructor values are fixed for this instance. invoke rereads uiState and the boolean states on
 * every composition. Callback objects built from viewModel, navController or context are rebuilt
 * only when changedInstance reports a different instance.
 */
class MainScreenContent(
    val settings: ThemeColors,
    val viewModel: StartupViewModel,
    val navController: ActivityLauncher,
    val context: Context,
    val onSelect: Function2<Any?, Any?, Unit>,
    val onOpenDrawer: Function0<Unit>,
    val onNewChat: Function0<Unit>,
    val isLoading: Boolean,
    val isEnabled: Boolean,
    val onError: Function1<Any?, Unit>,
    val settingsRoute: NavigationState,
    val locale: Locale,
    val uiState: StateValue2<*>,
    val logoutRequested: MutableState<Any?>
) : Function3<ContentPadding, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: ContentPadding, composer: Composer, changed: Int) {
        var flags = changed
        // Mark whether the padding argument changed since the last composition
        if ((flags and 6) == 0) {
            flags = flags or if ((composer as ComposerImpl).changed(padding)) 4 else 2
        }
        // shouldCompose is false only when the bits under mask 0x13 equal exactly 18 (bit 2 set,
        // bit 16 set, bit 1 clear). For example, flags 18 gives false, but 19 or 20 gives true.
        // shouldExecute then chooses between running the body and the skipToGroupEnd branch at the
        // bottom.
        val shouldCompose = (flags and 0x13) != 18
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(flags and 1, shouldCompose)) {
            // The same pattern repeats throughout: rememberedValue reads the next slot, and only
            // the sentinel ComposerConstants.empty means nothing is stored yet, so each object is
            // created once and then reused. Slots are matched by position, so adding, removing or
            // reordering any rememberedValue or changed call outside a group shifts every slot
            // after it.
            var themeValue = composerImpl.rememberedValue()
            val empty: Any = ComposerConstants.empty
            if (themeValue === empty) {
                themeValue = ComposeUtils.mutableStateOf(false)
                composerImpl.updateRememberedValue(themeValue)
            }
            // theme decides whether the overlay near the end of invoke is emitted. The handle
            // image's click handler and that overlay's close handler are both StateSetter objects
            // over it.
            val theme = themeValue as MutableState<Any?>
            var appearanceValue = composerImpl.rememberedValue()
            if (appearanceValue === empty) {
                appearanceValue = ComposeUtils.mutableStateOf(false)
                composerImpl.updateRememberedValue(appearanceValue)
            }
            // appearance decides whether TileSheet is emitted. The refresh callback given to
            // ServiceTiles and the sheet's dismiss handler are both built on it.
            val appearance = appearanceValue as MutableState<Any?>
            var dosageValue = composerImpl.rememberedValue()
            if (dosageValue === empty) {
                dosageValue = ComposeUtils.mutableStateOf(false)
                composerImpl.updateRememberedValue(dosageValue)
            }
            // shellDosageSheetOpen decides whether ContactBottomSheet is emitted. The chat-new
            // icon's click handler, the sheet's dismiss handler and both of its context actions
            // are built on it.
            val shellDosageSheetOpen = dosageValue as MutableState<Any?>
            var shareValue = composerImpl.rememberedValue()
            if (shareValue === empty) {
                shareValue = ComposeUtils.mutableStateOf(false)
                composerImpl.updateRememberedValue(shareValue)
            }
            // shellShareSheetOpen decides whether LanguageDialog is emitted. The share handler
            // given to the theme overlay and the dialog's dismiss handler are built on it.
            val shellShareSheetOpen = shareValue as MutableState<Any?>
            var heightValue = composerImpl.rememberedValue()
            if (heightValue === empty) {
                heightValue = IntHolder(0)
                composerImpl.updateRememberedValue(heightValue)
            }
            // Holds the top bar height in pixels, starting at 0. IntSetterAction wraps this holder
            // and is attached to the full-width top bar modifier below.
            val topbarHeightPx = heightValue as IntHolder
            val statusBarHeight = composerImpl.consume(CompositionLocals.density) as DensityScale
            val measuredHeight = topbarHeightPx.intValue()
            // densityChanged is evaluated before the height check and joined with a
            // non-short-circuit or, so both change checks use up their slots on every pass.
            val densityChanged = composerImpl.changed(statusBarHeight)
            val inputsChanged = composerImpl.changedInt(measuredHeight) or densityChanged
            var offsetValue = composerImpl.rememberedValue()
            if (inputsChanged || offsetValue === empty) {
                // Top bar height in dp minus 32, never below zero
                val subtractHeight = statusBarHeight.toDp(topbarHeightPx.intValue()) - 32
                val minHeight = 0f
                val clampedHeight = if (subtractHeight < minHeight) minHeight else subtractHeight
                // Example: a 240 px bar at density 2.0 is 120 dp, and minus 32 gives 88 dp. A 50
                // px bar gives 25 - 32 = -7, which is clamped to 0. While the holder still has its
                // initial 0, the offset is 0. The same 32 also appears as a literal in the row's
                // modifier chain.
                offsetValue = DpValue(clampedHeight)
                composerImpl.updateRememberedValue(offsetValue)
            }
            val statusBarHeightDp = (offsetValue as DpValue).value
            // The caller's padding goes into this chain together with a remembered scroll state,
            // and the result is materialized as the outer box's modifier.
            val scrollModifier: UiModifier = ScrollModifiers.verticalScroll(
                androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c, padding),
                ScrollModifiers.rememberScrollState(composerImpl), false, 14
            )
            val boxPolicy: BoxMeasurePolicy = BoxLayouts.rememberBoxMeasurePolicy(Alignments.topStart, false)
            val boxHash = composerImpl.compoundKeyHash
            val boxKeyHash = (boxHash xor (boxHash ushr 32)).toInt()
            val boxLocals: LocalMap = composerImpl.currentLocalMap()
            val boxModifier: UiModifier = ModifierMaterializer.materialize(composerImpl, scrollModifier)
            val factory: NodeFactory = NodeUpdaters.factory
            // This is the outer box node. A new node is created only while inserting, otherwise
            // the existing one is reused. Policy, locals, key hash and modifier are then written
            // to it in that order. The node stays open until the final end(true).
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy: NodeSetter = NodeUpdaters.setMeasurePolicy
            ComposeUtils.set(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocalMap: NodeSetter = NodeUpdaters.setLocalMap
            ComposeUtils.set(composerImpl, boxLocals, setLocalMap)
            val setKeyHash: NodeSetter = NodeUpdaters.setCompositeKeyHash
            // The key hash is written on insertion, or when it differs from the value read from
            // the slot; an unchanged hash skips the update.
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                KeyHashUpdater.update(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            val setModifier: NodeSetter = NodeUpdaters.setModifier
            ComposeUtils.set(composerImpl, boxModifier, setModifier)
            val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
            // This callback is remembered once and never rebuilt. That holds up only because
            // topbarHeightPx is itself remembered and keeps the same identity.
            var heightCallback = composerImpl.rememberedValue()
            if (heightCallback === empty) {
                heightCallback = IntSetterAction(topbarHeightPx, 3)
                composerImpl.updateRememberedValue(heightCallback)
            }
            val measuredModifier: UiModifier =
                androidx.compose.ui.layout.a_2.f(fillWidth, heightCallback as Function1<Any?, Unit>)
            val themeColors = settings
            // themeColors.background() is read on every composition, so a new background from
            // settings shows up on the next pass.
            val rowModifier: UiModifier = androidx.compose.foundation.layout.a_2.r(
                InsetsPadding.statusBarsPadding(
                    androidx.compose.foundation.a_2.a(measuredModifier, themeColors.background(), null, 6)
                ), 0.0f, 0.0f, 0.0f, 32f, 7
            )
            val rowPolicy: RowPolicy =
                RowLayouts.rowMeasurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, composerImpl, 54)
            val rowHash = composerImpl.compoundKeyHash
            val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
            val rowLocals: LocalMap = composerImpl.currentLocalMap()
            val rowNodeModifier: UiModifier = ModifierMaterializer.materialize(composerImpl, rowModifier)
            // The top bar row node is nested in the box and built with the same create-or-reuse
            // steps and shared setters. It is closed by end(true) after the third image, so its
            // children are exactly the three images.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            ComposeUtils.set(composerImpl, rowPolicy, setMeasurePolicy)
            ComposeUtils.set(composerImpl, rowLocals, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                KeyHashUpdater.update(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            ComposeUtils.set(composerImpl, rowNodeModifier, setModifier)
            // Left image: sized to buttonSize, clipped to a circle, with onHandleClick attached
            // through its modifier chain and iconPadding applied last. Its click handler is the
            // StateSetter over theme.
            val bitmap: ImagePainter = PainterResources.painterResource(R.drawable.ic_toolbar_handle, 0, composerImpl)
            val iconExtraStart = 24f
            val root = EmptyModifier.INSTANCE
            val handlePadded: UiModifier = androidx.compose.foundation.layout.a_2.p(root, iconExtraStart, 0.0f, 2)
            val buttonSize = 36f
            val handleSized: UiModifier = androidx.compose.foundation.layout.c_2.p(handlePadded, buttonSize)
            val circle: CornerShape = Shapes.circle
            val handleClipped: UiModifier = ClipModifiers.clip(handleSized, circle)
            var onHandleClick = composerImpl.rememberedValue()
            if (onHandleClick === empty) {
                onHandleClick = StateSetter(theme, 16)
                composerImpl.updateRememberedValue(onHandleClick)
            }
            val handleClickable: UiModifier =
                androidx.compose.foundation.a_2.e(handleClipped, false, null, onHandleClick as Function0<Unit>, 15)
            val iconPadding = 6f
            ImageKt.Image(
                bitmap, null, androidx.compose.foundation.layout.a_2.n(handleClickable, iconPadding), null, null,
                0.0f, null, composerImpl, 48, 120
            )
            // Middle image: picks the night or day drawable from themeColors.isDark() on every
            // composition and has no click handler.
            ImageKt.Image(
                PainterResources.painterResource(
                    if (themeColors.isDark()) R.drawable.ic_atto_night else R.drawable.ic_atto_day, 0, composerImpl
                ), null, androidx.compose.foundation.layout.a_2.p(root, 0.0f, 20f, 1), null, null, 0.0f, null,
                composerImpl, 432, 120
            )
            // The right image repeats the handle's modifier steps, but its click handler is built
            // over shellDosageSheetOpen, so it ties into ContactBottomSheet. The onNewChat
            // constructor value is not used here; it only goes to the theme overlay.
            val vdOOO: ImagePainter = PainterResources.painterResource(R.drawable.ic_chat_new, 0, composerImpl)
            val chatClipped: UiModifier = ClipModifiers.clip(
                androidx.compose.foundation.layout.c_2.p(
                    androidx.compose.foundation.layout.a_2.p(root, iconExtraStart, 0.0f, 2), buttonSize
                ), circle
            )
            var onChatClick = composerImpl.rememberedValue()
            if (onChatClick === empty) {
                onChatClick = StateSetter(shellDosageSheetOpen, 17)
                composerImpl.updateRememberedValue(onChatClick)
            }
            ImageKt.Image(
                vdOOO, null,
                androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.a_2.e(chatClipped, false, null, onChatClick as Function0<Unit>, 15),
                    iconPadding
                ), null, null, 0.0f, null, composerImpl, 48, 120
            )
            composerImpl.end(true)
            // uiState is read here, and the value is cast to TilesState; any other type throws
            // ClassCastException.
            val cards = uiState.getValue() as TilesState
            val settingsPublic = viewModel
            // The card-count callback is rebuilt whenever the viewModel instance differs from the
            // one seen on the last pass, so it never keeps an old instance.
            val viewModelChanged = composerImpl.changedInstance(settingsPublic)
            var onCardCountClick = composerImpl.rememberedValue()
            if (viewModelChanged || onCardCountClick === empty) {
                onCardCountClick = ViewModelCallback(20, settingsPublic)
                composerImpl.updateRememberedValue(onCardCountClick)
            }
            val cardCountAction = onCardCountClick as Function0<Unit>
            val nav = navController
            val navChanged = composerImpl.changedInstance(nav)
            val context = context
            // The non-short-circuit or makes both the navController and context checks run on
            // every pass, which keeps their slots in step even when the first check already
            // reports a change.
            val launcherChanged = navChanged or composerImpl.changedInstance(context)
            var onTopupClick = composerImpl.rememberedValue()
            if (launcherChanged || onTopupClick === empty) {
                onTopupClick = SwitchCallback(27, nav, context)
                composerImpl.updateRememberedValue(onTopupClick)
            }
            val topupAction = onTopupClick as Function1<Any?, Unit>
            var onRefreshClick = composerImpl.rememberedValue()
            if (onRefreshClick === empty) {
                onRefreshClick = StateSetter(appearance, 18)
                composerImpl.updateRememberedValue(onRefreshClick)
            }
            // ServiceTiles sits in the outer box after the top bar. Its modifier chain carries the
            // dp offset derived from the top bar height, plus navigation-bar insets.
            ServiceTiles(
                cards, cardCountAction, topupAction, onRefreshClick as Function0<Unit>,
                InsetsPadding.navigationBarsPadding(
                    androidx.compose.foundation.layout.a_2.r(root, 0.0f, statusBarHeightDp, 0.0f, 0.0f, 13)
                ), composerImpl, 3072
            )
            // Each overlay below opens its own replace group with a distinct key when shown, and a
            // shared key when hidden. end(false) closes either one, so later groups keep their
            // slot positions whether or not the overlay appears.
            val themeOpen = theme.getValue() as Boolean
            if (themeOpen) {
                composerImpl.startReplaceGroup(-1878569741)
                // forwarding is read from the viewModel's preferences on each composition of the
                // overlay; it is not remembered.
                val forwarding = settingsPublic.preferences.isEnabled()
                var onClose = composerImpl.rememberedValue()
                if (onClose === empty) {
                    onClose = StateSetter(theme, 19)
                    composerImpl.updateRememberedValue(onClose)
                }
                val closeAction = onClose as Function0<Unit>
                // All three instance checks run because of the non-short-circuit or. A change in
                // viewModel, context or navController rebuilds the switch action.
                val actionChanged = composerImpl.changedInstance(settingsPublic) or
                    composerImpl.changedInstance(context) or composerImpl.changedInstance(nav)
                var onSwitch = composerImpl.rememberedValue()
                if (actionChanged || onSwitch === empty) {
                    onSwitch = SwitchedFunction0(settingsPublic, context, nav, 6)
                    composerImpl.updateRememberedValue(onSwitch)
                }
                val switchAction = onSwitch as Function0<Unit>
                var onShare = composerImpl.rememberedValue()
                if (onShare === empty) {
                    onShare = StateSetter(shellShareSheetOpen, 21)
                    composerImpl.updateRememberedValue(onShare)
                }
                val shareAction = onShare as Function0<Unit>
                var onLogout = composerImpl.rememberedValue()
                if (onLogout === empty) {
                    onLogout = StateSetter(logoutRequested, 22)
                    composerImpl.updateRememberedValue(onLogout)
                }
                val logoutAction = onLogout as Function0<Unit>
                // The close, switch, share and logout handlers go out together with the
                // constructor's callbacks, flags and route. Here the logout handler is a
                // StateSetter over logoutRequested; the DispatchAction that names logout is built
                // only inside the LogoutDialog branch.
                vd_2.b(
                    closeAction, forwarding, onSelect, switchAction, shareAction, onOpenDrawer, onNewChat,
                    logoutAction, isLoading, isEnabled, onError, settingsRoute, null, composerImpl, 12607494
                )
            } else {
                composerImpl.startReplaceGroup(-1889357431)
            }
            composerImpl.end(false)
            if (appearance.getValue() as Boolean) {
                composerImpl.startReplaceGroup(-1877369390)
                var onDismiss = composerImpl.rememberedValue()
                if (onDismiss === empty) {
                    onDismiss = StateSetter(appearance, 23)
                    composerImpl.updateRememberedValue(onDismiss)
                }
                // TileSheet receives only its dismiss handler, built over the same appearance
                // state that shows it.
                TileSheetKt.TileSheet(onDismiss as Function0<Unit>, null, null, composerImpl, 6)
            } else {
                composerImpl.startReplaceGroup(-1889357431)
            }
            composerImpl.end(false)
            if (shellDosageSheetOpen.getValue() as Boolean) {
                composerImpl.startReplaceGroup(-1877096528)
                var onDismiss = composerImpl.rememberedValue()
                if (onDismiss === empty) {
                    onDismiss = StateSetter(shellDosageSheetOpen, 24)
                    composerImpl.updateRememberedValue(onDismiss)
                }
                val dismissAction = onDismiss as Function0<Unit>
                // Two separate changedInstance calls on the same context are needed because each
                // call compares against its own slot. Both actions are rebuilt when context
                // changes.
                val firstChanged = composerImpl.changedInstance(context)
                var onFirst = composerImpl.rememberedValue()
                if (firstChanged || onFirst === empty) {
                    onFirst = ContextStateAction(context, shellDosageSheetOpen, 3)
                    composerImpl.updateRememberedValue(onFirst)
                }
                val firstAction = onFirst as Function0<Unit>
                val secondChanged = composerImpl.changedInstance(context)
                var onSecond = composerImpl.rememberedValue()
                if (secondChanged || onSecond === empty) {
                    onSecond = ContextStateAction(context, shellDosageSheetOpen, 2)
                    composerImpl.updateRememberedValue(onSecond)
                }
                // The two actions differ only in the trailing number passed to ContextStateAction,
                // and both hold shellDosageSheetOpen.
                ContactBottomSheet(
                    dismissAction, firstAction, onSecond as Function0<Unit>, null, null, composerImpl, 6
                )
            } else {
                composerImpl.startReplaceGroup(-1889357431)
            }
            composerImpl.end(false)
            if (shellShareSheetOpen.getValue() as Boolean) {
                composerImpl.startReplaceGroup(-1876458331)
                var onDismiss = composerImpl.rememberedValue()
                if (onDismiss === empty) {
                    onDismiss = StateSetter(shellShareSheetOpen, 14)
                    composerImpl.updateRememberedValue(onDismiss)
                }
                val dismissAction = onDismiss as Function0<Unit>
                val contextChanged = composerImpl.changedInstance(context)
                var onLanguage = composerImpl.rememberedValue()
                if (contextChanged || onLanguage === empty) {
                    onLanguage = ContextAction(context, 2)
                    composerImpl.updateRememberedValue(onLanguage)
                }
                val languageAction = onLanguage as Function1<Any?, Unit>
                // LanguageDialog receives the constructor's locale and an action that is rebuilt
                // whenever context changes.
                LanguageDialog(6, composerImpl, locale, dismissAction, languageAction)
            } else {
                composerImpl.startReplaceGroup(-1889357431)
            }
            composerImpl.end(false)
            if (logoutRequested.getValue() as Boolean) {
                composerImpl.startReplaceGroup(-1876002848)
                // DispatchAction is given the viewModel, its class, the name logout and a JVM
                // signature returning a Job. It is rebuilt when the viewModel instance changes.
                val viewModelChangedForLogout = composerImpl.changedInstance(settingsPublic)
                var doLogout = composerImpl.rememberedValue()
                if (viewModelChangedForLogout || doLogout === empty) {
                    doLogout = DispatchAction(
                        0, settingsPublic, StartupViewModel::class.java, "logout",
                        "logout()Lkotlinx/coroutines/Job;", 8, 12
                    )
                    composerImpl.updateRememberedValue(doLogout)
                }
                val logoutAction = doLogout as Function0<Unit>
                var onDismiss = composerImpl.rememberedValue()
                if (onDismiss === empty) {
                    onDismiss = StateSetter(logoutRequested, 15)
                    composerImpl.updateRememberedValue(onDismiss)
                }
                // logoutRequested comes from the caller, so whoever owns it decides when
                // LogoutDialog shows; dismissing runs a StateSetter over it.
                DialogsKt.LogoutDialog(logoutAction, onDismiss as Function0<Unit>, null, composerImpl, 48)
            } else {
                composerImpl.startReplaceGroup(-1889357431)
            }
            composerImpl.end(false)
            // Closes the outer box node and has to pair with the box's startReusableNode.
            composerImpl.end(true)
        } else {
            // On a skipped pass, the composer keeps the output of the last run, and none of the
            // remembered states or callbacks are touched.
            composerImpl.skipToGroupEnd()
        }
    }

}
