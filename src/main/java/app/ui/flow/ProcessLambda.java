/*
 * Holds the arguments for one of two screen-building calls and runs that call when given a
 * composer and a changed-flags value. The constructor used sets good: the first form builds
 * SeatSelectionScreenKt.InfoRow, and the second builds AuthScreens.SmsConfirmationScreen. The
 * fields path, old and trailingArg hold different types in each form, so invoke casts them back
 * according to good.
 */
package app.ui.flow;

import app.flow5.AuthScreens;
import app.dispatch2.c_2;
import app.dispatch2.p_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import n3.q_2;
import z3.b_2;

public final class ProcessLambda implements Function2 {

    public final long assureCapacity;
    public final int good;
    public final Object path;
    public final String lastPathLeadingSlash;
    public final Object old;
    public final Object trailingArg;

    /**
     * The first string is stored in lastPathLeadingSlash and the second in old, and InfoRow
     * receives them in that order after the long. The final int is not stored.
     */
    public ProcessLambda(b_2 painter, long j, String str, String str2, q_2 modifier, int i) {
        this.good = 0;
        this.path = painter;
        this.assureCapacity = j;
        this.lastPathLeadingSlash = str;
        this.old = str2;
        this.trailingArg = modifier;
    }

    /**
     * In this form path and old hold Function0 values and trailingArg holds a Function1, which
     * matches the casts in the default branch.
     */
    public ProcessLambda(String str, long j, Function0 function0, Function0 function02, Function1 function1, int i) {
        this.good = 1;
        this.lastPathLeadingSlash = str;
        this.assureCapacity = j;
        this.path = function0;
        this.old = function02;
        this.trailingArg = function1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (good) {
            case 0:
                b_2 painter = (b_2) path;
                String str = (String) old;
                q_2 modifier = (q_2) trailingArg;
                p_2 composer2 = (p_2) composer;
                ((Integer) changed).intValue();
                long j = assureCapacity;
                String str2 = lastPathLeadingSlash;
                int K = c_2.K(24577);
                SeatSelectionScreenKt.InfoRow(painter, j, str2, str, modifier, composer2, K);
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) path;
                Function0 function02 = (Function0) old;
                Function1 function1 = (Function1) trailingArg;
                p_2 composer3 = (p_2) composer;
                ((Integer) changed).intValue();
                String str3 = lastPathLeadingSlash;
                long j2 = assureCapacity;
                int K2 = c_2.K(385);
                AuthScreens.SmsConfirmationScreen(str3, j2, function0, function02, function1, composer3, K2);
                return Unit.INSTANCE;
        }
    }
}
