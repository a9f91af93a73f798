/*
 * Packages a bottom-sheet request as a no-argument Kotlin function: the int code fixed at
 * construction picks which SheetChangeCoroutine variant invoke hands to BuildersKt.c, together
 * with the stored scope and repository. Most codes forward unconditionally. Codes 4 to 7 first ask
 * the repository state's confirmValueChange whether the target PaletteHolder value is allowed. The
 * object holds nothing beyond its three final fields, so one instance can be invoked repeatedly
 * and builds a new coroutine object each time.
 */
package actions;

import app.ui5.DataRepository;
import app.http2.PaletteHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetAction implements Function0 {

    /**
     * Selects the branch in invoke; values 0 to 18 have their own case, and every other value,
     * negative ones included, falls to the default.
     */
    public final int action;

    public final CoroutineScope scope;

    /**
     * Supplies the coroutine's argument and, for codes 4 to 7, the state whose confirmValueChange
     * gates the call.
     */
    public final DataRepository repository;

    /**
     * Two constructors take scope and repository in swapped order; both fill the same three
     * fields, so callers differ only in argument order.
     */
    public BottomSheetAction(CoroutineScope coroutineScope, DataRepository dataRepository, int action) {
        this.action = action;
        this.scope = coroutineScope;
        this.repository = dataRepository;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The code is not passed through unchanged: action 2 builds selector 3 and action 3 builds
        // 2, action 8 builds 12, and action 10 skips 14 to build 15.
        switch (this.action) {
            case 0:
                BuildersKt.c(this.scope, null, null, new SheetChangeCoroutine(this.repository, null, 0), 3);
                return Unit.INSTANCE;
            case 1:
                BuildersKt.c(this.scope, null, null, new SheetChangeCoroutine(this.repository, null, 1), 3);
                return Unit.INSTANCE;
            case 2:
                BuildersKt.c(this.scope, null, null, new SheetChangeCoroutine(this.repository, null, 3), 3);
                return Unit.INSTANCE;
            case 3:
                BuildersKt.c(this.scope, null, null, new SheetChangeCoroutine(this.repository, null, 2), 3);
                return Unit.INSTANCE;
            case 4:
                // When confirmValueChange rejects Expanded, no coroutine is handed on, yet
                // Boolean.TRUE is returned anyway, as in cases 5 and 7.
                if (((Boolean) this.repository.state.confirmValueChange.invoke(PaletteHolder.Expanded)).booleanValue()) {
                    BuildersKt.c(this.scope, null, null, new SheetChangeCoroutine(this.repository, null, 8), 3);
                }
                return Boolean.TRUE;
            case 5:
                if (((Boolean) this.repository.state.confirmValueChange.invoke(PaletteHolder.HalfExpanded)).booleanValue()) {
                    BuildersKt.c(this.scope, null, null, new SheetChangeCoroutine(this.repository, null, 9), 3);
                }
                return Boolean.TRUE;
            // Cases 6 and 7 both check Hidden but build selectors 6 and 7, and case 6 returns Unit
            // instead of Boolean.TRUE.
            case 6:
                if (((Boolean) this.repository.state.confirmValueChange.invoke(PaletteHolder.Hidden)).booleanValue()) {
                    BuildersKt.c(this.scope, null, null, new SheetChangeCoroutine(this.repository, null, 6), 3);
                }
                return Unit.INSTANCE;
            case 7:
                if (((Boolean) this.repository.state.confirmValueChange.invoke(PaletteHolder.Hidden)).booleanValue()) {
                    BuildersKt.c(this.scope, null, null, new SheetChangeCoroutine(this.repository, null, 7), 3);
                }
                return Boolean.TRUE;
            case 8:
                BuildersKt.c(this.scope, null, null, new SheetChangeCoroutine(this.repository, null, 12), 3);
                return Unit.INSTANCE;
            case 9:
                BuildersKt.c(this.scope, null, null, new SheetChangeCoroutine(this.repository, null, 13), 3);
                return Unit.INSTANCE;
            case 10:
                BuildersKt.c(this.scope, null, null, new SheetChangeCoroutine(this.repository, null, 15), 3);
                return Unit.INSTANCE;
            case 11:
                BuildersKt.c(this.scope, null, null, new SheetChangeCoroutine(this.repository, null, 16), 3);
                return Unit.INSTANCE;
            case 12:
                BuildersKt.c(this.scope, null, null, new SheetChangeCoroutine(this.repository, null, 17), 3);
                return Unit.INSTANCE;
            case 13:
                BuildersKt.c(this.scope, null, null, new SheetChangeCoroutine(this.repository, null, 18), 3);
                return Unit.INSTANCE;
            case 14:
                BuildersKt.c(this.scope, null, null, new SheetChangeCoroutine(this.repository, null, 19), 3);
                return Unit.INSTANCE;
            case 15:
                BuildersKt.c(this.scope, null, null, new SheetChangeCoroutine(this.repository, null, 20), 3);
                return Unit.INSTANCE;
            case 16:
                BuildersKt.c(this.scope, null, null, new SheetChangeCoroutine(this.repository, null, 21), 3);
                return Unit.INSTANCE;
            case 17:
                BuildersKt.c(this.scope, null, null, new SheetChangeCoroutine(this.repository, null, 22), 3);
                return Unit.INSTANCE;
            case 18:
                BuildersKt.c(this.scope, null, null, new SheetChangeCoroutine(this.repository, null, 23), 3);
                return Unit.INSTANCE;
            // Reached for code 19 and above or any negative code, building selector 24.
            default:
                BuildersKt.c(this.scope, null, null, new SheetChangeCoroutine(this.repository, null, 24), 3);
                return Unit.INSTANCE;
        }
    }

    public BottomSheetAction(DataRepository dataRepository, CoroutineScope coroutineScope, int action) {
        this.action = action;
        this.repository = dataRepository;
        this.scope = coroutineScope;
    }
}
