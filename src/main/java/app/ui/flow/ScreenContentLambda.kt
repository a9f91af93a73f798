/*
 * Draws one of six composable bodies, chosen by caseIndex when the lambda is called with a
 * composer and change flags: an order-cancelled notice, a tariff warning, a content slot animated
 * by a transition, a QR trip card, a top-up card and a trip card. Each constraint-layout case
 * first passes stateHolder and its ConstraintScope to ConstraintLayouts.beginContent. It then
 * opens a replace group, creates references from the scope and emits text, image and icon calls,
 * each pinned to a reference by a remembered constraint block. Derived strings and constraint
 * blocks are cached in the composer's remembered slots and rebuilt only when the values they
 * depend on report a change. Three cases build a layout node by hand between startReusableNode and
 * end(true), setting its policy, locals, key hash and modifier before its child content.
 */
package app.ui.flow

import android.graphics.Color
import animation.Converters
import animation.FiniteSpec
import animation.StateTransition
import animation.TransitionAnimations
import banners.TariffConstraints
import boxes.BoxPolicies
import colors.ColorConversions
import colors.StandardColors
import constraint.ConstrainModifier
import constraint.ConstraintLayouts
import constraint.ConstraintScope
import design.ColorPalette
import design.DesignIcon
import design.DesignText
import design.PaletteLocals
import design.TextStyles
import design.TypographyLocals
import drawing.LayerBlock
import effects.EffectBlock
import fonts.Weights
import formatting.RouteFormatter
import formatting.TextFormats
import graphics.Clipping
import graphics.ImageViews
import history.HistoryConstraints
import history.HistoryPolicies
import history.RowConstraints
import keys.CompositionKeys
import kotlin.jvm.internal.Lambda
import kotlin.text.StringsKt
import lambdas.ComposableBlock
import layouts.AnchoredConstraints
import material.IconViews
import material.TextViews
import app.cards5.LayoutPolicy
import modifier.Alignments
import modifier.EmptyModifier
import modifier.ModifierMaterializer
import nodes.NodeFactories
import orders.OrderScreenState
import palette.Palette
import qrcards.QrConstraints
import resources.Painters
import kotlin.text.Strings
import resources.TextSizes
import app.dispatch2.BoundActionLambda
import app.dispatch2.ComposeUtils
import app.dispatch2.Composer
import app.dispatch2.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import runtime.Slots
import shapes.RoundedShape
import shapes.ShapeFactory
import snapshots.SnapshotAccess
import theme.AppColors
import theme.ThemeLocals
import transitions.SpecProvider
import transitions.TransitionReader
import typography.Fonts
import uz.atto.android.core.models.TopUp
import uz.atto.android.core.models.Trip
import uz.atto.android.core.models.TripPaymentMethods
import uz.atto.android.core.models.qr.QrInfo
import uz.genesis.asop.R

/**
 * A single lambda whose body is chosen by caseIndex. The meaning of each field depends on the
 * case. stateHolder is a MutableState in the constraint cases and a StateTransition in case 2.
 * theme is a ConstraintScope except in case 2, where it is a FiniteSpec. data is the card's model,
 * or a String in case 1, or the content block in case 2.
 */
class ScreenContentLambda(
    @JvmField val stateHolder: Any?,
    @JvmField val theme: Any?,
    @JvmField val selectedValue: Any?,
    @JvmField val data: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Every branch falls through to the single return of Unit. p1 must be the Composer and p2 a
     * Number holding change flags. The fields are cast anew in each case, so a field whose type
     * does not fit caseIndex throws ClassCastException when that case first uses it. Any caseIndex
     * other than 0 to 4, including negative ones, runs the trip card.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val emptyModifier = EmptyModifier.INSTANCE
        // Slots.EMPTY is compared by identity with each rememberedValue() result. A match means
        // the slot has never been written, so the value is built and stored, as happens on the
        // first composition.
        val empty = Slots.EMPTY
        when (caseIndex) {
            0 -> {
                // Order cancelled notice with a close button
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                // data must be an OrderScreenState here; it feeds both the launched effect and the
                // close action.
                val orderState = data as OrderScreenState
                val scope = theme as ConstraintScope

                // The body is skipped only when the low two bits of flags equal 2 and the composer
                // also reports skipping. With flags 2, 2 and 3 gives 2, so skipping is possible;
                // with flags 3 the test gives 3 and the notice always composes.
                if ((flags and 3) == 2 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Runs with the same scope the references below are taken from, and before any
                    // child is emitted.
                    ConstraintLayouts.beginContent(stateHolder as MutableState, Unit, scope)
                    val composerImpl = composer as ComposerImpl
                    // Opens a replace group with a fixed key. The end(false) at the bottom of the
                    // case closes it, so every call in between must stay balanced inside it.
                    composerImpl.startReplaceGroup(-16060347)
                    // Three references are taken from the scope returned by createRefs. The title,
                    // message and close icon are each tied to one of them through their constraint
                    // blocks.
                    val refScope = scope.createRefs().scope as ConstraintScope
                    val titleRef = refScope.createRef()
                    val messageRef = refScope.createRef()
                    val closeRef = refScope.createRef()

                    // The effect block captures orderState and is rebuilt only when the composer
                    // reports a change in orderState. launchEffect itself always receives the
                    // constant Unit key.
                    val orderChanged = composerImpl.changedInstance(orderState)
                    var effect = composerImpl.rememberedValue()
                    if (orderChanged || effect === empty) {
                        effect = EffectBlock(orderState, null, 4)
                        composerImpl.updateRememberedValue(effect)
                    }
                    ComposeUtils.launchEffect(composerImpl, Unit, effect as Function2<*, *, *>)

                    // The title's constraints depend on no runtime value, so the shared
                    // ConstraintBlocks.orderTitle is stored once and read back on every later
                    // composition.
                    val title = Strings.string(composerImpl, R.string.order_cancelled)
                    var titleConstraints = composerImpl.rememberedValue()
                    if (titleConstraints === empty) {
                        titleConstraints = ConstraintBlocks.orderTitle
                        composerImpl.updateRememberedValue(titleConstraints)
                    }
                    val titleModifier = ConstrainModifier(titleRef, titleConstraints as Function1<*, *>)
                    // Colors are read from the ThemeLocals.colors local at each use, so the notice
                    // follows the current theme. The title uses text.primary at 18 sp with a
                    // further fixedSp value of 24 sp; the message uses text.secondary at 14 and 20
                    // sp.
                    val colorsLocal = ThemeLocals.colors
                    val titleColor = (composerImpl.consume(colorsLocal) as AppColors).text.primary
                    val titleSize = TextSizes.fixedSp(composerImpl, 18)
                    val titleWeight = Weights.titleWeight
                    val font = Fonts.appFont
                    TextViews.text(
                        title, titleModifier, titleColor, titleSize, titleWeight, font, 0L, null,
                        TextSizes.fixedSp(composerImpl, 24), 0, false, 0, 0, null, composerImpl, 1572864, 0, 259880,
                    )

                    val message = Strings.string(composerImpl, R.string.order_expired_message)
                    // The message block is anchored to titleRef, so it is recreated only when the
                    // composer reports that titleRef changed. Otherwise the remembered
                    // AnchoredConstraints is reused.
                    val titleRefChanged = composerImpl.changed(titleRef)
                    var messageConstraints = composerImpl.rememberedValue()
                    if (titleRefChanged || messageConstraints === empty) {
                        messageConstraints = AnchoredConstraints(titleRef, 9)
                        composerImpl.updateRememberedValue(messageConstraints)
                    }
                    TextViews.text(
                        message, ConstrainModifier(messageRef, messageConstraints as Function1<*, *>),
                        (composerImpl.consume(colorsLocal) as AppColors).text.secondary,
                        TextSizes.fixedSp(composerImpl, 14), Weights.bodyWeight, font, 0L, null,
                        TextSizes.fixedSp(composerImpl, 20), 0, false, 0, 0, null, composerImpl, 1572864, 0, 259880,
                    )

                    // The close icon's constraints are static, like the title's, and are stored
                    // once.
                    val closeIcon = Painters.painter(R.drawable.ic_close, 0, composerImpl)
                    var closeConstraints = composerImpl.rememberedValue()
                    if (closeConstraints === empty) {
                        closeConstraints = ConstraintBlocks.orderClose
                        composerImpl.updateRememberedValue(closeConstraints)
                    }
                    // The close modifier is built from the inside out: the constraint to closeRef,
                    // then the call with 32f, then control.secondary with the circle shape, then a
                    // clip to that same circle. This order decides which modifier wraps which.
                    val closeSize = androidx.compose.foundation.layout.c_2.p(
                        ConstrainModifier(closeRef, closeConstraints as Function1<*, *>), 32f,
                    )
                    val closeBackground = (composerImpl.consume(colorsLocal) as AppColors).control.secondary
                    val circle = ShapeFactory.circle
                    val closeClipped = Clipping.clip(
                        androidx.compose.foundation.a_2.b(closeSize, closeBackground, circle), circle,
                    )
                    // The close action gets its own changedInstance check on orderState because it
                    // sits in its own remembered slot, separate from the effect block.
                    val orderChangedForClose = composerImpl.changedInstance(orderState)
                    var onClose = composerImpl.rememberedValue()
                    if (orderChangedForClose || onClose === empty) {
                        onClose = BoundActionLambda(1, orderState)
                        composerImpl.updateRememberedValue(onClose)
                    }
                    // onClose is passed as a Function0 into the a_2.e call on the clipped
                    // modifier, with 10f applied outside that. The icon is tinted with
                    // control.primary from the same colors local.
                    IconViews.icon(
                        closeIcon, null,
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.a_2.e(closeClipped, false, null, onClose as Function0<*>, 15), 10f,
                        ),
                        (composerImpl.consume(colorsLocal) as AppColors).control.primary, composerImpl, 48, 0,
                    )

                    // Closes the replace group opened at the start of this case.
                    composerImpl.end(false)
                }
            }
            1 -> {
                // Tariff warning banner
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                val scope = theme as ConstraintScope

                // Uses the same skip rule as the order notice: the low two bits must equal 2 and
                // the composer must report skipping.
                if ((flags and 3) == 2 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    ConstraintLayouts.beginContent(stateHolder as MutableState, Unit, scope)
                    val composerImpl = composer as ComposerImpl
                    // Opens this case's own replace group, which the end(false) at the bottom of
                    // the case closes.
                    composerImpl.startReplaceGroup(461218611)
                    val refScope = scope.createRefs().scope as ConstraintScope
                    // Of the four references, iconRef and helpRef get static constraint blocks,
                    // while titleRef and messageRef are placed relative to iconRef.
                    val iconRef = refScope.createRef()
                    val titleRef = refScope.createRef()
                    val messageRef = refScope.createRef()
                    val helpRef = refScope.createRef()

                    // The warning image uses the static TariffConstraints.warningIcon block,
                    // stored in its slot on the first composition only.
                    val warningIcon = Painters.painter(R.drawable.ic_warning_orange, 0, composerImpl)
                    var warningConstraints = composerImpl.rememberedValue()
                    if (warningConstraints === empty) {
                        warningConstraints = TariffConstraints.warningIcon
                        composerImpl.updateRememberedValue(warningConstraints)
                    }
                    ImageViews.image(
                        warningIcon, null, ConstrainModifier(iconRef, warningConstraints as Function1<*, *>),
                        null, null, 0.0f, null, composerImpl, 48, 120,
                    )

                    val helpIcon = Painters.painter(R.drawable.ic_question, 0, composerImpl)
                    var helpConstraints = composerImpl.rememberedValue()
                    if (helpConstraints === empty) {
                        helpConstraints = TariffConstraints.helpIcon
                        composerImpl.updateRememberedValue(helpConstraints)
                    }
                    // The help icon is tinted with Palette.hintTint and has no content
                    // description.
                    DesignIcon.icon(
                        helpIcon, null, ConstrainModifier(helpRef, helpConstraints as Function1<*, *>),
                        Palette.hintTint, composerImpl, 48, 0,
                    )

                    val title = Strings.string(composerImpl, R.string.attention)
                    // The title and message blocks are both keyed on iconRef alone. They differ
                    // only in the second argument to AnchoredConstraints: 20 for the title and 21
                    // for the message.
                    val iconRefChanged = composerImpl.changed(iconRef)
                    var titleConstraints = composerImpl.rememberedValue()
                    if (iconRefChanged || titleConstraints === empty) {
                        titleConstraints = AnchoredConstraints(iconRef, 20)
                        composerImpl.updateRememberedValue(titleConstraints)
                    }
                    val titleModifier = ConstrainModifier(titleRef, titleConstraints as Function1<*, *>)
                    // The title takes the fixed Palette.attention color and the body style from
                    // the typography local.
                    val titleColor = Palette.attention
                    val stylesLocal = TypographyLocals.styles
                    DesignText.text(
                        title, titleModifier, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(stylesLocal) as TextStyles).body, composerImpl, 0, 0, 65528,
                    )

                    // data must be the String inserted into the formatted message. It is wrapped
                    // as the only format argument, and any other type throws ClassCastException
                    // here.
                    val tariffInfo = Strings.format(
                        R.string.tariff_info_message_format, composerImpl, arrayOf<Any?>(data as String),
                    )
                    // A second changed(iconRef) check is needed because the message block has its
                    // own remembered slot.
                    val iconRefChangedForInfo = composerImpl.changed(iconRef)
                    var infoConstraints = composerImpl.rememberedValue()
                    if (iconRefChangedForInfo || infoConstraints === empty) {
                        infoConstraints = AnchoredConstraints(iconRef, 21)
                        composerImpl.updateRememberedValue(infoConstraints)
                    }
                    DesignText.text(
                        tariffInfo, ConstrainModifier(messageRef, infoConstraints as Function1<*, *>),
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(stylesLocal) as TextStyles).body, composerImpl, 0, 0, 65532,
                    )

                    // Closes the tariff banner's replace group.
                    composerImpl.end(false)
                }
            }
            2 -> {
                // Content slot whose layer is animated between 0 and 1 by the transition
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                // zero is passed later as the flags for specProvider and for the content block.
                val zero = 0
                // shouldCompose is false only when the low two bits of flags equal 2.
                // shouldExecute also receives bit 0 of flags. For flags 2, the values are false
                // and 0; if shouldExecute returns false, the group is skipped at the end of the
                // case.
                val shouldCompose = (flags and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(flags and 1, shouldCompose)) {
                    // In this case stateHolder must be a StateTransition, and theme must be the
                    // FiniteSpec wrapped by SpecProvider below.
                    val transition = stateHolder as StateTransition
                    val specProvider = SpecProvider(1, theme as FiniteSpec)
                    val converter = Converters.floatConverter
                    // When the transition is not seeking, the current state is read once and
                    // remembered until the transition itself reports a change. While it is
                    // seeking, the state is read again on each composition.
                    val seeking = transition.isSeeking()
                    val transitionState = transition.state
                    val current: Any?
                    if (!seeking) {
                        // The two branches open replace groups with different keys, so the
                        // composer keeps the remembered slot of the non-seeking branch apart from
                        // the empty seeking branch.
                        composerImpl.startReplaceGroup(1666599280)
                        val transitionChanged = composerImpl.changed(transition)
                        var remembered = composerImpl.rememberedValue()
                        if (transitionChanged || remembered === empty) {
                            // Read the current state without registering a snapshot read
                            val snapshot = SnapshotAccess.current()
                            val observer = snapshot?.readObserver()
                            val previous = SnapshotAccess.enterNonObservable(snapshot)
                            try {
                                remembered = transitionState.currentState()
                            } finally {
                                SnapshotAccess.restore(snapshot, previous, observer)
                            }
                            composerImpl.updateRememberedValue(remembered)
                        }
                        composerImpl.end(false)
                        current = remembered
                    } else {
                        // This group is opened and closed empty, which keeps the group structure
                        // parallel to the other branch.
                        composerImpl.startReplaceGroup(1666853325)
                        composerImpl.end(false)
                        current = transitionState.currentState()
                    }

                    composerImpl.startReplaceGroup(1378811975)
                    val target = selectedValue
                    // initialValue is 1 when the current state equals selectedValue and 0
                    // otherwise. For current state A and selectedValue B it is 0.
                    val initialValue = if (current == target) 1.0f else 0.0f
                    composerImpl.end(false)

                    val transitionChangedForTarget = composerImpl.changed(transition)
                    var targetState = composerImpl.rememberedValue()
                    if (transitionChangedForTarget || targetState === empty) {
                        // derivedState wraps a TransitionReader with argument 0 over this
                        // transition. The wrapper is rebuilt only when the transition changes, and
                        // its value is compared with selectedValue below.
                        targetState = ComposeUtils.derivedState(TransitionReader(transition, 0))
                        composerImpl.updateRememberedValue(targetState)
                    }
                    val targetValue = (targetState as State).value
                    composerImpl.startReplaceGroup(1378811975)
                    // targetAlpha uses the same equality test against the derived value. If that
                    // value becomes B while selectedValue is B, the animation goes from 0 to 1; if
                    // it leaves B, it goes from 1 to 0.
                    val targetAlpha = if (targetValue == target) 1.0f else 0.0f
                    composerImpl.end(false)

                    val transitionChangedForSegment = composerImpl.changed(transition)
                    var segmentState = composerImpl.rememberedValue()
                    if (transitionChangedForSegment || segmentState === empty) {
                        // A second derived state, built with reader argument 1, supplies the value
                        // that specProvider turns into the animation spec.
                        segmentState = ComposeUtils.derivedState(TransitionReader(transition, 1))
                        composerImpl.updateRememberedValue(segmentState)
                    }
                    // The spec comes from specProvider applied to the second derived value with
                    // flags 0. Its result must be a FiniteSpec, or the cast throws before the
                    // animation is created.
                    val animation = TransitionAnimations.create(
                        transition, initialValue, targetAlpha,
                        specProvider.invoke((segmentState as State).value, composerImpl, zero) as FiniteSpec,
                        converter, composerImpl, 0,
                    )

                    val animationChanged = composerImpl.changed(animation)
                    var layerBlock = composerImpl.rememberedValue()
                    // The layer block captures the animation and is rebuilt only when the composer
                    // reports a change in the animation. It is then applied through the a_2.a call
                    // on the empty modifier.
                    if (animationChanged || layerBlock === empty) {
                        layerBlock = LayerBlock(8, animation)
                        composerImpl.updateRememberedValue(layerBlock)
                    }
                    val layerModifier = androidx.compose.ui.graphics.a_2.a(emptyModifier, layerBlock as Function1<*, *>)
                    val content = data as ComposableBlock

                    // The box policy uses default alignment and false; it becomes the measure
                    // policy of the node built below.
                    val boxPolicy = BoxPolicies.policy(Alignments.DEFAULT, false)
                    val keyHashLong = composerImpl.compositeKeyHash
                    // The 64-bit key hash is folded into an Int by XOR with its upper half. For
                    // example, 0x1_00000002 shifted right by 32 gives 1, the XOR gives
                    // 0x1_00000003, and toInt keeps 3.
                    val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
                    val locals = composerImpl.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composerImpl, layerModifier)
                    val nodeFactory = NodeFactories.create
                    // The node is started as reusable. While the composer is inserting, a new node
                    // is made from the factory; otherwise the existing node is used. Either way,
                    // the values below are written onto that node.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.setNodeValue(composerImpl, boxPolicy, NodeFactories.setMeasurePolicy)
                    ComposeUtils.setNodeValue(composerImpl, locals, NodeFactories.setLocals)
                    val setKeyHash = NodeFactories.setKeyHash
                    // The key hash is written only while inserting or when the remembered value
                    // differs, so an unchanged hash causes no update.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        CompositionKeys.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    // The modifier carrying the layer block is set last, after the policy, locals
                    // and key hash.
                    ComposeUtils.setNodeValue(composerImpl, materialized, NodeFactories.setModifier)

                    // content receives selectedValue, not the transition's state, and is emitted
                    // inside this node, under the modifier that holds the layer block.
                    content.invoke(target, composerImpl, zero)
                    // end(true) closes the node started by startReusableNode above.
                    composerImpl.end(true)
                } else {
                    // Reached when shouldExecute returns false; the slot's content stays as it was
                    // last composed.
                    composerImpl.skipToGroupEnd()
                }
            }
            3 -> {
                // QR trip card
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                val scope = theme as ConstraintScope
                // data must be a QrInfo; its route name, creation date and fee feed the three
                // remembered strings.
                val item = data as QrInfo

                if ((flags and 3) == 2 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    ConstraintLayouts.beginContent(stateHolder as MutableState, Unit, scope)
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-1216092303)
                    val refScope = scope.createRefs().scope as ConstraintScope
                    val badgeRef = refScope.createRef()
                    val busRef = refScope.createRef()
                    val dateRef = refScope.createRef()
                    val feeRef = refScope.createRef()
                    val currencyRef = refScope.createRef()

                    // The route, date and fee strings each have their own slot and are rebuilt
                    // when the composer reports a change in item. There is one changed(item) check
                    // for each remembered slot.
                    val itemChanged = composerImpl.changed(item)
                    var routeValue = composerImpl.rememberedValue()
                    if (itemChanged || routeValue === empty) {
                        routeValue = RouteFormatter.format(item.routeName)
                        composerImpl.updateRememberedValue(routeValue)
                    }
                    val routeName = routeValue as String

                    val itemChangedForDate = composerImpl.changed(item)
                    var dateValue = composerImpl.rememberedValue()
                    if (itemChangedForDate || dateValue === empty) {
                        dateValue = TextFormats.formatDate(item.createdDate)
                        composerImpl.updateRememberedValue(dateValue)
                    }
                    val tripDate = dateValue as String

                    val itemChangedForFee = composerImpl.changed(item)
                    var feeValue = composerImpl.rememberedValue()
                    if (itemChangedForFee || feeValue === empty) {
                        feeValue = TextFormats.formatAmount(item.fee)
                        composerImpl.updateRememberedValue(feeValue)
                    }
                    val feeText = feeValue as String

                    // The badge modifier starts from the empty modifier with Palette.badge and a
                    // 4f rounded shape, and is then constrained to badgeRef.
                    val badgeBackground = androidx.compose.foundation.a_2.b(
                        emptyModifier, Palette.badge, ShapeFactory.rounded(4f),
                    )
                    var badgeConstraints = composerImpl.rememberedValue()
                    if (badgeConstraints === empty) {
                        badgeConstraints = HistoryConstraints.qrContainer
                        composerImpl.updateRememberedValue(badgeConstraints)
                    }
                    val badgeModifier = ConstraintScope.constrainAs(
                        badgeBackground, badgeRef, badgeConstraints as Function1<*, *>,
                    )
                    // The static HistoryPolicies.qrBadge is stored once and must be a
                    // LayoutPolicy, because it becomes the badge node's measure policy.
                    var policy = composerImpl.rememberedValue()
                    if (policy === empty) {
                        policy = HistoryPolicies.qrBadge
                        composerImpl.updateRememberedValue(policy)
                    }
                    val badgePolicy = policy as LayoutPolicy
                    val keyHashLong = composerImpl.compositeKeyHash
                    // The key hash is folded the same way as in the animated slot: the upper 32
                    // bits are XORed into the lower 32 bits and then truncated to an Int.
                    val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
                    val locals = composerImpl.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composerImpl, badgeModifier)
                    val nodeFactory = NodeFactories.create
                    // While inserting, the badge node is created from the factory; otherwise the
                    // existing node is reused, and its policy, locals, hash and modifier are
                    // written in that order.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.setNodeValue(composerImpl, badgePolicy, NodeFactories.setMeasurePolicy)
                    ComposeUtils.setNodeValue(composerImpl, locals, NodeFactories.setLocals)
                    val setKeyHash = NodeFactories.setKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        CompositionKeys.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeUtils.setNodeValue(composerImpl, materialized, NodeFactories.setModifier)
                    val stylesLocal = TypographyLocals.styles
                    // The route name is the badge node's only child. It takes a null modifier
                    // because the node's own modifier already holds the constraints.
                    DesignText.text(
                        routeName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(stylesLocal) as TextStyles).body, composerImpl, 0, 0, 65534,
                    )
                    // Closing the node here makes the bus, date, fee and currency texts siblings
                    // of the badge in the constraint layout, not children of it.
                    composerImpl.end(true)

                    // The bus label's constraints are static, so they are stored only on the first
                    // composition.
                    val busLabel = Strings.string(composerImpl, R.string.bus)
                    var busConstraints = composerImpl.rememberedValue()
                    if (busConstraints === empty) {
                        busConstraints = HistoryConstraints.qrBus
                        composerImpl.updateRememberedValue(busConstraints)
                    }
                    DesignText.text(
                        busLabel, ConstraintScope.constrainAs(emptyModifier, busRef, busConstraints as Function1<*, *>),
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(stylesLocal) as TextStyles).body, composerImpl, 0, 0, 65532,
                    )

                    // The date is anchored to busRef with argument 22 and is rebuilt only when
                    // busRef changes.
                    val busRefChanged = composerImpl.changed(busRef)
                    var dateConstraints = composerImpl.rememberedValue()
                    if (busRefChanged || dateConstraints === empty) {
                        dateConstraints = QrConstraints(busRef, 22)
                        composerImpl.updateRememberedValue(dateConstraints)
                    }
                    DesignText.text(
                        tripDate, ConstraintScope.constrainAs(emptyModifier, dateRef, dateConstraints as Function1<*, *>),
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(stylesLocal) as TextStyles).caption, composerImpl, 0, 0, 65532,
                    )

                    // The fee and currency blocks point at each other: the fee's block is keyed on
                    // currencyRef and the currency's on feeRef, with arguments 23 and 24.
                    val currencyRefChanged = composerImpl.changed(currencyRef)
                    var feeConstraints = composerImpl.rememberedValue()
                    if (currencyRefChanged || feeConstraints === empty) {
                        feeConstraints = QrConstraints(currencyRef, 23)
                        composerImpl.updateRememberedValue(feeConstraints)
                    }
                    DesignText.text(
                        feeText, ConstraintScope.constrainAs(emptyModifier, feeRef, feeConstraints as Function1<*, *>),
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(stylesLocal) as TextStyles).amount, composerImpl, 0, 0, 65532,
                    )

                    val uzsLabel = Strings.string(composerImpl, R.string.uzs)
                    val feeRefChanged = composerImpl.changed(feeRef)
                    var currencyConstraints = composerImpl.rememberedValue()
                    if (feeRefChanged || currencyConstraints === empty) {
                        currencyConstraints = QrConstraints(feeRef, 24)
                        composerImpl.updateRememberedValue(currencyConstraints)
                    }
                    DesignText.text(
                        uzsLabel,
                        ConstraintScope.constrainAs(emptyModifier, currencyRef, currencyConstraints as Function1<*, *>),
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(stylesLocal) as TextStyles).caption, composerImpl, 0, 0, 65532,
                    )

                    // Closes the QR card's replace group.
                    composerImpl.end(false)
                }
            }
            4 -> {
                // TopUpCard
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                // data must be a TopUp here; its amount, createdDate and type supply the card's
                // texts.
                val topUp = data as TopUp
                val scope = theme as ConstraintScope

                if ((flags and 3) == 2 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    ConstraintLayouts.beginContent(stateHolder as MutableState, Unit, scope)
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(2098186271)
                    val refScope = scope.createRefs().scope as ConstraintScope
                    val iconRef = refScope.createRef()
                    val typeRef = refScope.createRef()
                    val dateRef = refScope.createRef()
                    val amountRef = refScope.createRef()
                    val currencyRef = refScope.createRef()

                    // The amount text is keyed on topUp.amount alone and is prefixed with a plus
                    // sign and a space. If formatAmount returns "500", the card shows "+ 500".
                    val amountChanged = composerImpl.changed(topUp.amount)
                    var amountValue = composerImpl.rememberedValue()
                    if (amountChanged || amountValue === empty) {
                        amountValue = "+ " + TextFormats.formatAmount(topUp.amount)
                        composerImpl.updateRememberedValue(amountValue)
                    }
                    val positiveAmount = amountValue as String

                    // The date is keyed on createdDate itself rather than on the whole TopUp, so
                    // other changes to the TopUp keep the cached string.
                    val dateChanged = composerImpl.changed(topUp.createdDate)
                    var dateValue = composerImpl.rememberedValue()
                    if (dateChanged || dateValue === empty) {
                        dateValue = TextFormats.formatDate(topUp.createdDate)
                        composerImpl.updateRememberedValue(dateValue)
                    }
                    val formattedDate = dateValue as String

                    // The incoming-transfer icon uses the static HistoryConstraints.topUpIcon
                    // block.
                    val incomeIcon = Painters.painter(R.drawable.ic_incoming_transfer, 0, composerImpl)
                    var iconConstraints = composerImpl.rememberedValue()
                    if (iconConstraints === empty) {
                        iconConstraints = HistoryConstraints.topUpIcon
                        composerImpl.updateRememberedValue(iconConstraints)
                    }
                    ImageViews.image(
                        incomeIcon, null, ConstrainModifier(iconRef, iconConstraints as Function1<*, *>),
                        null, null, 0.0f, null, composerImpl, 48, 120,
                    )

                    val methodType = topUp.type
                    // A null type shows as an empty string, so the text call always receives a
                    // value.
                    val methodName = methodType ?: ""
                    val iconRefChanged = composerImpl.changed(iconRef)
                    var typeConstraints = composerImpl.rememberedValue()
                    if (iconRefChanged || typeConstraints === empty) {
                        typeConstraints = RowConstraints(iconRef, 2)
                        composerImpl.updateRememberedValue(typeConstraints)
                    }
                    val typeModifier = ConstrainModifier(typeRef, typeConstraints as Function1<*, *>)
                    val stylesLocal = TypographyLocals.styles
                    DesignText.text(
                        methodName, typeModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(stylesLocal) as TextStyles).body, composerImpl, 0, 0, 65532,
                    )

                    // Using or instead of || makes both changed checks run on every composition,
                    // so the number of checks does not vary. The date block is rebuilt when either
                    // typeRef or iconRef changes.
                    val refsChanged = composerImpl.changed(typeRef) or composerImpl.changed(iconRef)
                    var dateConstraints = composerImpl.rememberedValue()
                    if (refsChanged || dateConstraints === empty) {
                        dateConstraints = PairConstraints(typeRef, iconRef, 8)
                        composerImpl.updateRememberedValue(dateConstraints)
                    }
                    DesignText.text(
                        formattedDate, ConstrainModifier(dateRef, dateConstraints as Function1<*, *>),
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(stylesLocal) as TextStyles).caption, composerImpl, 6, 0, 65532,
                    )

                    // The amount is anchored to currencyRef with argument 3, and the currency
                    // below is anchored back to amountRef with argument 4.
                    val currencyRefChanged = composerImpl.changed(currencyRef)
                    var amountConstraints = composerImpl.rememberedValue()
                    if (currencyRefChanged || amountConstraints === empty) {
                        amountConstraints = RowConstraints(currencyRef, 3)
                        composerImpl.updateRememberedValue(amountConstraints)
                    }
                    DesignText.text(
                        positiveAmount, ConstrainModifier(amountRef, amountConstraints as Function1<*, *>),
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(stylesLocal) as TextStyles).amount, composerImpl, 0, 0, 65532,
                    )

                    // The currency label comes from R.string.uzs and is drawn in the caption style
                    // next to the amount.
                    val uzsText = Strings.string(composerImpl, R.string.uzs)
                    val amountRefChanged = composerImpl.changed(amountRef)
                    var currencyConstraints = composerImpl.rememberedValue()
                    if (amountRefChanged || currencyConstraints === empty) {
                        currencyConstraints = RowConstraints(amountRef, 4)
                        composerImpl.updateRememberedValue(currencyConstraints)
                    }
                    DesignText.text(
                        uzsText, ConstrainModifier(currencyRef, currencyConstraints as Function1<*, *>),
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(stylesLocal) as TextStyles).caption, composerImpl, 0, 0, 65532,
                    )

                    // Closes the top-up card's replace group.
                    composerImpl.end(false)
                }
            }
            else -> {
                // TripCard
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                val scope = theme as ConstraintScope
                // data must be a Trip. This branch runs for every caseIndex not matched above.
                val trip = data as Trip

                if ((flags and 3) == 2 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    ConstraintLayouts.beginContent(stateHolder as MutableState, Unit, scope)
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-1984593797)

                    // Route, terminal date and amount are cached in separate slots and rebuilt
                    // when trip reports a change. The route text can still be replaced below by
                    // the branch that does not match "bus".
                    val tripChanged = composerImpl.changed(trip)
                    var routeValue = composerImpl.rememberedValue()
                    if (tripChanged || routeValue === empty) {
                        routeValue = RouteFormatter.format(trip.route)
                        composerImpl.updateRememberedValue(routeValue)
                    }
                    var routeText = routeValue as String

                    val tripChangedForDate = composerImpl.changed(trip)
                    var dateValue = composerImpl.rememberedValue()
                    if (tripChangedForDate || dateValue === empty) {
                        dateValue = TextFormats.formatDate(trip.terminalDate)
                        composerImpl.updateRememberedValue(dateValue)
                    }
                    val terminalDate = dateValue as String

                    // Seven references are created after the route and date slots. Here they are
                    // created later in the case than in the other cases.
                    val refScope = scope.createRefs().scope as ConstraintScope
                    val badgeRef = refScope.createRef()
                    val stationRef = refScope.createRef()
                    val dateRef = refScope.createRef()
                    val amountRef = refScope.createRef()
                    val currencyRef = refScope.createRef()
                    val fareRef = refScope.createRef()
                    val paymentRef = refScope.createRef()

                    val tripChangedForAmount = composerImpl.changed(trip)
                    var amountValue = composerImpl.rememberedValue()
                    if (tripChangedForAmount || amountValue === empty) {
                        amountValue = TextFormats.formatAmount(trip.amount)
                        composerImpl.updateRememberedValue(amountValue)
                    }
                    val amountFormatted = amountValue as String

                    // Each of the five payment methods maps to its own drawable. Any other value,
                    // including null, throws NoWhenBranchMatchedException during composition,
                    // before any of the card's content is emitted.
                    val paymentIconRes = when (trip.tripPaymentMethod) {
                        TripPaymentMethods.QR -> R.drawable.ic_qr_pay
                        TripPaymentMethods.NFC -> R.drawable.ic_nfc
                        TripPaymentMethods.FACE -> R.drawable.ic_face_pay_auth
                        TripPaymentMethods.PALM -> R.drawable.ic_palm_pay
                        TripPaymentMethods.CARD -> R.drawable.ic_card_pay
                        else -> throw NoWhenBranchMatchedException()
                    }

                    // Determine badge color and shape based on transport type
                    val badgeColor: Long
                    val badgeShape: RoundedShape
                    val busStation: String
                    // The StringsKt.z check of "bus" against transportType chooses between the two
                    // badge styles. Each branch opens a replace group with a different key, so the
                    // composer keeps their contents apart.
                    if (StringsKt.z("bus", trip.transportType)) {
                        composerImpl.startReplaceGroup(-1983775119)
                        // This branch gets Palette.badge, a 4f rounded shape and the bus string as
                        // the station text, and keeps the formatted route as the badge text.
                        badgeColor = Palette.badge
                        badgeShape = ShapeFactory.rounded(4f)
                        busStation = Strings.string(composerImpl, R.string.bus)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-1983540015)
                        composerImpl.end(false)
                        // A null lineColor, or one that Color.parseColor rejects, leaves
                        // Palette.badge in place. A parsed ARGB int is converted through
                        // ColorConversions.fromArgb.
                        val lineHex = trip.lineColor
                        var parsedColor = Palette.badge
                        if (lineHex != null) {
                            try {
                                parsedColor = ColorConversions.fromArgb(Color.parseColor(lineHex))
                            } catch (e: Exception) {
                                // An unparsable line colour keeps the default badge colour
                            }
                        }
                        badgeColor = parsedColor
                        badgeShape = ShapeFactory.circle
                        // A missing station shows as "-". The badge text becomes "M", replacing
                        // the remembered route string for this composition only.
                        busStation = trip.station ?: "-"
                        routeText = "M"
                    }

                    // Line badge
                    val badgeBackground = androidx.compose.foundation.a_2.b(emptyModifier, badgeColor, badgeShape)
                    // The badge's constraints and policy are both static and are each stored once
                    // in their own slot.
                    var badgeConstraints = composerImpl.rememberedValue()
                    if (badgeConstraints === empty) {
                        badgeConstraints = HistoryConstraints.tripBadge
                        composerImpl.updateRememberedValue(badgeConstraints)
                    }
                    val badgeModifier = ConstraintScope.constrainAs(
                        badgeBackground, badgeRef, badgeConstraints as Function1<*, *>,
                    )
                    var policy = composerImpl.rememberedValue()
                    if (policy === empty) {
                        policy = HistoryPolicies.tripBadge
                        composerImpl.updateRememberedValue(policy)
                    }
                    val badgePolicy = policy as LayoutPolicy
                    val keyHashLong = composerImpl.compositeKeyHash
                    // The same XOR fold of the 64-bit key hash into an Int is used as for the QR
                    // badge.
                    val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
                    val locals = composerImpl.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composerImpl, badgeModifier)
                    val nodeFactory = NodeFactories.create
                    composerImpl.startReusableNode()
                    // The badge node is created or reused, then filled in this order: policy,
                    // locals, key hash (only when inserting or when it differs), and modifier.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.setNodeValue(composerImpl, badgePolicy, NodeFactories.setMeasurePolicy)
                    ComposeUtils.setNodeValue(composerImpl, locals, NodeFactories.setLocals)
                    val setKeyHash = NodeFactories.setKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        CompositionKeys.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeUtils.setNodeValue(composerImpl, materialized, NodeFactories.setModifier)
                    // The badge text uses StandardColors.badgeText and a null modifier; it is the
                    // only child of the badge node.
                    val badgeTextColor = StandardColors.badgeText
                    val stylesLocal = TypographyLocals.styles
                    DesignText.text(
                        routeText, null, badgeTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(stylesLocal) as TextStyles).body, composerImpl, 384, 0, 65530,
                    )
                    // Closes the badge node, so the station, date, fare or amount, and payment
                    // texts that follow are siblings in the constraint layout.
                    composerImpl.end(true)

                    // The station text uses the static HistoryConstraints.tripStation block.
                    var stationConstraints = composerImpl.rememberedValue()
                    if (stationConstraints === empty) {
                        stationConstraints = HistoryConstraints.tripStation
                        composerImpl.updateRememberedValue(stationConstraints)
                    }
                    DesignText.text(
                        busStation,
                        ConstraintScope.constrainAs(emptyModifier, stationRef, stationConstraints as Function1<*, *>),
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(stylesLocal) as TextStyles).body, composerImpl, 0, 0, 65532,
                    )

                    // The terminal date is anchored to stationRef with argument 8 and is rebuilt
                    // only when stationRef changes.
                    val stationRefChanged = composerImpl.changed(stationRef)
                    var dateConstraints = composerImpl.rememberedValue()
                    if (stationRefChanged || dateConstraints === empty) {
                        dateConstraints = RowConstraints(stationRef, 8)
                        composerImpl.updateRememberedValue(dateConstraints)
                    }
                    DesignText.text(
                        terminalDate,
                        ConstraintScope.constrainAs(emptyModifier, dateRef, dateConstraints as Function1<*, *>),
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.consume(stylesLocal) as TextStyles).caption, composerImpl, 0, 0, 65532,
                    )

                    val fareName = trip.fareName
                    // A non-null, non-empty fareName shows as a chip in place of the amount and
                    // currency. A null or empty fareName shows the formatted amount with the
                    // currency label. The two branches use different replace group keys.
                    if (fareName != null && fareName.length != 0) {
                        composerImpl.startReplaceGroup(-1980764244)
                        val fareDetail = trip.fareName
                        val fareText = fareDetail ?: ""
                        // The chip modifier takes Palette.chip with a 3f rounded shape, and the
                        // call with 6f and 4f is applied around that.
                        val farePadding = androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.a_2.b(emptyModifier, Palette.chip, ShapeFactory.rounded(3f)),
                            6f, 4f,
                        )
                        // The fare chip is anchored to paymentRef with argument 10 and is rebuilt
                        // only when paymentRef changes.
                        val paymentRefChanged = composerImpl.changed(paymentRef)
                        var fareConstraints = composerImpl.rememberedValue()
                        if (paymentRefChanged || fareConstraints === empty) {
                            fareConstraints = RowConstraints(paymentRef, 10)
                            composerImpl.updateRememberedValue(fareConstraints)
                        }
                        DesignText.text(
                            fareText,
                            ConstraintScope.constrainAs(farePadding, fareRef, fareConstraints as Function1<*, *>),
                            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            (composerImpl.consume(stylesLocal) as TextStyles).chip, composerImpl, 0, 0, 65532,
                        )
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-1981515901)
                        // The amount is anchored to currencyRef with argument 9. The currency
                        // below is tied to both amountRef and paymentRef.
                        val currencyRefChanged = composerImpl.changed(currencyRef)
                        var amountConstraints = composerImpl.rememberedValue()
                        if (currencyRefChanged || amountConstraints === empty) {
                            amountConstraints = RowConstraints(currencyRef, 9)
                            composerImpl.updateRememberedValue(amountConstraints)
                        }
                        DesignText.text(
                            amountFormatted,
                            ConstraintScope.constrainAs(emptyModifier, amountRef, amountConstraints as Function1<*, *>),
                            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            (composerImpl.consume(stylesLocal) as TextStyles).amount, composerImpl, 0, 0, 65532,
                        )

                        val uzsLabel = Strings.string(composerImpl, R.string.uzs)
                        // Both changed checks always run because or does not short-circuit. The
                        // currency block is rebuilt if either reference changes.
                        val refsChanged = composerImpl.changed(amountRef) or composerImpl.changed(paymentRef)
                        var currencyConstraints = composerImpl.rememberedValue()
                        if (refsChanged || currencyConstraints === empty) {
                            currencyConstraints = PairConstraints(amountRef, paymentRef, 10)
                            composerImpl.updateRememberedValue(currencyConstraints)
                        }
                        DesignText.text(
                            uzsLabel,
                            ConstraintScope.constrainAs(emptyModifier, currencyRef, currencyConstraints as Function1<*, *>),
                            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            (composerImpl.consume(stylesLocal) as TextStyles).caption, composerImpl, 0, 0, 65532,
                        )
                        composerImpl.end(false)
                    }

                    // The payment icon is drawn on every trip, whichever fare branch ran. Its
                    // modifier applies the r call with 8f and flags 14, then the call with 20f.
                    val paymentIcon = Painters.painter(paymentIconRes, 0, composerImpl)
                    val paymentSize = androidx.compose.foundation.layout.c_2.p(
                        androidx.compose.foundation.layout.a_2.r(emptyModifier, 8f, 0.0f, 0.0f, 0.0f, 14), 20f,
                    )
                    // The payment icon's constraints are static and are stored once in their own
                    // slot.
                    var paymentConstraints = composerImpl.rememberedValue()
                    if (paymentConstraints === empty) {
                        paymentConstraints = HistoryConstraints.tripPaymentIcon
                        composerImpl.updateRememberedValue(paymentConstraints)
                    }
                    // The tint comes from iconTint() on the palette read from
                    // PaletteLocals.palette at each composition.
                    DesignIcon.icon(
                        paymentIcon, null,
                        ConstraintScope.constrainAs(paymentSize, paymentRef, paymentConstraints as Function1<*, *>),
                        (composerImpl.consume(PaletteLocals.palette) as ColorPalette).iconTint(), composerImpl, 48, 0,
                    )

                    // Closes the trip card's replace group.
                    composerImpl.end(false)
                }
            }
        }
        // Unit is returned whether the case composed its content or skipped it.
        return Unit
    }
}
