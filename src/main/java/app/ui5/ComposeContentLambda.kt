/*
 * Packs twenty-two Compose bodies into one Function2 object. The constructor captures three
 * untyped values plus a selector, and invoke casts the captured values and both arguments to the
 * types the selected body needs. Selector 0 is a measure step: it takes a SubcomposeScope and
 * constraints and returns a tab-row layout result. Every other selector takes a Composer and a
 * changed mask and returns Unit. Those bodies either pass the captured values straight to a screen
 * or view function, or guard their work with shouldExecute, cache callbacks through
 * rememberedValue checked against the empty sentinel, and emit layout nodes by hand between
 * startReusableNode and end(true).
 */
package app.ui5

import about.AboutContent
import activities.ActivityContent
import adactions.AdClickHandler
import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import borders.Borders
import cards.CardViews
import components.FareViews
import components.MessageViews
import components.OptionViews
import components.QrViews
import components.StateViews
import components.StatusViews
import constraints.SizeConstraints
import dialogs.ErrorDialogs
import dialogs.LoadingOverlays
import dimens.Dimens
import drawing.Clipping
import drawing.Pictures
import effects.ActivityEffect
import effects.CallbackLambda
import feedback.FeedbackViews
import graphics.RectShapes
import graphics.TintFilter
import hashing.KeyHashes
import lambdas.ComposableBlock
import lambdas.ComposableBlocks
import layoutpolicy.Arrangements
import layoutpolicy.BoxPolicies
import layoutpolicy.ColumnPolicies
import layoutpolicy.PaddingSet
import layouts.LayoutResults
import material.ButtonStyles
import material.ButtonViews
import material.IconViews
import material.Labels
import measure.ContentScales
import measure.MeasurableItem
import measure.SubcomposeScope
import models.TrainScheduleData
import nodes.NodeSetters
import options.OptionItem
import painting.ImagePainter
import jalrevo.JalreVoViews
import resources.FontSizes
import resources.Painters
import resources.ServiceViews
import resources.Strings
import routes.RouteViews
import runtime.ComposerKeys
import runtime.MutableObservedState
import runtime.ObservedState
import runtime.ParkingPurchaseScreenKt
import androidx.compose.runtime.Composer
import screens.MainKt
import screens.StationScheduleScreenKt
import banners.BannerAdAppComposable
import shapes.Corners
import status.StatusItem
import strokes.Strokes
import textstyle.TextAlignment
import theme.AppThemes
import theme.ThemeColors
import theme.ThemeDefaults
import theme.ThemeState
import typography.FontWeights
import app.http2.Alignments
import app.http2.ModifierMaterializer
import app.http2.ModifierRoot
import app.http2.UiModifier
import uz.atto.android.core.models.ads.AdInfo
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.fares.FareDetails
import uz.atto.android.core.models.feedback.TransportInfo
import uz.atto.android.core.models.palm_pay.JalreVoInfo
import uz.atto.android.core.models.qr.QrInfo
import uz.genesis.asop.R
import uz.genesis.asop.data.models.AppInfo
import uz.genesis.asop.ui.parking.ParkingActivity
import uz.genesis.asop.ui.tickets.TicketsActivity
import uz.genesis.asop.ui.transfers.TransfersActivity

/**
 * Composable content bodies shared through one class; [field] picks the body that [invoke] runs.
 */
class ComposeContentLambda(
    @JvmField val field2: Any?,
    @JvmField val field3: Any?,
    @JvmField val field4: Any?,
    @JvmField val field: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The fourth parameter is discarded. Only the last Int becomes the selector, so an instance
     * built this way behaves exactly like one built with the primary constructor and the same
     * field.
     */
    constructor(field2: Any?, field3: Any?, field4: Any?, ignored: Int, field: Int) : this(field2, field3, field4, field)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // rememberedValue returns this sentinel by identity when a slot has never been written.
        // The caching steps compare against it with === so that the first composition always
        // builds its object.
        val empty = ComposerKeys.empty
        // Each modifier chain built from scratch in the bodies below starts from this root.
        val modifierRoot = ModifierRoot.instance
        // Values 0 to 20 each have their own arm; any other value, including negatives, runs the
        // else arm. A captured value of the wrong type for the chosen arm fails at its cast with
        // ClassCastException.
        return when (this.field) {
            // Unlike the other arms, p1 here is a SubcomposeScope and p2 is a constraints value,
            // not a Composer and a mask. The arm returns the result of LayoutResults.layout
            // instead of Unit.
            0 -> {
                val status = field2 as ComposableBlock
                val onCloseAction = field3 as ComposableBlock
                val navController = field4 as ComposableBlock
                val composer = p1 as SubcomposeScope
                val measurePolicy = p2 as SizeConstraints
                // The maximum width from the incoming constraints is both the width reported for
                // the whole row and the total that is split among the tabs.
                val alignHorizontally = SizeConstraints.maxWidth(measurePolicy.value)
                val items = composer.subcompose(TabSlot.Tabs, status)
                // If status produces no tabs, itemCount is zero and the integer division below
                // throws ArithmeticException, so callers must supply at least one tab. Example: a
                // width of 1081 with 4 tabs gives a share of 270, and the remaining 1 unit is not
                // given to any tab.
                val itemCount = items.size
                // every tab gets the same share of the row width
                val itemHeight = alignHorizontally / itemCount
                // The tabs are measured one at a time in subcompose order. The measured list keeps
                // that order, and TabRowPlacement relies on it to match tabs to their bounds.
                val measuredItems = items.map { item ->
                    (item as MeasurableItem).measure(SizeConstraints.copy(measurePolicy.value, itemHeight, itemHeight, 0, 0, 12))
                }
                // The row height is that of the tallest measured tab. For example, heights of 48,
                // 56 and 52 give a row height of 56.
                val tallestItem = measuredItems.maxByOrNull { it.height }
                // The fallback of 0 applies only to an empty list, and that case has already
                // failed at the division above.
                val maxRadius = tallestItem?.height ?: 0
                // Tab i gets a start offset of i shares and a width of one share, both passed
                // through toDp. If toDp maps 270 to 108, tab 2 starts at 216 and spans 108.
                val paddings = (0 until itemCount).map {
                    TabBounds(composer.toDp(itemHeight) * it, composer.toDp(itemHeight))
                }
                // The row is laid out at full width and tallest-tab height. TabRowPlacement
                // receives the measured tabs, both slot blocks, the share, the constraints, the
                // height, the bounds list and the width, and uses them to place the children.
                LayoutResults.layout(
                    composer,
                    alignHorizontally,
                    maxRadius,
                    TabRowPlacement(
                        measuredItems,
                        composer,
                        onCloseAction,
                        itemHeight,
                        measurePolicy,
                        maxRadius,
                        navController,
                        paddings,
                        alignHorizontally
                    )
                )
            }

            // Wraps the ticket activity's content in the app theme. The theme is the current value
            // of viewModel, read again each time this body runs, and the content is an
            // ActivityContent remembered under a fixed key.
            1 -> {
                val viewModel = field2 as MutableObservedState
                val activity = field3 as TicketsActivity
                val backCallback = field4 as ThemeColors
                val composer = p1 as Composer
                val changed = p2 as Int
                // changedOnce is false only when the low two bits of changed equal 2. For example,
                // changed = 2 gives false, while 0, 1 and 3 give true.
                val changedOnce = (changed and 3) != 2
                val composerImpl = composer
                // The same guard opens every branch that takes a Composer. Bit 0 of changed
                // and changedOnce together decide whether to recompose.
                if (composerImpl.shouldExecute(changed and 1, changedOnce)) {
                    // The trailing 24576 and 14 are passed through to appTheme unchanged. The
                    // three nulls fill the parameters between the theme state and the content
                    // block.
                    AppThemes.appTheme(
                        viewModel.value as ThemeState, null, null, null,
                        ComposableBlocks.remember(-640425303, ActivityContent(1, activity, backCallback), composerImpl),
                        composerImpl, 24576, 14
                    )
                } else {
                    // When the guard declines to run, this skips the group and keeps the output
                    // already emitted for it.
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            // Pure forwarding: the captured values go straight to JalreVoActivityScope, together
            // with flags computed from updateChangedFlags(1) rather than from the incoming mask.
            2 -> {
                val loadingInfo = field2 as JalreVoInfo
                val onSuccess = field3 as () -> Unit
                val context = field4 as UiModifier
                val composer = p1 as Composer
                // The cast only checks that p2 is an Int. Its value is not used in this arm.
                p2 as Int
                JalreVoViews.JalreVoActivityScope(loadingInfo, onSuccess, context, composer, ParkingPurchaseScreenKt.updateChangedFlags(1))
                Unit
            }

            // Builds the parking screen in order: the ad-driven purchase screen, then an optional
            // one-off effect, then Splash with a back handler. Each of the three steps caches its
            // callback in the composer slots.
            3 -> {
                val activity = field2 as ParkingActivity
                val context = field3 as Context
                val shouldRestoreParkedCar = field4 as ObservedState
                val composer = p1 as Composer
                val changed = p2 as Int
                val changedOnce = (changed and 3) != 2
                val composerImpl = composer
                if (composerImpl.shouldExecute(changed and 1, changedOnce)) {
                    // Every startReplaceGroup in these bodies is closed by an end(false) before
                    // the next group starts. Removing one half of a pair unbalances the group
                    // stack.
                    composerImpl.startReplaceGroup(2107557652)
                    val tryToRefresh = activity.adManager
                    val gravity: AdInfo = tryToRefresh.adInfo()
                    val shouldRequestPermissions = tryToRefresh.adLoaded()
                    val ticketValidationProvider = tryToRefresh.adShown()
                    // Uses a non-short-circuit or so that both changed calls always run.
                    // Composer.changed consumes a slot for each argument in call order, and
                    // skipping one would shift the slots that follow.
                    val adChanged = composerImpl.changed(tryToRefresh) or composerImpl.changed(context)
                    // The click handler is rebuilt only on first composition or when the ad
                    // manager or the context changes. Otherwise ParkingPurchaseScreen receives the
                    // same handler instance every time.
                    var onNewLocation = composerImpl.rememberedValue()
                    if (adChanged || onNewLocation === empty) {
                        onNewLocation = AdClickHandler(tryToRefresh, context, null, 2)
                        composerImpl.updateRememberedValue(onNewLocation)
                    }
                    ParkingPurchaseScreenKt.ParkingPurchaseScreen(
                        gravity,
                        shouldRequestPermissions,
                        ticketValidationProvider,
                        onNewLocation as Function2<Any?, Any?, Any?>,
                        composerImpl
                    )
                    // Closes the group opened for the purchase screen before the conditional group
                    // that follows.
                    composerImpl.end(false)
                    // The cast is to a non-null Boolean, so a null state value throws here.
                    val needsRequestState = shouldRestoreParkedCar.value as Boolean
                    // Both arms open a replace group under a different key, so the end(false)
                    // below always has a group to close. Only the false arm launches the effect.
                    if (!needsRequestState) {
                        composerImpl.startReplaceGroup(910126927)
                        val activityChanged = composerImpl.changed(activity)
                        var effect = composerImpl.rememberedValue()
                        if (activityChanged || effect === empty) {
                            effect = ActivityEffect(activity, null, 12)
                            composerImpl.updateRememberedValue(effect)
                        }
                        // The effect is remembered per activity instance and launched with Unit as
                        // its key.
                        ParkingPurchaseScreenKt.launchedEffect(composerImpl, Unit, effect as Function2<Any?, Any?, Any?>)
                    } else {
                        // An empty group in the restore case keeps the group structure symmetric
                        // with the other arm.
                        composerImpl.startReplaceGroup(908418579)
                    }
                    composerImpl.end(false)
                    val vehicleInfo = activity.viewModel
                    val onBackPressed: OnBackPressedDispatcher = activity.onBackPressedDispatcher
                    val dispatcherChanged = composerImpl.changed(onBackPressed)
                    // The bound reference to onBackPressed is cached and is replaced only when the
                    // dispatcher instance changes.
                    var backReference = composerImpl.rememberedValue()
                    if (dispatcherChanged || backReference === empty) {
                        val reference = onBackPressed::onBackPressed
                        composerImpl.updateRememberedValue(reference)
                        backReference = reference
                    }
                    // Splash receives the activity's view model, this back callback and the
                    // activity's image loader. The trailing null and 0 are passed through
                    // unchanged.
                    val onBackCallback = backReference as () -> Unit
                    val forceUpdate = activity.imageLoader
                    MainKt.Splash(vehicleInfo, onBackCallback, forceUpdate, null, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            // Forwards to routeContent with flags from updateChangedFlags(9), unlike the value of
            // 1 used by most forwarding arms.
            4 -> {
                val state = field2 as ScreenState
                val onClick = field3 as () -> Unit
                val modifier = field4 as UiModifier
                val composer = p1 as Composer
                p2 as Int
                RouteViews.routeContent(state, onClick, modifier, composer, ParkingPurchaseScreenKt.updateChangedFlags(9))
                Unit
            }

            // Same shape as selector 1, for the transfers activity. It uses ActivityContent(3,
            // ...) under its own remember key.
            5 -> {
                val flightStatus = field2 as MutableObservedState
                val retryPurchase = field3 as TransfersActivity
                val purchaseAction = field4 as ThemeColors
                val composer = p1 as Composer
                val changed = p2 as Int
                val changedOnce = (changed and 3) != 2
                val composerImpl = composer
                if (composerImpl.shouldExecute(changed and 1, changedOnce)) {
                    AppThemes.appTheme(
                        flightStatus.value as ThemeState, null, null, null,
                        ComposableBlocks.remember(139028392, ActivityContent(3, retryPurchase, purchaseAction), composerImpl),
                        composerImpl, 24576, 14
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            // Forwards the text, the painter and the callback to serviceInfo.
            6 -> {
                val bookingState = field2 as String
                val bookingImplementation = field3 as ImagePainter
                val navController = field4 as () -> Unit
                val composer = p1 as Composer
                p2 as Int
                ServiceViews.serviceInfo(bookingState, bookingImplementation, navController, composer, ParkingPurchaseScreenKt.updateChangedFlags(1))
                Unit
            }

            // Forwards the schedule data, the banner composable and the modifier to
            // StationScheduleScreen.
            7 -> {
                val trainScheduleData = field2 as TrainScheduleData
                val bannerAdAppComposable = field3 as BannerAdAppComposable
                val appLifecycle = field4 as UiModifier
                val composer = p1 as Composer
                p2 as Int
                StationScheduleScreenKt.StationScheduleScreen(
                    trainScheduleData,
                    bannerAdAppComposable,
                    appLifecycle,
                    composer,
                    ParkingPurchaseScreenKt.updateChangedFlags(1)
                )
                Unit
            }

            // Chooses the trailing icon of a card-number field from the loading state. Each choice
            // sits in its own replace group, and both icons take their tint from
            // carCard.iconTint().
            8 -> {
                val carCard = field2 as ThemeColors
                val onManualAction = field3 as () -> Unit
                val isLoading = field4 as MutableObservedState
                val composer = p1 as Composer
                val changed = p2 as Int
                val changedOnce = (changed and 3) != 2
                val composerImpl = composer
                if (composerImpl.shouldExecute(changed and 1, changedOnce)) {
                    // The nullable cast compared with == true treats both null and false as not
                    // loading, so neither case throws.
                    if (isLoading.value as Boolean? == true) {
                        composerImpl.startReplaceGroup(-1342232694)
                        // While loading, the checked icon is shown with no modifier, so it does
                        // not react to clicks.
                        IconViews.icon(
                            Painters.load(R.drawable.ic_checked, 0, composerImpl), "Card Number is valid",
                            null, carCard.iconTint(), composerImpl, 48, 4
                        )
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-1341932304)
                        // Otherwise the scan icon is shown, and onManualAction is passed into its
                        // modifier chain.
                        IconViews.icon(
                            Painters.load(R.drawable.ic_scan, 0, composerImpl), "Card Number is valid",
                            androidx.compose.foundation.a_2.e(modifierRoot, false, null, onManualAction, 15),
                            carCard.iconTint(), composerImpl, 48, 0
                        )
                        composerImpl.end(false)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            // Forwards the add-card callbacks and the modifier to addCard.
            9 -> {
                val patentData = field2 as () -> Unit
                val modifier = field3 as (Any?) -> Unit
                val serviceWrapper = field4 as UiModifier
                val composer = p1 as Composer
                p2 as Int
                CardViews.addCard(patentData, modifier, serviceWrapper, composer, ParkingPurchaseScreenKt.updateChangedFlags(1))
                Unit
            }

            // Forwards the card and both callbacks to cardOptions.
            10 -> {
                val changeCounter = field2 as AbstractCard
                val exchangeRates = field3 as () -> Unit
                val favouriteImage = field4 as (Any?) -> Unit
                val composer = p1 as Composer
                p2 as Int
                CardViews.cardOptions(changeCounter, exchangeRates, favouriteImage, composer, ParkingPurchaseScreenKt.updateChangedFlags(1))
                Unit
            }

            // Forwards to transportInfo with flags from updateChangedFlags(65), a value different
            // from the other forwarding arms.
            11 -> {
                val criteriaMatchRule = field2 as TransportInfo
                val isSelected = field3 as ScreenState
                val onClick = field4 as UiModifier
                val composer = p1 as Composer
                p2 as Int
                FeedbackViews.transportInfo(criteriaMatchRule, isSelected, onClick, composer, ParkingPurchaseScreenKt.updateChangedFlags(65))
                Unit
            }

            // Builds an add-card placeholder by hand. A box node carries the clipped, bordered,
            // clickable card, and inside it a centered column holds the add icon and a localized
            // hint.
            12 -> {
                val modifier = field2 as UiModifier
                val colors = field3 as ThemeColors
                val onClick = field4 as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                val changedOnce = (changed and 3) != 2
                val composerImpl = composer
                if (composerImpl.shouldExecute(changed and 1, changedOnce)) {
                    // One shape is reused for the background, the border and the clip, so all
                    // three follow the same rounded corners.
                    val shape = Corners.rounded(Dimens.cardRadius)
                    // The chain is built inside out. The innermost calls run first on modifier,
                    // and the clip is applied last over the bordered, filled result.
                    val cardModifier = Clipping.clip(
                        Borders.border(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.a_2.f(
                                    androidx.compose.foundation.layout.a_2.n(modifier, 5f)
                                        .then(androidx.compose.foundation.layout.c_2.a),
                                    1.7631578f
                                ),
                                colors.surface(),
                                shape
                            ),
                            1f,
                            ThemeDefaults.borderColor,
                            shape
                        ),
                        shape
                    )
                    // changedInstance compares onClick by identity. The wrapping CallbackLambda is
                    // rebuilt only when a different function instance arrives.
                    val clickChanged = composerImpl.changedInstance(onClick)
                    var clickHandler = composerImpl.rememberedValue()
                    if (clickChanged || clickHandler === empty) {
                        clickHandler = CallbackLambda(23, onClick)
                        composerImpl.updateRememberedValue(clickHandler)
                    }
                    // The cached handler is added on top of the clipped card, so the clickable
                    // area matches the clip shape.
                    val clickableModifier = androidx.compose.foundation.a_2.e(cardModifier, false, null, clickHandler as () -> Unit, 15)
                    // box node that holds the card
                    val boxPolicy = BoxPolicies.rememberPolicy(Alignments.topStart, false)
                    val boxKey = composerImpl.compoundKeyHash
                    // The key hash is folded from 64 to 32 bits by XOR-ing its high and low
                    // halves. For example, 0x0000000100000002 becomes 1 xor 2 = 3.
                    val boxHash = (boxKey xor (boxKey ushr 32)).toInt()
                    val boxLocals = composerImpl.currentCompositionLocalMap()
                    val boxModifier = ModifierMaterializer.materialize(composerImpl, clickableModifier)
                    val create = NodeSetters.create
                    // A reusable node is opened. On insertion a new node is created through
                    // NodeSetters.create; otherwise the existing node is reused. Both paths then
                    // receive the same four setters.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(create)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.measurePolicy
                    // The setters run in a fixed order: measure policy, composition locals, key
                    // hash and materialized modifier.
                    ParkingPurchaseScreenKt.setNodeValue(composerImpl, boxPolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.locals
                    ParkingPurchaseScreenKt.setNodeValue(composerImpl, boxLocals, setLocals)
                    val setKeyHash = NodeSetters.keyHash
                    // The key hash is written only on insertion or when the stored value differs,
                    // so an unchanged hash leaves the node untouched.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxHash) {
                        KeyHashes.setKeyHash(boxHash, composerImpl, boxHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.modifier
                    // The modifier is materialized before the node opens, so it reflects the
                    // clickable chain built above.
                    ParkingPurchaseScreenKt.setNodeValue(composerImpl, boxModifier, setModifier)
                    // column node with the icon and the hint text
                    val centered = Alignments.centerHorizontally
                    // The column stacks its children from the top and centers them horizontally
                    // inside the box.
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, centered, composerImpl, 48)
                    val columnKey = composerImpl.compoundKeyHash
                    val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                    val columnLocals = composerImpl.currentCompositionLocalMap()
                    // The column gets only the root modifier. All sizing and shape comes from the
                    // box around it.
                    val columnModifier = ModifierMaterializer.materialize(composerImpl, modifierRoot)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(create)
                    } else {
                        composerImpl.useNode()
                    }
                    ParkingPurchaseScreenKt.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy)
                    ParkingPurchaseScreenKt.setNodeValue(composerImpl, columnLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                        KeyHashes.setKeyHash(columnHash, composerImpl, columnHash, setKeyHash)
                    }
                    ParkingPurchaseScreenKt.setNodeValue(composerImpl, columnModifier, setModifier)
                    // The add icon is loaded through Painters.load and is tinted below with the
                    // accent color.
                    val addIcon = Painters.load(R.drawable.ic_add, 0, composerImpl)
                    val spacing = 24f
                    // The same 24f value is passed to the modifier of the icon and, in several
                    // positions, to the modifier of the text, so changing it moves both together.
                    val iconModifier = androidx.compose.foundation.layout.a_2.r(modifierRoot, 0f, spacing, 0f, 0f, 13)
                    val accent = colors.accent()
                    // TintFilter(5, accent) colors the icon with the accent color instead of its
                    // drawable colors.
                    Pictures.image(addIcon, "Add Card", iconModifier, null, null, 0f, TintFilter(5, accent), composerImpl, 432, 56)
                    // The hint text is loaded from resources, scaled to 14 and set in the note
                    // weight with TextAlignment(3). The remaining arguments are passed through
                    // unchanged.
                    Labels.text(
                        Strings.load(composerImpl, R.string.you_can_add_transport_and_payment_cards),
                        androidx.compose.foundation.layout.a_2.r(modifierRoot, spacing, spacing, spacing, 0f, 8),
                        colors.textPrimary(),
                        FontSizes.scaled(composerImpl, 14),
                        FontWeights.noteWeight,
                        null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, composerImpl,
                        1572912, 0, 261032
                    )
                    // Two end(true) calls close the column and then the box, in reverse order of
                    // opening. Each startReusableNode needs exactly one of them.
                    composerImpl.end(true)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            // Shows an error dialog for the first pending error, then always passes the loading
            // flag to the overlay. The overlay therefore stays in the tree whether or not a dialog
            // is shown.
            13 -> {
                val onDismiss = field2 as () -> Unit
                val errors = field3 as ObservedState
                val loading = field4 as ObservedState
                val composer = p1 as Composer
                val changed = p2 as Int
                val changedOnce = (changed and 3) != 2
                val composerImpl = composer
                if (composerImpl.shouldExecute(changed and 1, changedOnce)) {
                    // The error state must hold a List. Only its first element is shown, and the
                    // others wait until the list changes.
                    if ((errors.value as List<*>).isNotEmpty()) {
                        composerImpl.startReplaceGroup(915737633)
                        ErrorDialogs.show(
                            ((errors.value as List<*>).first() as Throwable).message.toString(),
                            onDismiss, null, null, composerImpl, 0
                        )
                    } else {
                        // An empty group in the no-error case keeps the group count the same in
                        // both arms.
                        composerImpl.startReplaceGroup(914903299)
                    }
                    composerImpl.end(false)
                    // The loading value is cast to a non-null Boolean, so a null state throws
                    // here.
                    LoadingOverlays.show(loading.value as Boolean, null, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            // Forwards both option items and the click callback to options.
            14 -> {
                val option = field2 as OptionItem
                val otherOption = field3 as OptionItem
                val onClick = field4 as () -> Unit
                val composer = p1 as Composer
                p2 as Int
                OptionViews.options(option, otherOption, onClick, composer, ParkingPurchaseScreenKt.updateChangedFlags(1))
                Unit
            }

            // Forwards to stateContent with flags from updateChangedFlags(9), the same value used
            // for routeContent.
            15 -> {
                val state = field2 as ScreenState
                val onChange = field3 as (Any?) -> Unit
                val modifier = field4 as UiModifier
                val composer = p1 as Composer
                p2 as Int
                StateViews.stateContent(state, onChange, modifier, composer, ParkingPurchaseScreenKt.updateChangedFlags(9))
                Unit
            }

            // Forwards the message, the callback and the modifier to the message view.
            16 -> {
                val message = field2 as String
                val onClick = field3 as () -> Unit
                val modifier = field4 as UiModifier
                val composer = p1 as Composer
                p2 as Int
                MessageViews.message(message, onClick, modifier, composer, ParkingPurchaseScreenKt.updateChangedFlags(1))
                Unit
            }

            // Forwards to fareDetails with flags from updateChangedFlags(49).
            17 -> {
                val details = field2 as FareDetails
                val onSelect = field3 as (Any?) -> Unit
                val modifier = field4 as UiModifier
                val composer = p1 as Composer
                p2 as Int
                FareViews.fareDetails(details, onSelect, modifier, composer, ParkingPurchaseScreenKt.updateChangedFlags(49))
                Unit
            }

            // Builds an outlined button whose body is an AboutContent(16, ...) remembered under a
            // fixed key. The button's colors, outline and content all come from the theme passed
            // in.
            18 -> {
                val theme = field2 as ThemeState
                val onClick = field3 as () -> Unit
                val info = field4 as AppInfo
                val composer = p1 as Composer
                val changed = p2 as Int
                val changedOnce = (changed and 3) != 2
                val composerImpl = composer
                if (composerImpl.shouldExecute(changed and 1, changedOnce)) {
                    // The palette is read once from the theme, and the same palette is passed to
                    // the outline, the button colors and the content block.
                    val colors = theme.colors
                    val buttonModifier = androidx.compose.foundation.layout.a_2.p(modifierRoot, 0f, 4f, 1)
                    // The corner radius is 15 and the stroke width is 1, drawn in the palette's
                    // outline color.
                    val shape = Corners.rounded(15f)
                    val border = Strokes.stroke(1f, colors.outline())
                    // Only the surface color is given. The three 0L arguments and the trailing 14
                    // are passed through unchanged.
                    val buttonColors = ButtonStyles.colors(colors.surface(), 0L, 0L, 0L, composerImpl, 14)
                    val padding = 14f
                    // The padding value 14 is used for all four sides of the PaddingSet. onClick
                    // is the button's only action.
                    ButtonViews.button(
                        onClick, buttonModifier, false, shape, buttonColors, null, border,
                        PaddingSet(padding, padding, padding, padding), null,
                        ComposableBlocks.remember(-963857044, AboutContent(16, info, colors), composerImpl),
                        composerImpl, 817889328, 292
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            // Forwards the status item, the callback and the modifier to status.
            19 -> {
                val item = field2 as StatusItem
                val onClick = field3 as () -> Unit
                val modifier = field4 as UiModifier
                val composer = p1 as Composer
                p2 as Int
                StatusViews.status(item, onClick, modifier, composer, ParkingPurchaseScreenKt.updateChangedFlags(1))
                Unit
            }

            // Forwards the QR info, the callback and the modifier to qrInfo.
            20 -> {
                val info = field2 as QrInfo
                val onClick = field3 as () -> Unit
                val modifier = field4 as UiModifier
                val composer = p1 as Composer
                p2 as Int
                QrViews.qrInfo(info, onClick, modifier, composer, ParkingPurchaseScreenKt.updateChangedFlags(1))
                Unit
            }

            else -> {
                // Reached for any selector outside 0 to 20. It builds an info card with a circular
                // icon, a title and a description in one column node.
                val colors = field2 as ThemeColors
                val title = field3 as String
                val description = field4 as String
                val composer = p1 as Composer
                val changed = p2 as Int
                val changedOnce = (changed and 3) != 2
                val composerImpl = composer
                if (composerImpl.shouldExecute(changed and 1, changedOnce)) {
                    // The column is drawn on the surface color with 15 rounded corners, and 16f is
                    // then applied around the outside of that chain.
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.b(modifierRoot, colors.surface(), Corners.rounded(15f)),
                        16f
                    )
                    // column node with the info icon, the title and the description
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composerImpl, 0)
                    val columnKey = composerImpl.compoundKeyHash
                    val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
                    val columnLocals = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composerImpl, columnModifier)
                    val create = NodeSetters.create
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(create)
                    } else {
                        composerImpl.useNode()
                    }
                    ParkingPurchaseScreenKt.setNodeValue(composerImpl, columnPolicy, NodeSetters.measurePolicy)
                    ParkingPurchaseScreenKt.setNodeValue(composerImpl, columnLocals, NodeSetters.locals)
                    val setKeyHash = NodeSetters.keyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                        KeyHashes.setKeyHash(columnHash, composerImpl, columnHash, setKeyHash)
                    }
                    ParkingPurchaseScreenKt.setNodeValue(composerImpl, materialized, NodeSetters.modifier)
                    val infoIcon = Painters.load(R.drawable.ic_info_circle_blue, 0, composerImpl)
                    val centered = Alignments.centerHorizontally
                    // The icon is placed in a circle sized at 75, filled with the palette's info
                    // background, and offset by 24 through its inner modifier.
                    val iconModifier = androidx.compose.foundation.a_2.b(
                        Clipping.clip(
                            androidx.compose.foundation.layout.c_2.p(
                                androidx.compose.foundation.layout.a_2.r(HorizontalAlignElement(centered), 0f, 24f, 0f, 0f, 13),
                                75f
                            ),
                            Corners.circle
                        ),
                        colors.infoBackground(),
                        RectShapes.rectangle
                    )
                    val scale = ContentScales.iconScale
                    val tint = colors.textPrimary()
                    // The icon is tinted with the primary text color and scaled by
                    // ContentScales.iconScale.
                    Pictures.image(infoIcon, "Info", iconModifier, null, scale, 0f, TintFilter(5, tint), composerImpl, 24624, 40)
                    // The same fill element starts both text modifiers, so the title and the
                    // description share one width source.
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val titleModifier = androidx.compose.foundation.layout.a_2.r(fillWidth, 0f, 28f, 0f, 0f, 13)
                    val titleWeight = FontWeights.titleWeight
                    val titleSize = FontSizes.scaled(composerImpl, 18)
                    // The title uses size 18 in the title weight and the primary text color. The
                    // description below uses size 14 in the body weight and the secondary text
                    // color.
                    Labels.text(
                        title, titleModifier, colors.textPrimary(), titleSize, titleWeight,
                        null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, composerImpl,
                        1572912, 0, 261032
                    )
                    // The description's modifier passes 4f and 8f, with 5 as its last argument,
                    // where the title's passes 28f and 13.
                    val descriptionModifier = androidx.compose.foundation.layout.a_2.r(fillWidth, 0f, 4f, 0f, 8f, 5)
                    val descriptionWeight = FontWeights.bodyWeight
                    val descriptionSize = FontSizes.scaled(composerImpl, 14)
                    Labels.text(
                        description, descriptionModifier, colors.textSecondary(), descriptionSize, descriptionWeight,
                        null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, composerImpl,
                        1572912, 0, 261032
                    )
                    // A single end(true) closes the one column node that this arm opened.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
