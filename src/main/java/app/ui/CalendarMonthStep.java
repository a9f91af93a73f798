/*
 * Moves a shared Calendar one month back or forward and copies its new year and month into two
 * Compose int states. The Calendar is mutated in place and never reset, so successive calls
 * accumulate from wherever earlier calls left it. The two states stay in step with the month shown
 * only while every change goes through this Calendar.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CalendarMonthStep implements Function0 {
    // 0 steps one month back, any other value one month forward
    public final int variant;
    public final Calendar $tempCal;
    public final MutableIntState $currentYear;
    public final MutableIntState $currentMonth;

    public CalendarMonthStep(Calendar tempCal, MutableIntState currentYear, MutableIntState currentMonth, int variant) {
        this.variant = variant;
        this.$tempCal = tempCal;
        this.$currentYear = currentYear;
        this.$currentMonth = currentMonth;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Calendar calendar = this.$tempCal;
                // Field 2 is Calendar.MONTH, and add rolls the year, so stepping back from month 0
                // of year Y yields month 11 of year Y-1.
                calendar.add(2, -1);
                // The year is read after the add, because a month step can cross a year boundary;
                // get(2) gives a zero-based month from 0 to 11.
                this.$currentYear.setIntValue(calendar.get(1));
                this.$currentMonth.setIntValue(calendar.get(2));
                return Unit.INSTANCE;
            default:
                Calendar calendar2 = this.$tempCal;
                calendar2.add(2, 1);
                this.$currentYear.setIntValue(calendar2.get(1));
                this.$currentMonth.setIntValue(calendar2.get(2));
                return Unit.INSTANCE;
        }
    }
}
