/*
 * Holds every argument of one DatePickerDialog call and replays it when invoked with a Composer
 * and an int, so the dialog can be composed again with exactly the same date, callbacks and year,
 * month and day limits. All captured values are final and fixed at construction.
 */
package app.ui;

import app.dispatch2.ComposeUtils;
import androidx.compose.runtime.Composer;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DatePickAction implements Function2 {
    public final Date $date;
    public final Function3 $onPicked;
    public final Function0 $onCancel;
    public final long $minYear;
    public final long $maxYear;
    public final long $minMonth;
    public final long $maxMonth;
    public final long $minDay;
    public final long $maxDay;

    /**
     * The trailing flags argument is not stored, so nothing it carries reaches the dialog.
     */
    public DatePickAction(Date date, Function3 onPicked, Function0 onCancel, long minYear, long maxYear, long minMonth, long maxMonth, long minDay, long maxDay, int flags) {
        this.$date = date;
        this.$onPicked = onPicked;
        this.$onCancel = onCancel;
        this.$minYear = minYear;
        this.$maxYear = maxYear;
        this.$minMonth = minMonth;
        this.$maxMonth = maxMonth;
        this.$minDay = minDay;
        this.$maxDay = maxDay;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(100663681);
        // The minimum and maximum year, month and day are passed in this exact order, so
        // reordering the fields or arguments would swap the limits.
        DatePickerDialogKt.DatePickerDialog(this.$date, this.$onPicked, this.$onCancel, this.$minYear, this.$maxYear, this.$minMonth, this.$maxMonth, this.$minDay, this.$maxDay, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
