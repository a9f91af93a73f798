/*
 * Compose content for the top-up confirmation activity, built in two stages chosen by variant.
 * Variant 0 collects the activity's theme flow, applies its colours to the status bar and hosts a
 * variant 1 instance of this class, with the same activity and route, inside BannerHost. Variant 1
 * creates a NavController and a remembered SnackbarHostState and collects the view model's uiState
 * and errors. It then starts two effects: one keyed on the current error list and built with the
 * snackbar state, one keyed on a fixed string and built with the controller and route. Finally it
 * lays out the top bar, with a snackbar slot and a body that receives the controller, route,
 * activity and ui state.
 */
package app.transit;

import com.google.android.gms.internal.mlkit_vision_face_bundled.hb_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uz.genesis.asop.ui.main.TopUpConfirmationActivity;

import app.coroutines2.ActivityContentLambda;
import app.cards5.TransitComposablesKt;
import app.compose4.Boxing2;
import androidx.compose.runtime.Composer;
import app.dispatch2.ComposerConstants;
import app.dispatch2.ComposeUtils;
import app.dispatch2.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.ui.flow.BottomSheetContent;
import androidx.compose.material3.SnackbarHostState;
import app.scanner.codec.TopBarContent;
import lambdas.ComposableLambdas;
import lifecycle.StateHelpers;
import androidx.navigation.NavController;
import androidx.navigation.Navigator;
import theme.BannerHost;
import app.colors.ColorsProvider;

public final class TopUpConfirmationContent implements Function2 {

    /**
     * 0 selects the themed outer shell; any other value selects the inner screen that the shell
     * creates as variant 1.
     */
    public final int variant;

    public final TopUpConfirmationActivity activity;

    /**
     * Passed unchanged to the inner stage, its navigation effect and its body lambda.
     */
    public final ConfirmationRoute route;

    public TopUpConfirmationContent(TopUpConfirmationActivity topUpConfirmationActivity, ConfirmationRoute confirmationRoute, int variant) {
        this.variant = variant;
        this.activity = topUpConfirmationActivity;
        this.route = confirmationRoute;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int noResult = TopUpConfirmationActivity.NO_RESULT;
                // Same bitmask decoding as the other content lambdas, but here changed is passed
                // to shouldExecute before forced.
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(changed, forced)) {
                    TopUpConfirmationActivity topUpConfirmationActivity = this.activity;
                    State themeState = StateHelpers.collectState(topUpConfirmationActivity.getThemeState().getThemeFlow(), null, composerImpl, 0, 7);
                    // Status bar and BannerHost read the same collected theme value within one run
                    // of this body.
                    TransitComposablesKt.StatusBarTheme(topUpConfirmationActivity, ((ColorsProvider) themeState.getValue()).getColors(), composerImpl, 0);
                    // The nested variant 1 instance becomes BannerHost's content, so the inner
                    // screen is drawn inside the themed shell.
                    BannerHost.show((ColorsProvider) themeState.getValue(), null, null, null, ComposableLambdas.rememberLambda(-136617318, new TopUpConfirmationContent(topUpConfirmationActivity, this.route, 1), composerImpl), composerImpl, 24576, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                int noResult = TopUpConfirmationActivity.NO_RESULT;
                boolean changed = (intValue & 3) != 2;
                int forced = 1 & intValue;
                Composer composerImpl = composer2;
                if (composerImpl.shouldExecute(changed, forced)) {
                    NavController navController = hb_2.a(new Navigator[0], composerImpl);
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = ComposerConstants.EMPTY;
                    // EMPTY marks a slot that was never written, so the snackbar state is created
                    // once and reused on later recompositions.
                    if (remembered == empty) {
                        remembered = new SnackbarHostState();
                        composerImpl.updateRememberedValue(remembered);
                    }
                    SnackbarHostState authState = (SnackbarHostState) remembered;
                    TopUpConfirmationActivity topUpConfirmationActivity2 = this.activity;
                    State uiState = StateHelpers.collectState(topUpConfirmationActivity2.getViewModel().uiState(), null, composerImpl, 0, 7);
                    State errorsState = StateHelpers.collectState(topUpConfirmationActivity2.getViewModel().errors(), null, composerImpl, 0, 7);
                    List list = (List) errorsState.getValue();
                    // The non-short-circuit | evaluates both checks so the composer records each
                    // input; a new error state or a new activity rebuilds the effect.
                    boolean z = composerImpl.changed(errorsState) | composerImpl.changedInstance(topUpConfirmationActivity2);
                    Object P2 = composerImpl.rememberedValue();
                    if (z || P2 == empty) {
                        P2 = new ConfirmationEffect(authState, topUpConfirmationActivity2, errorsState, null, 1);
                        composerImpl.updateRememberedValue(P2);
                    }
                    // The current error list is the key, passed alongside the remembered effect.
                    ComposeUtils.launchEffect(composerImpl, list, (Function2) P2);
                    boolean z2 = composerImpl.changedInstance(topUpConfirmationActivity2) | composerImpl.changedInstance(navController);
                    ConfirmationRoute confirmationRoute = this.route;
                    // The navigation effect is rebuilt if the activity, the controller or the
                    // route instance changes.
                    boolean z3 = z2 | composerImpl.changedInstance(confirmationRoute);
                    Object P3 = composerImpl.rememberedValue();
                    if (z3 || P3 == empty) {
                        P3 = new ConfirmationEffect(topUpConfirmationActivity2, navController, confirmationRoute, null, 2);
                        composerImpl.updateRememberedValue(P3);
                    }
                    // A constant key, unlike the error effect's list key.
                    ComposeUtils.launchEffect(composerImpl, "effects", (Function2) P3);
                    // The snackbar state feeds the top-bar slot, and the controller, route,
                    // activity and collected ui state feed the body lambda.
                    TopBarContent.show(null, null, null, ComposableLambdas.rememberLambda(-717845996, new ActivityContentLambda(authState, 4), composerImpl), null, 0, 0L, 0L, Boxing2.EMPTY, ComposableLambdas.rememberLambda(-1308448853, new BottomSheetContent(navController, confirmationRoute, topUpConfirmationActivity2, uiState, 4), composerImpl), composerImpl, 805309440, 247);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
