/*
 * Draws the body of a date picker: an outer box holding a rounded column with a header row and a
 * seven-column day grid. Calling invoke with a composer and a change mask emits each layout node
 * in turn. Each node opens with startReusableNode and closes with composer.end(true), so opens and
 * ends must stay paired in nesting order. The previous and next month actions are remembered and
 * rebuilt on first composition or when calendar changes. The grid content is rebuilt when a
 * colour, the offset, the month length or the callback changes. The year and month holders are
 * shared with both actions and the grid.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.LayoutWeightElement

import app.dispatch2.ComposeUtils
import app.dispatch2.ComposerConstants
import app.dispatch2.ComposerImpl
import app.dispatch2.IntHolder
import app.dispatch2.changedInt
import app.dispatch2.changedLong
import app.dispatch2.currentCompositionLocalMap
import app.dispatch2.end
import app.dispatch2.shouldExecute

import app.common.GridComposable
import app.common.IconResources
import app.common.TextStyleUtils

import java.util.Calendar

import androidx.compose.ui.graphics.Color

import app.compose4.Arrangement
import app.compose4.BoxLayout
import app.compose4.ColumnLayout
import app.compose4.RowLayout

import app.scanner.codec.IconComposable
import app.scanner.codec.TextComposable
import app.scanner.codec.icon

import app.checks.Preconditions
import app.constraint.ConstraintLinks
import theme.FontFamilies
import app.grid.FixedGridCells
import actionmode.InteropUtils
import app.modifier.Alignment
import app.modifier.ModifierCompanion
import app.modifier.ModifierFactory
import app.node.ComposeNodeFactories
import app.shape.ShapeDefaults
import app.text.FontWeight

import uz.genesis.asop.R

/**
 * Holds everything one pass of the picker body needs. The Long colours are packed colour values,
 * wrapped with Color(x.toULong()) before reaching the grid. year and month are shared holders
 * handed to both month-step actions and the grid. selectedDay, selectedMonth and selectedYear are
 * fixed values for this instance.
 */
class DatePickerContent(
    val backgroundColor: Long,
    val calendar: Calendar,
    val contentColor: Long,
    val label: String,
    val year: IntHolder,
    val month: IntHolder,
    val selectedContainerColor: Long,
    val firstDayOffset: Int,
    val daysInMonth: Int,
    val todayContainerColor: Long,
    val onDateSelected: (Int, Int, Int) -> Unit,
    val disabledTextColor: Long,
    val disabledContainerColor: Long,
    val selectedDay: Int,
    val selectedMonth: Int,
    val selectedYear: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * p1 is the composer and p2 the change mask; the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val changed = p2 as Int
        val composer = p1 as ComposerImpl
        // The second argument is false only when the two low bits of changed equal 2. When
        // shouldExecute declines, the else branch skips the whole group and keeps what was emitted
        // before.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // Outer box
            val boxPolicy = BoxLayout.measurePolicy(Alignment.topStart, false)
            val boxHash = composer.compoundKeyHash
            // Every node below folds compoundKeyHash the same way; configureSlot writes it to the
            // node only on insert or when it differs from the remembered value.
            val boxKeyHash = (boxHash xor (boxHash ushr 32)).toInt()
            val boxLocals = composer.currentCompositionLocalMap()
            val modifier = ModifierCompanion.instance
            val boxModifier = ModifierFactory.materialize(composer, modifier)
            val nodeConstructor = ComposeNodeFactories.nodeConstructor
            // On first composition (inserting) a new node is created, and on recomposition the
            // existing one is reused, so the sequence of node starts must stay the same between
            // passes.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val measurePolicySetter = ComposeNodeFactories.measurePolicySetter
            // Setters run in the order measure policy, composition locals, key hash, modifier, and
            // the other four nodes repeat exactly this order.
            ComposeUtils.updateNode(composer, boxPolicy, measurePolicySetter)
            val localMapSetter = ComposeNodeFactories.localMapSetter
            ComposeUtils.updateNode(composer, boxLocals, localMapSetter)
            val compositeKeyHashSetter = ComposeNodeFactories.compositeKeyHashSetter
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                InteropUtils.configureSlot(boxKeyHash, composer, boxKeyHash, compositeKeyHashSetter)
            }
            val modifierSetter = ComposeNodeFactories.modifierSetter
            ComposeUtils.updateNode(composer, boxModifier, modifierSetter)

            // Rounded background column
            val shape = ShapeDefaults.rounded(13)
            val backgroundModifier = androidx.compose.foundation.a_2.b(modifier, backgroundColor, shape)
            // The value 16 is also the header spacing passed to Arrangement.spacedBy, so changing
            // it moves both.
            val horizontalPadding = 16f
            val paddedModifier = androidx.compose.foundation.layout.a_2.o(backgroundModifier, horizontalPadding, 10f)
            val topArrangement = Arrangement.top
            val startAlignment = Alignment.start
            // The grid column below reuses topArrangement and startAlignment with the same call,
            // so both columns stack their children the same way.
            val columnPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
            val columnLocals = composer.currentCompositionLocalMap()
            val columnModifier = ModifierFactory.materialize(composer, paddedModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            ComposeUtils.updateNode(composer, columnPolicy, measurePolicySetter)
            ComposeUtils.updateNode(composer, columnLocals, localMapSetter)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                InteropUtils.configureSlot(columnKeyHash, composer, columnKeyHash, compositeKeyHashSetter)
            }
            ComposeUtils.updateNode(composer, columnModifier, modifierSetter)

            // Header row: month title with previous/next buttons
            val fillWidth = androidx.compose.foundation.layout.c_2.a
            val headerPadding = androidx.compose.foundation.layout.a_2.r(fillWidth, 0f, 5f, 0f, 0f, 13)
            val headerArrangement = Arrangement.spacedBy(horizontalPadding)
            val centerVertically = Alignment.centerVertically
            val headerPolicy = RowLayout.measurePolicy(headerArrangement, centerVertically, composer, 54)
            val headerHash = composer.compoundKeyHash
            val headerKeyHash = (headerHash xor (headerHash ushr 32)).toInt()
            val headerLocals = composer.currentCompositionLocalMap()
            val headerModifier = ModifierFactory.materialize(composer, headerPadding)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            ComposeUtils.updateNode(composer, headerPolicy, measurePolicySetter)
            ComposeUtils.updateNode(composer, headerLocals, localMapSetter)
            if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                InteropUtils.configureSlot(headerKeyHash, composer, headerKeyHash, compositeKeyHashSetter)
            }
            ComposeUtils.updateNode(composer, headerModifier, modifierSetter)
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill true gives the title row all width left after the two fixed-size
            // icons, pushing those icons to the end of the header.
            val weightModifier = LayoutWeightElement(1.0f, true)
            val titlePolicy = RowLayout.measurePolicy(Arrangement.start, centerVertically, composer, 48)
            val titleHash = composer.compoundKeyHash
            val titleKeyHash = (titleHash xor (titleHash ushr 32)).toInt()
            val titleLocals = composer.currentCompositionLocalMap()
            val titleModifier = ModifierFactory.materialize(composer, weightModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            ComposeUtils.updateNode(composer, titlePolicy, measurePolicySetter)
            ComposeUtils.updateNode(composer, titleLocals, localMapSetter)
            if (composer.inserting || composer.rememberedValue() != titleKeyHash) {
                InteropUtils.configureSlot(titleKeyHash, composer, titleKeyHash, compositeKeyHashSetter)
            }
            ComposeUtils.updateNode(composer, titleModifier, modifierSetter)
            val titleSize = TextStyleUtils.scaledSize(composer, 18)
            val titleWeight = FontWeight.heading
            val fontFamily = FontFamilies.manrope
            // The label is drawn in contentColor at the scaled size, with the heading weight and
            // the manrope family.
            TextComposable.text(label, null, contentColor, titleSize, titleWeight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 261930)
            // A small right chevron follows the title. It has no click action, unlike the
            // next-month icon that uses the same drawable.
            IconComposable.icon(
                IconResources.painter(R.drawable.ic_chevron_right_white, 0, composer),
                null,
                androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.a_2.r(modifier, 8f, 0f, 0f, 0f, 14), 12f),
                contentColor,
                composer,
                432,
                0
            )
            // Closes the title row, so the two icons below are its siblings inside the header row.
            composer.end(true)
            val previousPainter = IconResources.painter(R.drawable.ic_chevron_left_white, 0, composer)
            val buttonSize = 20f
            val previousModifier = androidx.compose.foundation.layout.c_2.p(modifier, buttonSize)
            // The remembered action is rebuilt when changed(calendar) is true or when
            // rememberedValue returns ComposerConstants.EMPTY, as it does on first composition.
            val calendarChanged = composer.changed(calendar)
            var previousAction = composer.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (calendarChanged || previousAction === empty) {
                // The last argument selects the direction: 0 here for the previous icon and 1 for
                // the next one. Both actions share calendar, year and month.
                previousAction = CalendarMonthStep(calendar, year, month, 0)
                composer.updateRememberedValue(previousAction)
            }
            // The remembered object is cast to () -> Unit, so CalendarMonthStep must be callable
            // with no arguments or the cast throws.
            IconComposable.icon(previousPainter, null, androidx.compose.foundation.a_2.e(previousModifier, false, null, previousAction as () -> Unit, 15), contentColor, composer, 48, 0)
            val nextPainter = IconResources.painter(R.drawable.ic_chevron_right_white, 0, composer)
            val nextModifier = androidx.compose.foundation.layout.c_2.p(modifier, buttonSize)
            val calendarChangedAgain = composer.changed(calendar)
            // The next action reads its own remembered slot right after the previous one, so the
            // two remember blocks must keep this order.
            var nextAction = composer.rememberedValue()
            if (calendarChangedAgain || nextAction === empty) {
                nextAction = CalendarMonthStep(calendar, year, month, 1)
                composer.updateRememberedValue(nextAction)
            }
            IconComposable.icon(nextPainter, null, androidx.compose.foundation.a_2.e(nextModifier, false, null, nextAction as () -> Unit, 15), contentColor, composer, 48, 0)
            // Closes the header row, so the grid column below becomes the next child of the
            // rounded column.
            composer.end(true)

            // Day grid column
            val gridPadding = androidx.compose.foundation.layout.a_2.r(fillWidth, 0f, 14f, 0f, 0f, 13)
            val alignedGridPadding = ConstraintLinks.align(Alignment.centerHorizontally, gridPadding)
            val gridColumnPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0)
            val gridHash = composer.compoundKeyHash
            val gridKeyHash = (gridHash xor (gridHash ushr 32)).toInt()
            val gridLocals = composer.currentCompositionLocalMap()
            val gridColumnModifier = ModifierFactory.materialize(composer, alignedGridPadding)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            ComposeUtils.updateNode(composer, gridColumnPolicy, measurePolicySetter)
            ComposeUtils.updateNode(composer, gridLocals, localMapSetter)
            if (composer.inserting || composer.rememberedValue() != gridKeyHash) {
                InteropUtils.configureSlot(gridKeyHash, composer, gridKeyHash, compositeKeyHashSetter)
            }
            ComposeUtils.updateNode(composer, gridColumnModifier, modifierSetter)
            // Seven columns, one per weekday. They line up with daysOfWeek and the Monday-based
            // firstDayOffset.
            val columns = FixedGridCells(7)
            // The non-short-circuit or evaluates every check on each pass. The year and month
            // holders are passed by reference rather than used as keys, so the grid holds the same
            // holder instances the actions do.
            val gridChanged = composer.changedLong(selectedContainerColor) or
                composer.changedInt(firstDayOffset) or
                composer.changedInt(daysInMonth) or
                composer.changedLong(todayContainerColor) or
                composer.changedInstance(onDateSelected) or
                composer.changedLong(disabledTextColor) or
                composer.changedLong(disabledContainerColor)
            var gridContent = composer.rememberedValue()
            if (gridChanged || gridContent === empty) {
                // Each colour is wrapped as Color(value.toULong()), because that is the form
                // Color's constructor takes.
                gridContent = PaymentGridContent(
                    Color(selectedContainerColor.toULong()),
                    firstDayOffset,
                    daysInMonth,
                    selectedDay,
                    selectedMonth,
                    selectedYear,
                    Color(todayContainerColor.toULong()),
                    onDateSelected,
                    month,
                    year,
                    Color(disabledTextColor.toULong()),
                    Color(disabledContainerColor.toULong())
                )
                composer.updateRememberedValue(gridContent)
            }
            // gridContent is cast to the (Any?) -> Unit content lambda that verticalGrid expects.
            GridComposable.verticalGrid(columns, null, null, null, null, null, null, false, null, gridContent as (Any?) -> Unit, composer, 0, 1022)
            // These three ends close the grid column, the rounded column and the outer box,
            // matching the three starts still open.
            composer.end(true)
            composer.end(true)
            composer.end(true)
        } else {
            // Skipping leaves the previously emitted tree unchanged.
            composer.skipToGroupEnd()
        }
        // Unit satisfies the Function2 return type.
        return Unit
    }
}
