/*
 * Draws three bottom sheet bodies from one function object, and its kind field picks the body.
 * Kind 0 hosts a modal sheet around two remembered composable lambdas. Kind 1 lists apps under an
 * open_with title. Any other kind lists cards with checkboxes, a select-all row and an apply
 * button. Each secondary constructor packs its arguments into the same six untyped fields in its
 * own order, and invoke casts them back in that order, so the constructors and the casts must
 * change together. Every body emits layout nodes straight on the composer: open a reusable node,
 * create or reuse it, set its measure policy, locals, key hash and modifier, then close it with
 * end(true).
 */
package app.coroutines2

import androidx.compose.foundation.FoundationModifiers
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import app.actions.AllCardsToggle
import app.borders.Borders
import app.cards.ApplySelectionAction
import app.cards5.ComposableScreens
import app.cards5.TransitComposablesKt
import app.common.IconResources
import app.common.StringResources
import app.compose4.Arrangement
import app.compose4.Boxing2
import app.compose4.ColumnScope
import app.compose4.LinkedBox
import app.compose4.PairMemo
import app.compose4.RowLayout
import app.constraints.ConstraintLinks
import app.core.Preconditions
import app.coroutines3.ColorStyle
import app.coroutines3.ThemeColors
import app.dispatch2.ComposerConstants
import app.dispatch2.ComposerImpl
import app.dispatch2.ComposerUtils
import app.dispatch2.MutableState
import app.dispatch2.MutableStateLambda
import app.dispatch2.ReadableState
import app.graphics.ColorDefaults
import app.hybrid.Formatters
import actionmode.InteropUtils
import app.lambdas.ComposableLambdas
import app.material.BottomSheets
import app.material.ModalSheetState
import app.material.SheetHostState
import app.navigation.NavController
import app.shapes.Shape
import app.shapes.ShapeDefaults
import app.text.FontWeight
import app.ui2.IconPainter
import app.ui5.AppShapes
import app.ui5.AppShapesLocal
import app.ui5.AppTextStyles
import app.ui5.BottomSheetState
import app.ui5.ColorScheme
import app.ui5.ColorSchemeLocal
import app.ui5.ProgressIndicators
import app.ui5.TextComposables
import app.ui5.TypographyLocal
import app.uicore.Alignment
import app.uicore.EmptyModifier
import app.uicore.ModifierFactory
import app.uinode.UiNodeSetters
import kotlinx.coroutines.CoroutineScope
import uz.atto.android.core.models.Terminal
import uz.atto.android.core.models.cards.AbstractCard
import uz.genesis.asop.R
import uz.genesis.asop.data.models.AppInfo

// One class for three composable sheet bodies; kind selects which body runs.
class BottomSheetLambda private constructor(
  val kind: Int,
  val first: Any?,
  val second: Any?,
  val items: Any?,
  val callback: Any?,
  val stateHolder: Any?,
  val sheetState: Any?
) : (Any?, Any?, Any?) -> Unit {

  /**
   * Kind 1 is the app list sheet. The arguments fill first, second, items, callback, stateHolder
   * and sheetState in the order given, which is the order the kind 1 branch of invoke casts them
   * back.
   */
  constructor(
    colors: ThemeColors,
    shape: Shape,
    apps: List<*>,
    onSelect: Function2<*, *, *>,
    loading: MutableState<*>,
    selectedTerminal: MutableState<*>
  ) : this(1, colors, shape, apps, onSelect, loading, selectedTerminal)

  /**
   * This is the card selection sheet, handled by the else branch. The mapping differs from the
   * parameter list: selection goes to first, allSelected to second, cards to items, scope to
   * callback, onApply to stateHolder and bottomSheetState to sheetState.
   */
  constructor(
    cards: Map<*, *>?,
    selection: LinkedHashMap<*, *>,
    allSelected: MutableState<*>,
    scope: CoroutineScope,
    bottomSheetState: BottomSheetState,
    onApply: Function1<*, *>
  ) : this(2, selection, allSelected, cards, scope, onApply, bottomSheetState)

  /**
   * Kind 0 is the modal sheet host. loading goes to stateHolder and hostState to sheetState, which
   * is the reverse of their order in the parameter list.
   */
  constructor(
    modalSheetState: ModalSheetState,
    navController: NavController,
    cards: Map<*, *>,
    scope: CoroutineScope,
    hostState: SheetHostState,
    loading: MutableState<*>
  ) : this(0, modalSheetState, navController, cards, scope, loading, hostState)

  /**
   * The composer calls this with a scope, the composer itself and change flags. Only the card
   * sheet reads the scope. If a field holds a type its kind does not expect, the first cast fails
   * with ClassCastException.
   */
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
    // This is the sentinel for a slot that has never been written. Each remember step below
    // compares against it by identity.
    val empty = ComposerConstants.empty
    when (kind) {
      0 -> {
        val modalSheetState = first as ModalSheetState
        val navController = second as NavController
        val cards = items as Map<*, *>
        val scope = callback as CoroutineScope
        val hostState = sheetState as SheetHostState
        val loading = stateHolder as ReadableState<*>
        val composer = p2 as ComposerImpl
        val flags = p3 as Int
        // The second argument is false only when the 0x11 bits of flags equal exactly 16. Flags of
        // 16 give false, while 0, 1 or 17 give true. When shouldExecute returns false, the group
        // is skipped and the sheet emitted last time stays.
        if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
          // Both nested bodies are wrapped by rememberComposableLambda under fixed keys, so the
          // same instances come back on recomposition. The content lambda gets navigation, cards,
          // scope, host state and loading. The other lambda gets only the modal sheet state.
          BottomSheets.modalBottomSheet(
            null, null, null,
            ComposableLambdas.rememberComposableLambda(-350945508, SheetStateLambda(modalSheetState, 0), composer),
            null, 0, ColorDefaults.transparent, 0L, Boxing2.windowInsets,
            ComposableLambdas.rememberComposableLambda(
              -1630307867,
              SheetContentLambda(navController, cards, scope, hostState, loading, 1, false),
              composer
            ),
            composer, 806882304, 183
          )
        } else {
          // Skipping keeps the slot table in step with the last run, so it must stay the
          // counterpart of the body above.
          composer.skipToGroupEnd()
        }
      }
      1 -> {
        val colors = first as ThemeColors
        val shape = second as Shape
        val apps = items as List<AppInfo>
        val onSelect = callback as Function2<*, *, *>
        val loading = stateHolder as ReadableState<*>
        val selectedTerminal = sheetState as MutableState<*>
        val composer = p2 as ComposerImpl
        val flags = p3 as Int
        if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
          val fillWidth = SizeKt.FillWholeMaxWidth
          // The column is full width with 45 of top padding. It is painted in the theme's sheet
          // color and drawn in the passed shape.
          val background = FoundationModifiers.background(
            PaddingKt.paddingWithDefaults(fillWidth, 0f, 45f, 0f, 0f, 13),
            colors.sheetBackground(),
            shape
          )
          val side = 20f
          // Adds 20 at the start, end and bottom inside the background, then the navigation bar
          // inset, so the list does not sit under the system bar.
          val contentModifier = Boxing2.navigationBarsPadding(
            PaddingKt.paddingWithDefaults(background, side, 0f, side, side, 2)
          )
          val centerHorizontally = Alignment.centerHorizontally
          // The column stacks children from the top and centers them horizontally. The same
          // alignment also centers the handle below.
          val columnPolicy = PairMemo.columnMeasurePolicy(Arrangement.top, centerHorizontally, composer, 48)
          val keyHash = composer.compoundKeyHash
          // Folds the composite key hash into an Int by xoring its upper 32 bits into the lower
          // ones. For example, a key of 0x1_0000_0002 becomes 2 xor 1 = 3.
          val hash = (keyHash xor (keyHash ushr 32)).toInt()
          val localMap = composer.currentCompositionLocalMap()
          val materialized = ModifierFactory.materialize(composer, contentModifier)
          val constructor = UiNodeSetters.constructor
          // Opens the column node. On first composition a new node is built with the shared
          // constructor, and later runs reuse the existing node. Either way, the end(true) at the
          // bottom of this branch must close it.
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
          ComposerUtils.set(composer, columnPolicy, setMeasurePolicy)
          val setLocalMap = UiNodeSetters.setCompositionLocalMap
          ComposerUtils.set(composer, localMap, setLocalMap)
          val setKeyHash = UiNodeSetters.setCompositeKeyHash
          // The key hash is written only on insertion or when the remembered value differs. This
          // avoids an update on every recomposition.
          if (composer.inserting || composer.rememberedValue() != hash) {
            InteropUtils.updateCompositeKeyHash(hash, composer, hash, setKeyHash)
          }
          val setModifier = UiNodeSetters.setModifier
          ComposerUtils.set(composer, materialized, setModifier)
          val modifier = EmptyModifier.instance
          // The drag handle is a 35 by 4 pill with 8 of vertical padding. It is centered and
          // filled with the handle color in a circle shape.
          LinkedBox.box(
            FoundationModifiers.background(
              ConstraintLinks.align(
                centerHorizontally,
                SizeKt.size(PaddingKt.paddingSymmetricWithDefaults(modifier, 0f, 8f, 1), 35f, 4f)
              ),
              colors.handleColor(),
              ShapeDefaults.circle
            ),
            composer, 0
          )
          // The title comes from the open_with string. It is aligned to the start, has 16 of
          // vertical padding and uses the title text style.
          val title = StringResources.stringResource(composer, R.string.open_with)
          val titlePadding = PaddingKt.paddingSymmetricWithDefaults(modifier, 0f, 16f, 1)
          TextComposables.text(
            title, ConstraintLinks.align(Alignment.start, titlePadding), colors.titleColor(), 0L, null, null, 0L,
            null, 0L, 0, false, 0, 0, null, (composer.consume(TypographyLocal.current) as AppTextStyles).title,
            composer, 0, 0, 65528
          )
          // When loading holds false, the app rows are shown. When it holds true, a centered
          // spinner replaces them. The two branches use different replace-group keys, so switching
          // between them replaces the subtree rather than updating it.
          if (!(loading.value as Boolean)) {
            composer.startReplaceGroup(2126883262)
            for (info in apps) {
              // The selected terminal is read inside the loop. A change of that state therefore
              // also invalidates each row's remembered click action.
              val terminal = selectedTerminal.value as Terminal?
              val changed = composer.changedInstance(terminal) or composer.changed(onSelect) or composer.changedInstance(info)
              // Each row's click action is remembered. It is rebuilt when the terminal, onSelect
              // or the row's AppInfo changes, or when the slot is still empty.
              var action = composer.rememberedValue()
              if (changed || action === empty) {
                action = ClickAction(terminal, onSelect, info, selectedTerminal, 8)
                composer.updateRememberedValue(action)
              }
              // Each AppInfo becomes one row. An empty list leaves only the handle and the title.
              TransitComposablesKt.appInfoItem(info, action as Function0<*>, composer, 0)
            }
            // Closes the replace group opened for the list.
            composer.end(false)
          } else {
            composer.startReplaceGroup(2133886223)
            // A full-width row that centers the progress indicator horizontally.
            val rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.center, Alignment.top, composer, 6)
            val rowKeyHash = composer.compoundKeyHash
            val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
            val rowLocalMap = composer.currentCompositionLocalMap()
            val rowModifier = ModifierFactory.materialize(composer, fillWidth)
            composer.startReusableNode()
            if (composer.inserting) {
              composer.createNode(constructor)
            } else {
              composer.useNode()
            }
            ComposerUtils.set(composer, rowPolicy, setMeasurePolicy)
            ComposerUtils.set(composer, rowLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != rowHash) {
              InteropUtils.updateCompositeKeyHash(rowHash, composer, rowHash, setKeyHash)
            }
            ComposerUtils.set(composer, rowModifier, setModifier)
            ProgressIndicators.circularProgress(null, 0L, 0f, 0L, 0, composer, 0, 31)
            // The first end closes the row node and the second closes the replace group, which
            // keeps the group nesting balanced.
            composer.end(true)
            composer.end(false)
          }
          // Closes the column node opened at the start of this branch.
          composer.end(true)
        } else {
          // Keeps the previous output when the flags check returned false.
          composer.skipToGroupEnd()
        }
      }
      else -> {
        // cards may be null here. A null map skips both the select-all row and the card rows, but
        // the handle and the apply button are still drawn.
        val cards = items as Map<*, *>?
        val selection = first as LinkedHashMap<Any?, Any?>
        val allSelected = second as MutableState<*>
        val scope = callback as CoroutineScope
        val bottomSheetState = sheetState as BottomSheetState
        val onApply = stateHolder as Function1<*, *>
        // Only this body uses the first argument: the ColumnScope that the handle is aligned in.
        val columnScope = p1 as ColumnScope
        val composer = p2 as ComposerImpl
        var flags = p3 as Int
        val centerVertically = Alignment.centerVertically
        // If the caller set neither bit 2 nor bit 4, the scope is compared here: 4 marks it
        // changed and 2 marks it unchanged. For example, incoming 16 with an unchanged scope
        // becomes 18, and 18 masked with 0x13 is 18, so shouldExecute gets false. A changed scope
        // gives 20, which masks to 16 and gives true.
        if ((flags and 6) == 0) {
          flags = flags or (if (composer.changed(columnScope)) 4 else 2)
        }
        if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
          val modifier = EmptyModifier.instance
          val handlePadding = PaddingKt.paddingSymmetricWithDefaults(modifier, 0f, 8f, 1)
          val small = 4f
          val handleSize = SizeKt.size(handlePadding, 35f, small)
          // The handle is a 35 by 4 pill with 8 of vertical padding. It is centered in the column
          // scope and filled with the border color in a circle shape.
          LinkedBox.box(
            FoundationModifiers.background(
              columnScope.align(Alignment.centerHorizontally, handleSize),
              ColorStyle.border,
              ShapeDefaults.circle
            ),
            composer, 0
          )
          // The select-all row appears only for a non-empty map. The else branch opens an empty
          // replace group with its own key, so the end(false) after the if closes a group in both
          // cases.
          if (cards != null && !cards.isEmpty()) {
            composer.startReplaceGroup(-1826603925)
            val fillWidth = SizeKt.FillWholeMaxWidth
            // The select-all toggle is remembered. It is rebuilt only when the selection map
            // instance or the allSelected state changes.
            val changed = composer.changedInstance(selection) or composer.changed(allSelected)
            var toggleAll = composer.rememberedValue()
            if (changed || toggleAll === empty) {
              toggleAll = AllCardsToggle(7, selection, allSelected)
              composer.updateRememberedValue(toggleAll)
            }
            // The whole row is clickable and has 24 of horizontal and 18 of vertical padding.
            val clickable = FoundationModifiers.clickable(fillWidth, false, null, toggleAll as Function0<*>, 15)
            val rowPaddingH = 24f
            val rowModifier = PaddingKt.paddingSymmetric(clickable, rowPaddingH, 18f)
            val rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48)
            val keyHash = composer.compoundKeyHash
            val hash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ModifierFactory.materialize(composer, rowModifier)
            val constructor = UiNodeSetters.constructor
            composer.startReusableNode()
            if (composer.inserting) {
              composer.createNode(constructor)
            } else {
              composer.useNode()
            }
            ComposerUtils.set(composer, rowPolicy, UiNodeSetters.setMeasurePolicy)
            ComposerUtils.set(composer, localMap, UiNodeSetters.setCompositionLocalMap)
            val setKeyHash = UiNodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != hash) {
              InteropUtils.updateCompositeKeyHash(hash, composer, hash, setKeyHash)
            }
            ComposerUtils.set(composer, materialized, UiNodeSetters.setModifier)
            val label = StringResources.stringResource(composer, R.string.all_cards)
            if (!(1.0f > 0.0)) {
              Preconditions.illegalArgument("invalid weight; must be greater than zero")
            }
            // The label takes weight 1 and fills the row, which pushes the checkbox icon to the
            // end.
            TextComposables.text(
              label, LayoutWeightElement(1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false,
              0, 0, null, (composer.consume(TypographyLocal.current) as AppTextStyles).body, composer, 0, 0, 65532
            )
            // The checkbox image follows allSelected: true shows the selected drawable and false
            // the default one, with 24 of start padding.
            IconPainter.image(
              IconResources.painterResource(
                if (allSelected.value as Boolean) R.drawable.ic_checkbox_selected else R.drawable.ic_checkbox_default,
                0, composer
              ),
              null,
              PaddingKt.paddingWithDefaults(modifier, rowPaddingH, 0f, 0f, 0f, 14), null, null,
              0f, null, composer, 432, 120
            )
            // Closes the select-all row node.
            composer.end(true)
          } else {
            composer.startReplaceGroup(-1829780526)
          }
          composer.end(false)
          // A null map opens and immediately closes an empty group, so the group structure is the
          // same shape whether cards is null or not.
          if (cards == null) {
            composer.startReplaceGroup(-1825455562)
            composer.end(false)
          } else {
            composer.startReplaceGroup(-1825455561)
            // Draws one row per map key, in the map's iteration order. Each key is cast to
            // AbstractCard, and the map's values are not read here.
            for (entry in cards.entries) {
              val card = entry.key as AbstractCard
              val fillWidth = SizeKt.FillWholeMaxWidth
              // Each card's toggle is rebuilt when the selection map, the card or allSelected
              // changes.
              val changed = composer.changedInstance(selection) or composer.changedInstance(card) or composer.changed(allSelected)
              var toggleCard = composer.rememberedValue()
              if (changed || toggleCard === empty) {
                toggleCard = MutableStateLambda(selection, card, allSelected, 26)
                composer.updateRememberedValue(toggleCard)
              }
              val clickable = FoundationModifiers.clickable(fillWidth, false, null, toggleCard as Function0<*>, 15)
              val rowPaddingH = 24f
              val rowModifier = PaddingKt.paddingSymmetric(clickable, rowPaddingH, 18f)
              val rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48)
              val keyHash = composer.compoundKeyHash
              val hash = (keyHash xor (keyHash ushr 32)).toInt()
              val localMap = composer.currentCompositionLocalMap()
              val materialized = ModifierFactory.materialize(composer, rowModifier)
              val constructor = UiNodeSetters.constructor
              composer.startReusableNode()
              if (composer.inserting) {
                composer.createNode(constructor)
              } else {
                composer.useNode()
              }
              val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
              ComposerUtils.set(composer, rowPolicy, setMeasurePolicy)
              val setLocalMap = UiNodeSetters.setCompositionLocalMap
              ComposerUtils.set(composer, localMap, setLocalMap)
              val setKeyHash = UiNodeSetters.setCompositeKeyHash
              if (composer.inserting || composer.rememberedValue() != hash) {
                InteropUtils.updateCompositeKeyHash(hash, composer, hash, setKeyHash)
              }
              val setModifier = UiNodeSetters.setModifier
              ComposerUtils.set(composer, materialized, setModifier)
              // The formatted number is remembered per card. formatCardNumber runs only on first
              // composition or when the card itself changes.
              val numberChanged = composer.changed(card)
              var number = composer.rememberedValue()
              if (numberChanged || number === empty) {
                number = Formatters.formatCardNumber(card.number)
                composer.updateRememberedValue(number)
              }
              val formattedNumber = number as String
              if (!(1.0f > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero")
              }
              // The text column takes weight 1 and 15 of end padding, which leaves the rest of the
              // row for the checkbox.
              val textColumnModifier = PaddingKt.paddingWithDefaults(LayoutWeightElement(1.0f, true), 0f, 0f, 15f, 0f, 11)
              val columnPolicy = PairMemo.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0)
              val columnKeyHash = composer.compoundKeyHash
              val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
              val columnLocalMap = composer.currentCompositionLocalMap()
              val columnModifier = ModifierFactory.materialize(composer, textColumnModifier)
              // Opens a nested column node for the name and the number. The end(true) after the
              // two texts closes it.
              composer.startReusableNode()
              if (composer.inserting) {
                composer.createNode(constructor)
              } else {
                composer.useNode()
              }
              ComposerUtils.set(composer, columnPolicy, setMeasurePolicy)
              ComposerUtils.set(composer, columnLocalMap, setLocalMap)
              if (composer.inserting || composer.rememberedValue() != columnHash) {
                InteropUtils.updateCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
              }
              ComposerUtils.set(composer, columnModifier, setModifier)
              // A null card name is shown as an empty string.
              var name = card.name
              if (name == null) {
                name = ""
              }
              val typography = TypographyLocal.current
              // The name uses the body style, and the number below it uses the caption style,
              // medium weight and 4 of top padding.
              TextComposables.text(
                name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                (composer.consume(typography) as AppTextStyles).body, composer, 0, 3120, 55294
              )
              TextComposables.text(
                formattedNumber, PaddingKt.paddingWithDefaults(modifier, 0f, small, 0f, 0f, 13), 0L,
                0L, FontWeight.medium, null, 0L, null, 0L, 0, false, 0, 0, null,
                (composer.consume(typography) as AppTextStyles).caption, composer, 196656, 0, 65500
              )
              composer.end(true)
              // If the card is missing from the selection map, or maps to a state holding false,
              // an empty box is drawn. Only a state holding true draws the selected icon.
              val cardSelected = selection[card] as MutableState<*>?
              if (cardSelected != null && cardSelected.value as Boolean) {
                composer.startReplaceGroup(842638499)
                IconPainter.image(
                  IconResources.painterResource(R.drawable.ic_checkbox_selected, 0, composer), null,
                  PaddingKt.paddingWithDefaults(modifier, rowPaddingH, 0f, 0f, 0f, 14),
                  null, null, 0f, null, composer, 432, 120
                )
                composer.end(false)
              } else {
                composer.startReplaceGroup(842915329)
                // The unchecked box is a 20 square in the color scheme background. It has a 1 wide
                // border in the border color and uses the small shape from AppShapes.
                val boxSize = SizeKt.squareSize(modifier, 20f)
                val boxColor = (composer.consume(ColorSchemeLocal.current) as ColorScheme).background()
                val shapesLocal = AppShapesLocal.current
                LinkedBox.box(
                  Borders.border(
                    FoundationModifiers.background(boxSize, boxColor, (composer.consume(shapesLocal) as AppShapes).small), 1f,
                    ColorStyle.border, (composer.consume(shapesLocal) as AppShapes).small
                  ),
                  composer, 0
                )
                composer.end(false)
              }
              // Closes this card's row node.
              composer.end(true)
            }
            // Closes the group opened for the non-null card list.
            composer.end(false)
          }
          val applyLabel = StringResources.stringResource(composer, R.string.apply)
          // The apply action is rebuilt when any of cards, selection, scope, bottomSheetState or
          // onApply changes. All five are passed to ApplySelectionAction.
          val applyChanged = composer.changedInstance(cards) or composer.changedInstance(selection) or
            composer.changedInstance(scope) or composer.changedInstance(bottomSheetState) or composer.changed(onApply)
          var applyAction = composer.rememberedValue()
          if (applyChanged || applyAction === empty) {
            applyAction = ApplySelectionAction(cards, scope, selection, bottomSheetState, onApply, 8)
            composer.updateRememberedValue(applyAction)
          }
          val onClick = applyAction as Function0<*>
          val fillWidth = SizeKt.FillWholeMaxWidth
          val side = 20f
          // The apply button is full width, with 20 of padding at the sides, 12 at the top and 18
          // at the bottom, plus the navigation bar inset.
          ComposableScreens.primaryButton(
            applyLabel, onClick, Boxing2.navigationBarsPadding(PaddingKt.padding(fillWidth, side, 12f, side, 18f)),
            false, false, null, null, composer, 0, 120
          )
        } else {
          // Skips this body when the flags check returned false.
          composer.skipToGroupEnd()
        }
      }
    }
  }
}
