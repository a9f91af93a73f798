/*
 * Composes the home content. It first resolves default arguments, taking a QrCodeViewModel from
 * the hosting activity when the caller's defaults are not reused. It then collects the view
 * model's UI state, registers an activity-result launcher whose callback is an ActionLambda over
 * the view model, remembers a Boolean flag, and runs a keyed effect and a cache. All of these are
 * handed to ScreenLambda, which builds the content inside s1.d_2.a. The restart group is closed
 * last, so a recomposition can rerun the function with the resolved modifier and view model.
 */
package app.coroutines2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;

import app.common.CacheKeysKt;
import app.common.ContextExtensionsKt;
import app.ui.IndexedLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class HomeScreen {
    public static final void HomeContent(androidx.compose.ui.Modifier modifier, QrCodeViewModel qrCodeViewModel, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.Modifier resolvedModifier;
        QrCodeViewModel resolvedViewModel;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // This key must stay constant between compositions and is matched by endRestartGroup at
        // the end of the function.
        composerImpl.startRestartGroup(-1790494291);
        // OR-ing in 0x16 leaves only bit 0 of changed decisive in the check below. For example,
        // changed = 0 gives 22 & 19 = 18, so the first argument is false, while changed = 1 gives
        // 23 & 19 = 19, so it is true.
        int flags = changed | 0x16;
        if (composerImpl.shouldExecute((flags & 19) != 18, flags & 1)) {
            composerImpl.startDefaults();
            // The caller's values are kept only when bit 0 of changed is set and the composer
            // reports its defaults as still valid; otherwise the defaults are rebuilt.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedModifier = modifier;
                resolvedViewModel = qrCodeViewModel;
            } else {
                androidx.activity.ComponentActivity componentActivity = ContextExtensionsKt.findComponentActivity((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                // The view model needs a ComponentActivity reachable from the composition's
                // context, so composing without one fails here with this exception.
                if (componentActivity == null) {
                    throw new RuntimeException("No activity found in Composition");
                }
                composerImpl.startReplaceableGroup(1890788296);
                androidx.lifecycle.ViewModelProvider.Factory viewModelFactory = s7.a_2.a(componentActivity, composerImpl);
                composerImpl.startReplaceableGroup(1729797275);
                ViewModel viewModel = ic.g0.b(QrCodeViewModel.class, componentActivity, viewModelFactory, componentActivity.getDefaultViewModelCreationExtras(), composerImpl);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                // The view model obtained from the activity replaces the caller's argument for the
                // rest of the function.
                resolvedViewModel = (QrCodeViewModel) viewModel;
                resolvedModifier = n3.n_2.a;
            }
            composerImpl.endDefaults();
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The resulting State is not read here; it is passed to ScreenLambda together with the
            // launcher, the context and the flag.
            androidx.compose.runtime.State uiState = v7.b_2.b(resolvedViewModel.getUiStateFlow(), null, composerImpl, 0, 7);
            e.f_2 contract = new e.f_2(0);
            boolean viewModelChanged = composerImpl.changedInstance(resolvedViewModel);
            Object resultCallback = composerImpl.rememberedValue();
            Object empty = b3.o_2.a;
            // The callback is rebuilt only when the view model instance changes or nothing has
            // been remembered yet, so the launcher keeps a stable callback across recompositions.
            if (viewModelChanged || resultCallback == empty) {
                resultCallback = new ActionLambda(resolvedViewModel, 0);
                composerImpl.updateRememberedValue(resultCallback);
            }
            androidx.activity.result.ActivityResultLauncher launcher = com.google.android.gms.internal.mlkit_vision_face_bundled.n0_2.a(contract, (Function1) resultCallback, composerImpl, 0);
            Object rememberedFlag = composerImpl.rememberedValue();
            // This flag is remembered without a key, so it starts as false once and survives a
            // change of view model.
            if (rememberedFlag == empty) {
                rememberedFlag = b3.c_2.y(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedFlag);
            }
            androidx.compose.runtime.MutableState flagState = (androidx.compose.runtime.MutableState) rememberedFlag;
            Unit unit = Unit.INSTANCE;
            boolean effectKeyChanged = composerImpl.changedInstance(resolvedViewModel);
            Object effect = composerImpl.rememberedValue();
            // The effect lambda is rebuilt with the view model, but it is passed with the constant
            // Unit key.
            if (effectKeyChanged || effect == empty) {
                effect = new CacheResetLambda(resolvedViewModel, null, 0);
                composerImpl.updateRememberedValue(effect);
            }
            b3.c_2.f(composerImpl, unit, (Function2) effect);
            CacheKeysKt.rememberCache(new Object[]{unit}, composerImpl, 0);
            s1.d_2.a(resolvedModifier.then(androidx.compose.foundation.layout.c_2.c), null,
                    (kotlin.jvm.functions.Function3) j3.j_2.e(1394971543, new ScreenLambda(resolvedViewModel, launcher, context, uiState, flagState, 0), composerImpl), composerImpl, 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedViewModel = qrCodeViewModel;
        }
        // The returned scope is null when there is nothing to restart; otherwise the lambda
        // captures the resolved modifier and view model and the original changed flags.
        androidx.compose.runtime.ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((Function2) new IndexedLambda(resolvedModifier, resolvedViewModel, changed, 1));
        }
    }
}
