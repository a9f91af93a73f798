/*
 * Builds the bus-ticket order details screen through direct composer calls. TicketDetailsScreen
 * collects the view model's passengers flow and uses its value as the card list. It also starts a
 * remembered effect, remembers a back action bound to popBackStack and hands everything to
 * TicketDetailsContent. TicketDetailsContent remembers the formatted trip date and ticket price
 * and lays out one column: the amount badge with its close icon, the order's card when it is in
 * the list, a weighted column of four InfoRow entries, and a row wired to onShowTickets. Every
 * function brackets its work in a restart group and registers a block that reruns it with the same
 * arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("TicketDetailsKt")

package app.fenrafen

import androidx.compose.foundation.layout.LayoutWeightElement
import app.border.Borders
import app.common.IconResources
import app.common.StringResources
import app.common.TextStyleUtils
import app.composable.ComposableLambdas
import app.compose.node.ComposeNodeFactories
import app.compose.ui.Alignment
import app.compose.ui.Modifier
import app.compose.ui.ModifierCompanion
import app.compose.ui.ModifierFactory
import app.compose4.Arrangement
import app.compose4.ColumnLayout
import app.compose4.InsetsPadding
import app.compose4.RowLayout
import app.core.BitMixer
import app.coroutines2.Preconditions
import app.dispatch2.ComposeUtils
import app.dispatch2.Composer
import app.dispatch2.ComposerConstants
import app.dispatch2.ComposerImpl
import app.dispatch2.block
import app.dispatch2.compoundKeyHash
import app.dispatch2.currentLocalMap
import app.dispatch2.end
import app.dispatch2.shouldExecute
import theme.FontFamilies
import app.gesture.FontWeight
import app.graphics.ShapeConstants
import app.graphics.painter.Painter
import app.hybrid.Formatters
import actionmode.InteropUtils
import app.navigation.NavController
import app.parking.AmountBadge
import app.parking.CardScreens
import app.parking.CardShapes
import app.parking.theme.ParkingColorScheme
import app.parking.theme.ParkingThemeKt
import app.ui.bridge.SwitchingComposableLambda
import app.scanner.codec.ButtonColorScheme
import app.scanner.codec.IconComposable
import app.scanner.codec.LocalButtonScheme
import app.scanner.codec.TextComposable
import app.tasks.StateHelpers
import app.tickets.BusTicketViewModel
import app.coroutines2.DispatchAction
import app.ui.flow.DispatchSuspendLambda
import app.ui.flow.ReadableState
import app.ui.flow.showAmount
import app.ui2.BackgroundHelper
import app.visacard.AddVisaCardBlock
import uz.atto.android.core.models.bus_tickets.BusTicketOrder
import uz.atto.android.core.models.bus_tickets.BusTicketOrderDetails
import uz.atto.android.core.models.cards.AbstractCard
import uz.genesis.asop.R
import java.math.BigDecimal

/**
 * Draws one row: a 20-unit icon tinted icon.primary, then a column holding the label in
 * text.secondary and the value in text.primary with medium weight. Both texts use the text style
 * from LocalButtonScheme.
 */
fun InfoRow(
  iconRes: Painter,
  label: String,
  value: String,
  modifier: Modifier?,
  composer: Composer,
  changed: Int,
) {
  val c = composer as ComposerImpl
  c.startRestartGroup(-1289679819)
  // Each parameter owns a pair of bits: 0b0100 when the composer saw a new value, 0b0010 when it
  // did not. iconRes is compared by instance, while label and value are compared by equality.
  // 0xc00 is set for the modifier's slot without any comparison.
  val dirty = changed or
      (if (c.changedInstance(iconRes)) 0b0100 else 0b0010) or
      (if (c.changed(label)) 0b0100000 else 0b0010000) or
      (if (c.changed(value)) 0b100000000 else 0b010000000) or
      0xc00
  val restartModifier: Modifier?
  if (c.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
    val fillWidth = androidx.compose.foundation.layout.c_2.a
    val rowPolicy = RowLayout.measurePolicy(Arrangement.spacedBy(8f), Alignment.top, c, 6)
    val keyHash = c.compoundKeyHash
    // The 64-bit compound key is folded into an Int by xoring its halves; for example,
    // 0x0000_0001_0000_0002 gives 1 xor 2 = 3.
    val hashCode = (keyHash xor (keyHash ushr 32)).toInt()
    val localMap = c.currentLocalMap()
    val rowModifier = ModifierFactory.materialize(c, fillWidth)
    val nodeFactory = ComposeNodeFactories.constructor
    c.startReusableNode()
    // A new layout node is created only while the composer is inserting; on recomposition the node
    // already at this position is reused.
    if (c.inserting) {
      c.createNode(nodeFactory)
    } else {
      c.useNode()
    }
    val setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy
    ComposeUtils.updateNode(c, rowPolicy, setMeasurePolicy)
    val setLocalMap = ComposeNodeFactories.setLocalMap
    ComposeUtils.updateNode(c, localMap, setLocalMap)
    val setKeyHash = ComposeNodeFactories.setCompositeKeyHash
    // The key hash is written to the node only on insert or when it differs from the value held in
    // the slot, so an unchanged hash costs no node update.
    if (c.inserting || c.rememberedValue() != hashCode) {
      InteropUtils.configureSlot(hashCode, c, hashCode, setKeyHash)
    }
    val setModifier = ComposeNodeFactories.setModifier
    ComposeUtils.updateNode(c, rowModifier, setModifier)
    val modifierCompanion = ModifierCompanion.empty
    val iconSize = androidx.compose.foundation.layout.c_2.p(modifierCompanion, 20f)
    val colorsKey = ParkingThemeKt.localColors
    // (dirty and 0xe) forwards iconRes's changed bits unchanged, because iconRes is also the
    // icon's first argument.
    IconComposable.icon(
      iconRes,
      null,
      iconSize,
      (c.consume(colorsKey) as ParkingColorScheme).icon.primary,
      c,
      (dirty and 0xe) or 0x1b0,
      0,
    )
    val columnPolicy = ColumnLayout.measurePolicy(Arrangement.spacedBy(4f), Alignment.start, c, 6)
    val keyHash2 = c.compoundKeyHash
    val hashCode2 = (keyHash2 xor (keyHash2 ushr 32)).toInt()
    val localMap2 = c.currentLocalMap()
    val columnModifier = ModifierFactory.materialize(c, modifierCompanion)
    c.startReusableNode()
    if (c.inserting) {
      c.createNode(nodeFactory)
    } else {
      c.useNode()
    }
    ComposeUtils.updateNode(c, columnPolicy, setMeasurePolicy)
    ComposeUtils.updateNode(c, localMap2, setLocalMap)
    if (c.inserting || c.rememberedValue() != hashCode2) {
      InteropUtils.configureSlot(hashCode2, c, hashCode2, setKeyHash)
    }
    ComposeUtils.updateNode(c, columnModifier, setModifier)
    val text = (c.consume(colorsKey) as ParkingColorScheme).text.secondary
    val typographyKey = LocalButtonScheme.key
    // (dirty shr 3) and 0xe moves the label's bits into the first-argument slot; for example, a
    // changed label's 0b0100000 becomes 0b0100.
    TextComposable.text(
      label,
      null,
      text,
      0L,
      null,
      null,
      0L,
      null,
      0L,
      0,
      false,
      0,
      0,
      (c.consume(typographyKey) as ButtonColorScheme).textStyle,
      c,
      (dirty shr 3) and 0xe,
      0,
      131066,
    )
    // The value's bits shift by 6 in the same way: 0b100000000 becomes 0b0100.
    TextComposable.text(
      value,
      null,
      (c.consume(colorsKey) as ParkingColorScheme).text.primary,
      0L,
      FontWeight.medium,
      null,
      0L,
      null,
      0L,
      0,
      false,
      0,
      0,
      (c.consume(typographyKey) as ButtonColorScheme).textStyle,
      c,
      ((dirty shr 6) and 0xe) or 0x180000,
      0,
      131002,
    )
    // The two ends close the column node and then the row node, in reverse of the order they were
    // opened.
    c.end(true)
    c.end(true)
    restartModifier = modifierCompanion
  } else {
    c.skipToGroupEnd()
    restartModifier = modifier
  }
  // When a scope is returned, it gets a block holding the same arguments and the original changed
  // flags, so the row can be recomposed on its own.
  val endRestartGroup = c.endRestartGroup()
  if (endRestartGroup != null) {
    endRestartGroup.block = ReadableState(iconRes, label, value, restartModifier, changed, 1)
  }
}

/**
 * Connects the view model and navigation to TicketDetailsContent. Only the collected state, the
 * effect and the remembered back action live here.
 */
fun TicketDetailsScreen(
  viewModel: BusTicketViewModel,
  navController: NavController,
  order: BusTicketOrder?,
  details: BusTicketOrderDetails?,
  onShowTickets: () -> Unit,
  modifier: Modifier?,
  composer: Composer,
  changed: Int,
) {
  val c: ComposerImpl = composer as ComposerImpl
  c.startRestartGroup(1094309234)
  // Every argument is compared by instance. 0x30000 is set for the modifier without comparison.
  val dirty: Int = changed
      .or(
        other = if (c.changedInstance(viewModel)) 0b0100 else 0b0010
      )
      .or(
        other = if (c.changedInstance(navController)) 0b0100000 else 0b0010000
      )
      .or(
        other = if (c.changedInstance(order)) 0b0100000000 else 0b010000000
      )
      .or(
        other = if (c.changedInstance(details)) 0b100000000000 else 0b010000000000
      )
      .or(
        other = if (c.changedInstance(onShowTickets)) 0x4000 else 0x2000
      )
      .or(
        other = 0x30000
      )
  val restartModifier: Modifier?
  if (c.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
    // The state's value is read on each composition and passed on as the card list after a cast to
    // List<AbstractCard>.
    val state = StateHelpers.collectAsState(viewModel.passengersStateFlow, null, c, 0, 7)
    val unit = Unit
    val key1 = c.changedInstance(viewModel)
    var rememberedValue = c.rememberedValue()
    val empty = ComposerConstants.empty
    // The suspend lambda is rebuilt only on first composition or when the view model instance
    // changes. The launched effect that runs it is keyed on Unit.
    if (key1 || rememberedValue === empty) {
      rememberedValue = DispatchSuspendLambda(viewModel, null, 11)
      c.updateRememberedValue(rememberedValue)
    }
    ComposeUtils.launchedEffect(c, unit, rememberedValue as Function2<*, *, *>)
    val base = state.value as List<AbstractCard>
    val key6 = c.changedInstance(navController)
    var rememberedValue2 = c.rememberedValue()
    // The back action wraps popBackStack of navController and is rebuilt only for a new
    // navController instance. TicketDetailsContent therefore receives the same onBack instance
    // across recompositions.
    if (key6 || rememberedValue2 === empty) {
      val functionReference = DispatchAction(
        0,
        navController,
        NavController::class.java,
        "popBackStack",
        "popBackStack()Z",
        8,
        23,
      )
      c.updateRememberedValue(functionReference)
      rememberedValue2 = functionReference
    }
    val onBack = rememberedValue2 as () -> Unit
    val modifierCompanion = ModifierCompanion.empty
    // (dirty shr 6) and 0x7e moves the order and details bits into Content's first two slots:
    // order's 0b0100000000 becomes 0b0100, and details' 0b100000000000 becomes 0b0100000.
    // onShowTickets keeps its 0x6000 bits and 0x30000 marks the modifier. The cards and onBack
    // slots stay zero, so Content compares those itself.
    TicketDetailsContent(
      order,
      details,
      base,
      onBack,
      onShowTickets,
      modifierCompanion,
      c,
      ((dirty shr 6) and 0x7e) or (0xe000 and dirty) or 0x30000,
    )
    restartModifier = modifierCompanion
  } else {
    c.skipToGroupEnd()
    restartModifier = modifier
  }
  val endRestartGroup = c.endRestartGroup()
  if (endRestartGroup != null) {
    // The restart block carries the original arguments and changed flags, so a restart reruns this
    // function with the same inputs.
    endRestartGroup.block = SwitchingComposableLambda(
      viewModel,
      navController,
      order,
      details,
      onShowTickets,
      restartModifier,
      changed,
      2,
    )
  }
}

/**
 * Renders the screen from order and details, either of which may be null. Missing values fall back
 * to empty strings, zero amounts or no card.
 */
fun TicketDetailsContent(
  order: BusTicketOrder?,
  details: BusTicketOrderDetails?,
  cards: List<AbstractCard>,
  onBack: () -> Unit,
  onShowTickets: () -> Unit,
  modifier: Modifier,
  composer: Composer,
  changed: Int,
) {
  val startAlignment = Alignment.start
  val c: ComposerImpl = composer as ComposerImpl
  c.startRestartGroup(-1933089032)
  // Only the slots the caller left at zero are compared here. A caller that already knows a
  // parameter's state, as TicketDetailsScreen does for order, details, onShowTickets and the
  // modifier, spares those comparisons.
  var dirty: Int = if ((changed and 6) == 0) {
    (if (c.changedInstance(order)) 0b0100 else 0b0010) or changed
  } else {
    changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (c.changedInstance(details)) 0b0100000 else 0b0010000)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (c.changedInstance(cards)) 0b0100000000 else 0b010000000)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (c.changedInstance(onBack)) 0x800 else 0x400)
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (c.changedInstance(onShowTickets)) 0x4000 else 0x2000)
  }
  if ((0x30000 and changed) == 0) {
    dirty = dirty or (if (c.changed(modifier)) 0x20000 else 0x10000)
  }
  if (c.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
    // The two remembered strings occupy consecutive slots in a fixed order. Each is recomputed
    // only when its key, the departure time or the passenger list, changes.
    val key7 = c.changed(details?.departureTime)
    var rememberedValue = c.rememberedValue()
    val effectFactory = ComposerConstants.empty
    if (key7 || rememberedValue === effectFactory) {
      // Converts the departure time from the first pattern to the second; a null time is passed on
      // to convertDate as null.
      val convertDate = Formatters.convertDate(
        "yyyy-MM-dd H:mm:ss",
        "d MMM, E HH:mm",
        details?.departureTime,
        null,
        null,
      )
      c.updateRememberedValue(convertDate)
      rememberedValue = convertDate
    }
    val tripDate = rememberedValue as String?
    val key8 = c.changed(details?.passengers)
    var rememberedValue2 = c.rememberedValue()
    if (key8 || rememberedValue2 === effectFactory) {
      // The price shown is the first passenger's amount. No details, no passenger list or an empty
      // list all give zero.
      val price =
        details?.passengers?.firstOrNull()?.amount
          ?: BigDecimal.ZERO
      val formatPrice = Formatters.formatPrice(price)
      c.updateRememberedValue(formatPrice)
      rememberedValue2 = formatPrice
    }
    val ticketPrice = rememberedValue2 as String?
    val colorsKey = ParkingThemeKt.localColors
    // The outer column is built from the caller's modifier, a further fixed modifier, the theme
    // background with a rectangle shape and insets padding. Its children are laid out from the top
    // with start alignment.
    val boxMeasureBlock = InsetsPadding.pad(
      androidx.compose.foundation.a_2.b(
        modifier.then(androidx.compose.foundation.layout.c_2.c),
        (c.consume(colorsKey) as ParkingColorScheme).background,
        ShapeConstants.rectangle,
      )
    )
    val boxRowMeasurePolicy = ColumnLayout.measurePolicy(Arrangement.top, startAlignment, c, 0)
    val boxKeyHash = c.compoundKeyHash
    val boxPositionalIndex = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
    val currentComposer13 = c.currentLocalMap()
    val boxOuterModifier = ModifierFactory.materialize(c, boxMeasureBlock)
    val boxNodeFactory = ComposeNodeFactories.constructor
    c.startReusableNode()
    if (c.inserting) {
      c.createNode(boxNodeFactory)
    } else {
      c.useNode()
    }
    ComposeUtils.updateNode(c, boxRowMeasurePolicy, ComposeNodeFactories.setMeasurePolicy)
    ComposeUtils.updateNode(c, currentComposer13, ComposeNodeFactories.setLocalMap)
    val setter3ForBoxRow = ComposeNodeFactories.setCompositeKeyHash
    if (c.inserting || c.rememberedValue() != boxPositionalIndex) {
      InteropUtils.configureSlot(
        boxPositionalIndex,
        c,
        boxPositionalIndex,
        setter3ForBoxRow,
      )
    }
    ComposeUtils.updateNode(c, boxOuterModifier, ComposeNodeFactories.setModifier)
    // A null details shows a total of zero.
    val totalSum = details?.totalSum ?: BigDecimal.ZERO
    // The badge content is AmountSectionLambda with kind 0, so the close icon inside the badge
    // triggers onBack. The lambda is remembered under its own key.
    val boxContentForAmountSection =
      ComposableLambdas.rememberComposableLambda(1653668900, AmountSectionLambda(0, onBack), c)
    val f9 = 12f
    val modifier72 = ModifierCompanion.empty
    val paddingForAmountSection = androidx.compose.foundation.layout.a_2.r(modifier72, f9, 26f, f9, 0f, 8)
    AmountBadge.showAmount(
      totalSum,
      boxContentForAmountSection,
      paddingForAmountSection,
      null,
      null,
      c,
      432,
    )
    val card = order?.card
    val id = card?.id
    // The order's card is looked up by id in the collected list. It stays null when the order, its
    // card or the id is null, or when no card matches.
    val foundCard = if (
      order == null ||
      card == null ||
      id == null
    ) {
      null
    } else {
      cards.firstOrNull({
        it.id == id
      })
    }
    // Each branch opens a replace group with its own key, so switching between having and not
    // having a card replaces that part of the slot table. The empty branch still opens and closes
    // its group to keep the slot structure balanced.
    if (foundCard == null) {
      c.startReplaceGroup(-736589132)
      c.end(false)
    } else {
      c.startReplaceGroup(-731584616)
      val f11 = 20f
      val modifier11 = androidx.compose.foundation.layout.a_2.o(modifier72, f9, f11)
      val cardShape = CardShapes.rounded
      val background = (c.consume(colorsKey) as ParkingColorScheme).shadow
      // The card gets a 4-unit shadow, a card.primary fill and a 1-unit divider.secondary border,
      // all in CardShapes.rounded. One more modifier with 20 on all four values follows before
      // CardScreens.cardView draws it.
      val bgStartMesh = BackgroundHelper.shadow(
        modifier11,
        4f,
        cardShape,
        false,
        background,
        0L,
        20,
      )
      val color = (c.consume(colorsKey) as ParkingColorScheme).card.primary
      val bgEndMesh = androidx.compose.foundation.a_2.b(bgStartMesh, color, cardShape)
      val color2 = (c.consume(colorsKey) as ParkingColorScheme).divider.secondary
      val borderWidthDp = Borders.border(bgEndMesh, 1f, color2, cardShape)
      val modifier3 = androidx.compose.foundation.layout.a_2.q(borderWidthDp, f11, f11, f11, f11)
      CardScreens.cardView(foundCard, modifier3, c, 0)
      c.end(false)
    }
    val modifier5 = androidx.compose.foundation.layout.c_2.a
    val weight = 1.0
    // With weight fixed at 1.0 this check never throws. The info column below is given that weight
    // with fill set to true.
    if (!(weight > 0.0)) {
      Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
    }
    val columnMeasureBlock = BitMixer.weight(1.0f, true, modifier5)
    val f10 = 20f
    val columnSpacerBrush = androidx.compose.foundation.layout.a_2.r(columnMeasureBlock, f10, f10, f10, 0f, 8)
    val columnRowMeasurePolicy = ColumnLayout.measurePolicy(Arrangement.spacedBy(f10), startAlignment, c, 6)
    val columnKeyHash = c.compoundKeyHash
    val columnPositionalIndex = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
    val columnCurrentComposer15 = c.currentLocalMap()
    val columnOuterModifier = ModifierFactory.materialize(c, columnSpacerBrush)
    val nodeFactory = ComposeNodeFactories.constructor
    c.startReusableNode()
    if (c.inserting) {
      c.createNode(nodeFactory)
    } else {
      c.useNode()
    }
    val setter1ForBoxRow = ComposeNodeFactories.setMeasurePolicy
    ComposeUtils.updateNode(c, columnRowMeasurePolicy, setter1ForBoxRow)
    val setter2ForBoxRow = ComposeNodeFactories.setLocalMap
    ComposeUtils.updateNode(c, columnCurrentComposer15, setter2ForBoxRow)
    val setter3ForColumn = ComposeNodeFactories.setCompositeKeyHash
    if (c.inserting || c.rememberedValue() != columnPositionalIndex) {
      InteropUtils.configureSlot(
        columnPositionalIndex,
        c,
        columnPositionalIndex,
        setter3ForColumn,
      )
    }
    val setter4ForBoxRow = ComposeNodeFactories.setModifier
    ComposeUtils.updateNode(c, columnOuterModifier, setter4ForBoxRow)
    val icon = IconResources.painter(R.drawable.ic_direction, 0, c)
    val direction = StringResources.string(c, R.string.direction)
    // Each InfoRow is called with changed 0, so it compares all of its arguments itself. A missing
    // route or date shows as an empty string.
    InfoRow(
      icon,
      direction,
      details?.routeName ?: "",
      null,
      c,
      0,
    )
    InfoRow(
      IconResources.painter(R.drawable.ic_calendar_v2, 0, c),
      StringResources.string(c, R.string.trip_date),
      tripDate ?: "",
      null,
      c,
      0,
    )
    // The price string is inserted into the sum_format resource; a null price is passed as a null
    // format argument.
    InfoRow(
      IconResources.painter(R.drawable.ic_wallet, 0, c),
      StringResources.string(c, R.string.one_ticket_price),
      StringResources.format(R.string.sum_format, c, arrayOf<Any?>(ticketPrice)),
      null,
      c,
      0,
    )
    val icPassengers = IconResources.painter(R.drawable.ic_passengers, 0, c)
    val railwaysPassengers = StringResources.string(c, R.string.railways_passengers)
    // A null details or passenger list shows 0 passengers.
    InfoRow(
      icPassengers,
      railwaysPassengers,
      (details?.passengers?.size ?: 0).toString(),
      null,
      c,
      0,
    )
    // Closes the info column before the bottom row starts as its sibling.
    c.end(true)
    // The bottom row's modifier chain receives onShowTickets, the same way AmountSectionLambda
    // hands block to its icon.
    val modifier10 = androidx.compose.foundation.layout.a_2.o(
      androidx.compose.foundation.a_2.e(
        androidx.compose.foundation.layout.a_2.p(modifier5, 0f, f10, 1),
        false,
        null,
        onShowTickets,
        15,
      ),
      f10,
      f9,
    )
    val rowMeasurePolicy = RowLayout.measurePolicy(Arrangement.spacedBy(16f), Alignment.centerVertically, c, 54)
    val rowKeyHash = c.compoundKeyHash
    val rowPositionalIndex = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
    val rowCurrentComposer16 = c.currentLocalMap()
    val rowOuterModifier = ModifierFactory.materialize(c, modifier10)
    c.startReusableNode()
    if (c.inserting) {
      c.createNode(nodeFactory)
    } else {
      c.useNode()
    }
    ComposeUtils.updateNode(c, rowMeasurePolicy, setter1ForBoxRow)
    ComposeUtils.updateNode(c, rowCurrentComposer16, setter2ForBoxRow)
    if (c.inserting || c.rememberedValue() != rowPositionalIndex) {
      InteropUtils.configureSlot(
        rowPositionalIndex,
        c,
        rowPositionalIndex,
        setter3ForColumn,
      )
    }
    ComposeUtils.updateNode(c, rowOuterModifier, setter4ForBoxRow)
    val iconRes4 = IconResources.painter(R.drawable.ic_my_garage, 0, c)
    val rowColorsKey = ParkingThemeKt.localColors
    IconComposable.icon(
      iconRes4,
      null,
      null,
      (c.consume(rowColorsKey) as ParkingColorScheme).icon.secondary,
      c,
      48,
      4,
    )
    val showDetails = StringResources.string(c, R.string.show_details)
    if (!(weight > 0.0)) {
      Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
    }
    // LayoutWeightElement(1f, true) gives the label the width left between the two icons, which
    // pushes the chevron to the row's end.
    TextComposable.text(
      showDetails,
      LayoutWeightElement(1.0f, true),
      (c.consume(rowColorsKey) as ParkingColorScheme).text.primary,
      TextStyleUtils.toSp(c, 16),
      FontWeight.medium,
      FontFamilies.main,
      0L,
      null,
      0L,
      0,
      false,
      0,
      0,
      null,
      c,
      1572864,
      0,
      261928,
    )
    IconComposable.icon(
      IconResources.painter(R.drawable.ic_chevron_right_white, 0, c),
      null,
      null,
      (c.consume(rowColorsKey) as ParkingColorScheme).icon.secondary,
      c,
      48,
      4,
    )
    // Closes the bottom row, then the outer column, matching the order in which they were opened.
    c.end(true)
    c.end(true)
  } else {
    c.skipToGroupEnd()
  }
  // The restart block is built from the original arguments and changed flags, so a restart
  // recomposes this function alone with the same inputs.
  val endRestartGroup = c.endRestartGroup()
  if (endRestartGroup != null) {
    endRestartGroup.block = AddVisaCardBlock(
      order,
      details,
      cards,
      onBack,
      onShowTickets,
      modifier,
      changed,
      5,
    )
  }
}
