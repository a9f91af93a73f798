/*
 * Reports a picked date as day, month and year to a three-argument callback. The day is fixed at
 * construction, while month and year are read from their states only when invoked, so later
 * changes to those states are reflected.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ThreeArgCallback implements Function0 {
    public final Function3 $onPicked;
    public final int $selectedDay;
    public final MutableIntState $currentMonth;
    public final MutableIntState $currentYear;

    public ThreeArgCallback(Function3 onPicked, int selectedDay, MutableIntState currentMonth, MutableIntState currentYear) {
        this.$onPicked = onPicked;
        this.$selectedDay = selectedDay;
        this.$currentMonth = currentMonth;
        this.$currentYear = currentYear;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Arguments go in day, month, year order, so onPicked must accept them in that order as
        // boxed Integers.
        this.$onPicked.invoke(Integer.valueOf(this.$selectedDay), Integer.valueOf(this.$currentMonth.getIntValue()), Integer.valueOf(this.$currentYear.getIntValue()));
        return Unit.INSTANCE;
    }
}
