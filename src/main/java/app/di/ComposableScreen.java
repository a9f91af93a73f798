/*
 * Compose body that, on each pass that is not skipped, remembers a modal bottom-sheet state and a
 * Boolean flag. It builds a top bar from the SnackbarHostState and shows a TopBarContent whose
 * body is a MainScreenContent lambda. That lambda gets the stored values, the sheet state and the
 * flag. A ToggleSection driven by animatedAlpha follows. Every input is captured at construction
 * and only read here.
 */
package app.di;

import android.content.Context;

import theme.ThemeColors;

import app.compose4.Boxing2;

import app.coroutines2.ActivityContentLambda;

import androidx.activity.result.ActivityResultLauncher;

import androidx.compose.runtime.Composer;
import app.dispatch2.ComposerConstants;
import app.dispatch2.ComposerNames;
import app.dispatch2.ComposeUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.runtime.internal.ComposableLambda;
import app.lambdas.ComposableLambdas;

import androidx.compose.material3.SnackbarHostState;
import app.scanner.codec.ModalBottomSheet;
import androidx.compose.material3.SheetState;
import app.scanner.codec.TopBarContent;

import app.ui.ToggleSection;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableScreen implements Function2 {
    public final ThemeColors $background$delegate;
    /**
     * Field names differ from their contents: viewModel holds the SnackbarHostState, visible the
     * StartupViewModel and vm the ActivityResultLauncher.
     */
    public final SnackbarHostState viewModel;
    public final StartupViewModel visible;
    public final ActivityResultLauncher vm;
    public final Context $context;
    public final Function2 $content$delegate;
    public final Function0 $footer$delegate;
    public final Function0 $leading$delegate;
    public final boolean $trailing$delegate;
    public final boolean $leading;
    public final Function1 $topBar;
    public final Locale $trailing;
    public final State uiState;
    public final State animatedAlpha;

    public ComposableScreen(ThemeColors themeColors, SnackbarHostState authState, StartupViewModel startupViewModel, ActivityResultLauncher activityLauncher, Context context, Function2 function2, Function0 function0, Function0 function02, boolean z, boolean z2, Function1 function1, Locale locale, State mutableState, State mutableState2) {
        this.$background$delegate = themeColors;
        this.viewModel = authState;
        this.visible = startupViewModel;
        this.vm = activityLauncher;
        this.$context = context;
        this.$content$delegate = function2;
        this.$footer$delegate = function0;
        this.$leading$delegate = function02;
        this.$trailing$delegate = z;
        this.$leading = z2;
        this.$topBar = function1;
        this.$trailing = locale;
        this.uiState = mutableState;
        this.animatedAlpha = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // z is true unless the low two bits of the flags equal 2, and i is the lowest bit. Flags 2
        // give z false and i 0; flags 3 give z true and i 1. Both values go to shouldRecompose,
        // and when it answers false the else branch skips the group.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        Composer composerImpl = composer;
        if (ComposerNames.shouldRecompose(composerImpl, i, z)) {
            SheetState rememberModalBottomSheetState = ModalBottomSheet.remember(true, null, composerImpl, 6, 2);
            // On first composition rememberedValue returns EMPTY, so the flag is created once as
            // false and stored. Later passes get the same MutableState back instead of a reset
            // one.
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            // The top bar wraps an ActivityContentLambda built from the SnackbarHostState and mode
            // 3.
            ComposableLambda topBar = ComposableLambdas.composableLambda(-704104772, new ActivityContentLambda(this.viewModel, 3), composerImpl);
            ThemeColors themeColors = this.$background$delegate;
            // MainScreenContent gets every stored value except the SnackbarHostState and
            // animatedAlpha, plus the sheet state and the remembered flag, so the body shares
            // those two with whatever it shows. The background colour is read from the stored
            // ThemeColors on every pass.
            TopBarContent.show(null, null, null, topBar, null, 0, themeColors.backgroundColor(), 0L, Boxing2.NO_OP,
                    ComposableLambdas.composableLambda(-554073197, new MainScreenContent(themeColors, visible, vm, $context, $content$delegate, $footer$delegate, $leading$delegate, $trailing$delegate, $leading, $topBar, rememberModalBottomSheetState, $trailing, uiState, mutableState), composerImpl), composerImpl, 805309440,
                    183);
            // animatedAlpha's value is cast to Boolean, so that State must hold a Boolean or this
            // line throws.
            ToggleSection.ShowToggle((Boolean) animatedAlpha.getValue(), null, composerImpl, 0);
        } else {
            ComposerNames.skipCurrentGroup(composerImpl);
        }
        return Unit.INSTANCE;
    }
}
