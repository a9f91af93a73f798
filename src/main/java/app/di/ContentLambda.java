/*
 * Captures every argument for the settings screen and replays them when Compose calls it with a
 * Composer. The constructor only stores the eleven values. invoke hands them back, in the same
 * order, to HomeScreenKt.SettingsScreen, together with the Composer from its first argument and a
 * flags value from b3.c_2.K. The return is always Unit.
 */
package app.di;

import app.base.ErrorQueue;
import app.base.LoadingHandler;
import app.colors.ColorsProvider;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final StartupViewModel viewModel;
    public final LoadingHandler loadingHandler;
    public final ErrorQueue errorQueue;
    public final ColorsProvider colorsProvider;
    public final Function2 content;
    public final Function0 onPrimaryAction;
    public final Locale locale;
    public final Function0 onSecondaryAction;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Function1 onResult;

    public ContentLambda(StartupViewModel viewModel, LoadingHandler loadingHandler, ErrorQueue errorQueue, ColorsProvider colorsProvider, Function2 content, Function0 onPrimaryAction, Locale locale, Function0 onSecondaryAction, boolean primaryFlag, boolean secondaryFlag, Function1 onResult, int changed) {
        this.viewModel = viewModel;
        this.loadingHandler = loadingHandler;
        this.errorQueue = errorQueue;
        this.colorsProvider = colorsProvider;
        this.content = content;
        this.onPrimaryAction = onPrimaryAction;
        this.locale = locale;
        this.onSecondaryAction = onSecondaryAction;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flags are recomputed on every call from the constant 1, so they never depend on the
        // arguments of an earlier composition.
        int changedFlags = b3.c_2.K(1);
        // The first argument must be a Composer; anything else makes this cast throw
        // ClassCastException before the screen runs.
        HomeScreenKt.SettingsScreen(this.viewModel, this.loadingHandler, this.errorQueue, this.colorsProvider, this.content, this.onPrimaryAction, this.locale, this.onSecondaryAction, this.primaryFlag, this.secondaryFlag, this.onResult, (androidx.compose.runtime.Composer) obj, changedFlags);
        return Unit.INSTANCE;
    }
}
