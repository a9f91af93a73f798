/*
 * Shows a popup date picker that starts at the given date, or at the current time when date is
 * null. DatePickerDialog remembers a Calendar, the initially selected day, month and year, and
 * month and year holders. From these it derives the first-weekday offset, a title label and the
 * month length, each keyed on the holder values. The results go to DatePickerContent, which
 * popupHost renders with onDismiss. The restart scope reruns the function with the same arguments.
 */
package app.ui

import android.content.Context

import androidx.compose.ui.platform.LocalContext

import app.dispatch2.Composer
import app.dispatch2.ComposerConstants
import app.dispatch2.ComposerImpl
import app.dispatch2.IntHolder
import app.dispatch2.changedInt
import app.dispatch2.changedLong
import app.dispatch2.defaultsInvalid
import app.dispatch2.shouldExecute
import app.dispatch2.updateScope
import app.compose3.intValue

import app.lambdas.ComposableLambdas
import app.months.MonthNames
import app.ui2.popupHost

import java.util.Calendar
import java.util.Date

/**
 * Monday is index 0 and Sunday index 6, the same numbering firstDayOffset uses.
 */
val daysOfWeek: List<String> = listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")

fun DatePickerDialog(
    date: Date?,
    onDateSelected: (Int, Int, Int) -> Unit,
    onDismiss: () -> Unit,
    backgroundColor: Long,
    contentColor: Long,
    selectedContainerColor: Long,
    todayContainerColor: Long,
    disabledContainerColor: Long,
    disabledTextColor: Long,
    composer: Composer?,
    changed: Int,
) {
    // A null composer, or one of another type, throws at this cast.
    val composer2 = composer as ComposerImpl

    // This restart group is closed by endRestartGroup at the end, whichever branch runs.
    composer2.startRestartGroup(1563607036)

    // dirty gives each parameter a two-bit slot: the higher bit when the value changed and the
    // lower bit when it did not. For example, date adds 4 if changed and 2 otherwise.
    val dirty = changed or
        (if (composer2.changed(date)) 4 else 2) or
        (if (composer2.changed(onDateSelected)) 32 else 16) or
        (if (composer2.changedLong(backgroundColor)) 2048 else 1024) or
        (if (composer2.changedLong(contentColor)) 16384 else 8192) or
        (if (composer2.changedLong(selectedContainerColor)) 131072 else 65536) or
        (if (composer2.changedLong(todayContainerColor)) 1048576 else 524288) or
        (if (composer2.changedLong(disabledContainerColor)) 8388608 else 4194304)

    // (0x2492493 and dirty) equals 38347922 only when bit 0 is clear and the lower, unchanged bit
    // is set in every slot. That is the only case in which execution may be skipped.
    if (composer2.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
        composer2.startDefaults()
        // When bit 0 of changed is set and defaults are still valid, the defaults section is
        // skipped.
        if ((changed and 1) != 0 && !composer2.defaultsInvalid()) {
            composer2.skipToGroupEnd()
        }
        composer2.endDefaults()
        val empty = ComposerConstants.EMPTY
        // Remembered slots are read in a fixed order: calendar, day, month number, year number,
        // month holder, year holder, then the three derived values. Reordering them would pair
        // stored values with the wrong reads.
        var calendarValue = composer2.rememberedValue()
        if (calendarValue === empty) {
            val instance = Calendar.getInstance()
            calendarValue = instance
            // date is read only when the slot is empty, so a later date argument leaves cal as it
            // is.
            if (date != null) {
                instance.time = date
            }
            composer2.updateRememberedValue(calendarValue)
        }
        val cal = calendarValue as Calendar
        var dayValue = composer2.rememberedValue()
        if (dayValue === empty) {
            // Calendar field 5 is DAY_OF_MONTH, 2 is MONTH (zero-based, January is 0) and 1 is
            // YEAR.
            dayValue = cal.get(5)
            composer2.updateRememberedValue(dayValue)
        }
        val selectedDay = (dayValue as Number).toInt()
        var monthNumberValue = composer2.rememberedValue()
        if (monthNumberValue === empty) {
            monthNumberValue = cal.get(2)
            composer2.updateRememberedValue(monthNumberValue)
        }
        val selectedMonth = (monthNumberValue as Number).toInt()
        var yearNumberValue = composer2.rememberedValue()
        if (yearNumberValue === empty) {
            yearNumberValue = cal.get(1)
            composer2.updateRememberedValue(yearNumberValue)
        }
        val selectedYear = (yearNumberValue as Number).toInt()
        var monthValue = composer2.rememberedValue()
        if (monthValue === empty) {
            // Unlike the plain selected values, month and year are kept in IntHolder objects that
            // are passed by reference to the month-step actions and the grid.
            val holder = IntHolder(cal.get(2))
            composer2.updateRememberedValue(holder)
            monthValue = holder
        }
        val month = monthValue as IntHolder
        var yearValue = composer2.rememberedValue()
        if (yearValue === empty) {
            val holder = IntHolder(cal.get(1))
            composer2.updateRememberedValue(holder)
            yearValue = holder
        }
        val year = yearValue as IntHolder

        // Column of the month's first day, Monday = 0
        val offsetKeysChanged = composer2.changedInt(month.intValue()) or composer2.changedInt(year.intValue())
        var offsetValue = composer2.rememberedValue()
        if (offsetKeysChanged || offsetValue === empty) {
            val dayOfMonth = cal.get(5)
            // Steps back from the current weekday to day 1, with DAY_OF_WEEK counting Sunday as 1.
            // Example: on the 15th, a Wednesday (4), 4 - 15 + 1 = -10, which is raised by sevens
            // to 4, so day 1 is a Wednesday.
            var weekday = cal.get(7) - dayOfMonth + 1
            while (weekday < 1) {
                weekday += 7
            }
            // Adding 5 and taking mod 7 shifts Sunday-first numbering to Monday = 0. Wednesday 4
            // gives 9 % 7 = 2, Sunday 1 gives 6, and Monday 2 gives 0.
            weekday += 5
            offsetValue = weekday % 7
            composer2.updateRememberedValue(offsetValue)
        }
        val firstDayOffset = (offsetValue as Number).toInt()

        val context = composer2.consume(LocalContext) as Context
        val labelKeysChanged = composer2.changedInt(month.intValue()) or composer2.changedInt(year.intValue())
        var labelValue = composer2.rememberedValue()
        if (labelKeysChanged || labelValue === empty) {
            // month is zero-based and indexes MonthNames.resources; a null entry gives an empty
            // month name.
            val monthNameRes = MonthNames.resources[month.intValue()] as Int?
            val monthName = if (monthNameRes != null) {
                context.getString(monthNameRes)
            } else {
                ""
            }
            // The label is the month name, a space, then the year number.
            labelValue = monthName + " " + year.intValue()
            composer2.updateRememberedValue(labelValue)
        }
        val label = labelValue as String

        val lengthKeysChanged = composer2.changedInt(month.intValue()) or composer2.changedInt(year.intValue())
        var daysValue = composer2.rememberedValue()
        if (lengthKeysChanged || daysValue === empty) {
            // getActualMaximum gives the real length of cal's month, so February yields 28 or 29
            // depending on the year.
            daysValue = cal.getActualMaximum(5)
            composer2.updateRememberedValue(daysValue)
        }
        val daysInMonth = (daysValue as Number).toInt()

        // The picker body is wrapped by rememberLambda under a fixed key and shown inside
        // popupHost, which receives onDismiss.
        popupHost(
            onDismiss,
            null,
            ComposableLambdas.rememberLambda(-1037492717, DatePickerContent(
                backgroundColor,
                cal,
                contentColor,
                label,
                year,
                month,
                selectedContainerColor,
                firstDayOffset,
                daysInMonth,
                todayContainerColor,
                onDateSelected,
                disabledTextColor,
                disabledContainerColor,
                selectedDay,
                selectedMonth,
                selectedYear
            ), composer2),
            composer2,
            390,
            2
        )
    } else {
        composer2.skipToGroupEnd()
    }
    // endRestartGroup returns null when no restart scope is needed. Otherwise the scope is set to
    // DatePickerDialogRestart, which is built from the same arguments and the original changed.
    composer2.endRestartGroup()?.let {
        it.updateScope = DatePickerDialogRestart(
            date,
            onDateSelected,
            onDismiss,
            backgroundColor,
            contentColor,
            selectedContainerColor,
            todayContainerColor,
            disabledContainerColor,
            disabledTextColor,
            changed
        )
    }
}
