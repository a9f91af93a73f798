/*
 * Composable bodies for the cards screen, selected by kind. Kind 0 reads the theme, styles the
 * status bar and shows a banner host whose content is another CardsContent with kind 1, carrying
 * the same activity, active flag, card and route. That nested instance falls through to the
 * default branch. There the body builds the navigation controller, snackbar host and card state,
 * shows the top bar and bottom sheet content, runs the message and result effects and overlays the
 * loading and error dialog fed by the view model's flows.
 */
package app.cards4;

import app.auth.ui.TransitSuspendLambda;

import app.cards.flow.CardActionResultCoroutine;

import app.cards5.LoadingErrorDialogKt;
import app.cards5.TransitComposablesKt;

import helpers.Strings;

import app.compose4.BorderStroke;

import app.di.ActionRef;

import app.dispatch2.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.dispatch2.ComposerConstants;
import app.dispatch2.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.flow3.LifecycleStateKt;

import kotlinx.coroutines.flow.StateFlow;

import app.route.CardRoute;

import app.qr.SnackbarHostLambda;

import androidx.compose.material3.SnackbarHostState;
import app.scanner.codec.TopBarContent;

import app.ui.flow.BottomSheetContent;

import com.google.android.gms.internal.mlkit_vision_face_bundled.hb_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;

import androidx.navigation.Navigator;
import androidx.navigation.NavController;

import theme.BannerHost;
import app.colors.ColorsProvider;

import kotlin.reflect.KFunction;

import state.StateHelpers;

import uz.atto.android.core.models.cards.TransportCard;
import uz.genesis.asop.R;
import uz.genesis.asop.ui.cards.CardsActivity;

public final class CardsContent implements Function2 {

    private final int           kind;

    private final CardsActivity activity;

    private final boolean       active;

    private final Object        card;

    private final CardRoute     state;

    public CardsContent(CardsActivity activity, boolean active, Object card, CardRoute state, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.active = active;
        this.card = card;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                int flg = CardsActivity.INITIAL_FLAG;
                Composer composerImpl = (Composer) composer;
                // Runs the body unless the flags report unchanged inputs and the composer may
                // skip; the skipped path must call skipToGroupEnd to keep the group structure
                // intact.
                if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    CardsActivity activity = this.activity;
                    State themeState = StateHelpers.collectAsState(activity.getThemeState().getThemeFlow(), null, composerImpl, 0, 7);
                    TransitComposablesKt.StatusBarTheme(activity, ((ColorsProvider) themeState.getValue()).getColors(), composerImpl, 0);
                    BannerHost.show(((ColorsProvider) themeState.getValue()), null, null, null,
                            ComposableLambdas.composableLambda(-1597747952, new CardsContent(activity, this.active, this.card, this.state, 1), composerImpl), composerImpl, 24576, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                int flg = CardsActivity.INITIAL_FLAG;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    NavController navController = hb_2.a(new Navigator[0], composerImpl);
                    Object rememberedAuth = composerImpl.rememberedValue();
                    Object marker = ComposerConstants.EMPTY;
                    if (rememberedAuth == marker) {
                        rememberedAuth = new SnackbarHostState();
                        composerImpl.updateRememberedValue(rememberedAuth);
                    }
                    SnackbarHostState authState = (SnackbarHostState) rememberedAuth;
                    // The card state is created only on first composition: a null card starts from
                    // a new TransportCard, and later values of card are ignored because the
                    // remembered state is returned instead.
                    Object rememberedCard = composerImpl.rememberedValue();
                    if (rememberedCard == marker) {
                        Object initialCard;
                        Object givenCard = this.card;
                        if (givenCard == null) {
                            initialCard = new TransportCard();
                        } else {
                            initialCard = givenCard;
                        }
                        rememberedCard = ComposeUtils.mutableStateOf(initialCard);
                        composerImpl.updateRememberedValue(rememberedCard);
                    }
                    MutableState cardState = (MutableState) rememberedCard;
                    String login = Strings.stringResource(composerImpl, R.string.please_put_card_to_phone_again);
                    Unit unit = Unit.INSTANCE;
                    CardsActivity activity = this.activity;
                    // Bitwise | keeps both changed calls running on every pass so slot reads stay
                    // in order.
                    boolean changeCallback = composerImpl.changedInstance(activity) | composerImpl.changed(login);
                    Object messageEffect = composerImpl.rememberedValue();
                    if (changeCallback || messageEffect == marker) {
                        messageEffect = new TransitSuspendLambda(activity, authState, login, null, 17);
                        composerImpl.updateRememberedValue(messageEffect);
                    }
                    // The effect is keyed on the constant Unit; it receives the activity, the
                    // snackbar host and the localized prompt text.
                    ComposeUtils.launchedEffect(composerImpl, unit, (Function2) messageEffect);
                    Function2 content = ComposableLambdas.composableLambda(994936534, new SnackbarHostLambda(authState, 8), composerImpl);
                    // The bottom sheet receives navController, the route, the activity and
                    // cardState; navController is the same one given to the result effect below.
                    Function2 bottomSheetContent = ComposableLambdas.composableLambda(958342943, new BottomSheetContent(navController, this.state, activity, cardState, 7), composerImpl);
                    // The snackbar host lambda fills the content slot and the bottom sheet lambda
                    // is passed alongside, with a border stroke built from 0.
                    TopBarContent.render(null, null, null, content, null, 0, 0L, 0L, new BorderStroke(0), bottomSheetContent, composerImpl, 805309440, 247);
                    CardsViewModel viewModel = activity.getViewModel();
                    boolean activityChanged = composerImpl.changedInstance(activity);
                    boolean active = this.active;
                    // The result coroutine is rebuilt when the activity instance, the active flag
                    // or the nav controller changed.
                    boolean callback = activityChanged | composerImpl.changed(active) | composerImpl.changedInstance(navController);
                    Object resultEffect = composerImpl.rememberedValue();
                    if (callback || resultEffect == marker) {
                        resultEffect = new CardActionResultCoroutine(activity, active, navController, null);
                        composerImpl.updateRememberedValue(resultEffect);
                    }
                    // lifecycleEffect is given the view model and this coroutine; the remembered
                    // lambda is reused across passes while those inputs stay the same.
                    LifecycleStateKt.lifecycleEffect(viewModel, null, (Function2) resultEffect, composerImpl, 0, 1);
                    StateFlow loading = activity.getViewModel().getLoading();
                    StateFlow errors = activity.getViewModel().getErrors();
                    CardsViewModel errorViewModel = activity.getViewModel();
                    boolean callback3 = composerImpl.changedInstance(errorViewModel);
                    // dismissRef points at deleteFirstError on the current view model and is
                    // rebuilt only when getViewModel returns a different instance.
                    Object dismissRef = composerImpl.rememberedValue();
                    if (callback3 || dismissRef == marker) {
                        dismissRef = new ActionRef(0, errorViewModel, CardsViewModel.class, "deleteFirstError",
                                "deleteFirstError()V", 0, 24);
                        composerImpl.updateRememberedValue(dismissRef);
                    }
                    // The dialog reads the loading and errors flows, and its dismiss callback
                    // calls deleteFirstError on the view model.
                    LoadingErrorDialogKt.LoadingErrorDialog(loading, errors, (Function0) (KFunction) dismissRef, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
