/*
 * Renders the intro screen in two levels of composable callback. An instance with caseIndex 0
 * wraps everything in BannerHost, which gets the view model's collected UI state as colors and the
 * platform font family. BannerHost is also given a remembered child built from a new instance with
 * caseIndex 1. That child is handled by the default branch and shows the onboarding content with
 * the activity's current locale and two callbacks bound to the activity. Both levels use the same
 * test on the changed flags and call skipToGroupEnd when shouldExecute declines.
 */
package app.intro;

import androidx.activity.ActivityCallbackAdapter;

import app.base.BaseActivity;
import app.composables.ComposableLambdas;
import app.coroutines.CallbackDispatcher;
import app.dispatch2.ComposerConstants;
import app.dispatch2.EmptyMarker;
import app.dispatch2.UiComposer;
import app.dispatch2.UiComposerImpl;
import theme.FontFamilies;
import app.onboarding.OnboardingKt;
import app.state.StateHelpers;
import app.theme.BannerHost;
import app.theme.ColorsProvider;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.reflect.KFunction;

import uz.genesis.asop.ui.intro.IntroActivity;

public final class IntroContentLambda implements Function2 {
    public final IntroActivity activity;
    /**
     * Chooses the branch in invoke: 0 builds the themed host, and any other value builds the
     * onboarding content.
     */
    public final int caseIndex;

    public IntroContentLambda(IntroActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int index = this.caseIndex;
        UiComposer uiComposer = (UiComposer) composer;
        int flags = (Integer) changed;
        switch (index) {
            case 0:
                {
                    int noneFlag = IntroActivity.noneFlag;
                    // The low two bits set the first test: flags 2 gives false, and any other low
                    // pair such as 3 or 0 gives true. Bit 0 alone becomes skipFlag.
                    boolean parametersChanged = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) uiComposer;
                    if (composerImpl.shouldExecute(skipFlag, parametersChanged)) {
                        IntroActivity introActivity = this.activity;
                        // Wraps the onboarding content (case 1) in the themed host
                        BannerHost.show((ColorsProvider) StateHelpers.collectAsState(introActivity.getViewModel().uiState, null, composerImpl, 0, 7).getValue(), FontFamilies.byPlatform, null, null,
                                ComposableLambdas.rememberComposableLambda(-645978105, new IntroContentLambda(introActivity, 1), composerImpl), composerImpl, 24576, 12);
                    } else {
                        // When shouldExecute declines, nothing is emitted here and the composer is
                        // moved to the end of the group instead.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    int noneFlag = IntroActivity.noneFlag;
                    boolean parametersChanged = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    UiComposerImpl composerImpl = (UiComposerImpl) uiComposer;
                    if (composerImpl.shouldExecute(skipFlag, parametersChanged)) {
                        BaseActivity baseActivity = this.activity;
                        Locale locale = baseActivity.getLocalePrefs().getLocale();
                        // Each callback is rebuilt only when the composer reports the activity as
                        // changed or nothing was remembered yet (EMPTY). Otherwise the stored
                        // object is reused, so OnboardingContent receives the same callback
                        // instance on later passes.
                        boolean activityChanged = composerImpl.changed(baseActivity);
                        Object localeCallback = composerImpl.rememberedValue();
                        EmptyMarker empty = ComposerConstants.EMPTY;
                        if (activityChanged || localeCallback == empty) {
                            localeCallback = new CallbackDispatcher(19, baseActivity);
                            composerImpl.updateRememberedValue(localeCallback);
                        }
                        Function1 onLocaleSelected = (Function1) localeCallback;
                        boolean activityChangedAgain = composerImpl.changed(baseActivity);
                        Object finishCallback = composerImpl.rememberedValue();
                        if (activityChangedAgain || finishCallback == empty) {
                            // Wraps IntroActivity.finish, with descriptor finish()V, as a callable
                            // bound to this activity. It is then cast to KFunction and Function0
                            // so the onboarding screen can call finish.
                            ActivityCallbackAdapter finishAdapter = new ActivityCallbackAdapter(0, baseActivity, IntroActivity.class, "finish", "finish()V", 0, 27);
                            composerImpl.updateRememberedValue(finishAdapter);
                            finishCallback = finishAdapter;
                        }
                        OnboardingKt.OnboardingContent(0, composerImpl, locale, (Function0) (KFunction) finishCallback, onLocaleSelected);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
