/*
 * Stores every argument for SeatSelectionScreenKt.CounterRow and repeats that call each time it is
 * invoked with a composer and a changed-flags value. The composer is cast to Compose's Composer,
 * and a Compose Modifier is passed through untouched.
 */
package app.ui.flow;

import app.dispatch2.c_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class SearchRequestLambda implements Function2 {

    public final String path;
    public final String lastPath;
    public final int lastPathLeadingSlash;
    public final Function1 lastPathTrailingSlash;
    public final Modifier decimalValue;
    public final String bytesRead;
    public final boolean systemPropertyAccess;
    public final boolean isCallerInsideClientScope;
    public final int currentCharacter;
    public final int lastC;

    /**
     * Constructor arguments go to the fields in order. The last two ints are kept apart because
     * currentCharacter is changed before use, while lastC is passed on as given.
     */
    public SearchRequestLambda(String str, String str2, int i, Function1 function1, Modifier modifier, String str3, boolean z, boolean z2, int i2, int i3) {
        this.path = str;
        this.lastPath = str2;
        this.lastPathLeadingSlash = i;
        this.lastPathTrailingSlash = function1;
        this.decimalValue = modifier;
        this.bytesRead = str3;
        this.systemPropertyAccess = z;
        this.isCallerInsideClientScope = z2;
        this.currentCharacter = i2;
        this.lastC = i3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        String str = path;
        String str2 = lastPath;
        int i = lastPathLeadingSlash;
        Function1 function1 = lastPathTrailingSlash;
        Modifier modifier = decimalValue;
        String str3 = bytesRead;
        boolean z = systemPropertyAccess;
        boolean z2 = isCallerInsideClientScope;
        // For example, a currentCharacter of 0 becomes 1 and 4 becomes 5 before c_2.K; an odd
        // value is unchanged.
        int K = c_2.K(currentCharacter | 1);
        SeatSelectionScreenKt.CounterRow(str, str2, i, function1, modifier, str3, z, z2, composer2, K, lastC);
        return Unit.INSTANCE;
    }
}
