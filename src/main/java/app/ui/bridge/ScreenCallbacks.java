/*
 * Adapts several fixed argument sets into composable calls of the form (composer, flags), so a
 * screen can be stored as a Function2 and invoked later. Each constructor records a variant and
 * spreads its arguments over eight Object slots. invoke switches on the variant, casts the slots
 * back to their types and forwards them with the composer to one screen function: an eSim, IPTV or
 * cinema web screen, the face-pay sheet, the fare-region screen, the stations scaffold, the auth
 * screen or the bus-ticket payment route. A variant with no case renders nothing.
 */
package app.ui.bridge;

import android.webkit.WebChromeClient;

import app.dispatch2.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.transit.RouteKeys;
import app.transit.ScreenContentLambda;
import app.auth.ui.AuthScreenKt;
import app.auth.ui.AuthViewModel;
import app.auth.ui.PhoneInputViewModel;
import app.fenrafen.PaymentScreenKt;
import app.tickets.BusTicketViewModel;
import app.compose.FacePayContent;
import app.cards5.ServiceCategory;
import app.di.AddVisaCardBlock;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ScaffoldState;
import app.ui5.ScaffoldContent;
import actions.FareScreens;
import app.base.BaseActivity;
import lambdas.ComposableLambdas;
import app.smsinfo.screen.SmsAction;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.flow.Flow;

import uz.atto.android.core.models.cards.TransportCard;
import uz.atto.android.core.models.face_pay.FacePayInfo;
import uz.atto.android.core.models.fares.FareRegion;
import uz.atto.android.core.models.stations.StationList;
import uz.genesis.asop.ui.IptvActivity;
import uz.genesis.asop.ui.cinema.CinemasActivity;
import uz.genesis.asop.ui.eSim.ESimActivity;
import uz.genesis.asop.ui.main.StationsActivity;

public final class ScreenCallbacks implements Function2 {
    /**
     * Selects the case that invoke runs. Five constructors fix it, and the caller supplies it in
     * the web-screen constructor.
     */
    public final int variant;
    /**
     * The eight slots have no fixed meaning: each constructor puts its arguments into them in its
     * own order, and the matching case casts them back by that same mapping. Changing one side
     * without the other throws ClassCastException or passes values to the wrong parameter.
     */
    public final Object owner;
    public final Object handler;
    public final Object subject;
    public final Object extra;
    public final Object action;
    public final Object auxiliary;
    public final Object callback;
    public final Object trailing;

    /**
     * Variant 6, the auth screen: the view models, service category, four actions and modifier go
     * into the slots that case 6 reads back.
     */
    public ScreenCallbacks(AuthViewModel authViewModel, PhoneInputViewModel phoneInputViewModel, ServiceCategory serviceCategory, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Modifier modifier, int changed) {
        this.variant = 6;
        this.owner = authViewModel;
        this.subject = phoneInputViewModel;
        this.handler = serviceCategory;
        this.callback = firstAction;
        this.extra = secondAction;
        this.action = thirdAction;
        this.auxiliary = fourthAction;
        this.trailing = modifier;
    }

    /**
     * Variant 1, the face-pay sheet. The sheet state is kept in owner, and the five actions keep
     * their order when forwarded.
     */
    public ScreenCallbacks(ModalBottomSheetState dataRepository, Function0 firstAction, FacePayInfo facePayInfo, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Modifier modifier, int changed) {
        this.variant = 1;
        this.owner = dataRepository;
        this.callback = firstAction;
        this.subject = facePayInfo;
        this.handler = secondAction;
        this.extra = thirdAction;
        this.action = fourthAction;
        this.auxiliary = fifthAction;
        this.trailing = modifier;
    }

    /**
     * Variant 3, the stations screen. Unlike the others, it takes no changed int, because case 3
     * derives its skip decision from the flags it is invoked with.
     */
    public ScreenCallbacks(ScaffoldState dialogHost, MutableState firstState, String str, List list, StationList stationList, StationsActivity stationsActivity, MutableState secondState, MutableState thirdState) {
        this.variant = 3;
        this.owner = dialogHost;
        this.handler = firstState;
        this.subject = str;
        this.extra = list;
        this.action = stationList;
        this.auxiliary = stationsActivity;
        this.callback = secondState;
        this.trailing = thirdState;
    }

    /**
     * Shared by the three web screens. invoke reads variant 0 as ESimActivity, 5 as IptvActivity
     * and 8 as CinemasActivity, so the variant passed here must match the concrete class of
     * baseActivity or the cast in invoke fails.
     */
    public ScreenCallbacks(BaseActivity baseActivity, String url, Function1 firstHandler, Function1 secondHandler, Function2 thirdHandler, WebChromeClient webChromeClient, Function0 firstAction, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.owner = baseActivity;
        this.subject = url;
        this.handler = firstHandler;
        this.extra = secondHandler;
        this.action = thirdHandler;
        this.auxiliary = webChromeClient;
        this.callback = firstAction;
        this.trailing = modifier;
    }

    /**
     * Variant 2, the fare-region screen. The two-argument callback goes to action and the
     * one-argument callback to handler.
     */
    public ScreenCallbacks(FareRegion fareRegion, TransportCard transportCard, List list, Function0 firstAction, Function0 secondAction, Function2 pairCallback, Function1 singleCallback, Modifier modifier, int changed) {
        this.variant = 2;
        this.owner = fareRegion;
        this.subject = transportCard;
        this.extra = list;
        this.callback = firstAction;
        this.auxiliary = secondAction;
        this.action = pairCallback;
        this.handler = singleCallback;
        this.trailing = modifier;
    }

    /**
     * Variant 7, the bus-ticket payment route. The locale sits in extra and the string in subject.
     */
    public ScreenCallbacks(BusTicketViewModel busTicketViewModel, Locale locale, Function0 firstAction, Function0 secondAction, Function0 thirdAction, String str, Function1 resultHandler, Modifier modifier, int changed) {
        this.variant = 7;
        this.owner = busTicketViewModel;
        this.extra = locale;
        this.callback = firstAction;
        this.action = secondAction;
        this.auxiliary = thirdAction;
        this.subject = str;
        this.handler = resultHandler;
        this.trailing = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawFlags) {
        int i = this.variant;
        switch (i) {
            case 0: {
                ESimActivity activity = (ESimActivity) owner;
                String url = (String) subject;
                Function1 firstHandler = (Function1) handler;
                Function1 secondHandler = (Function1) extra;
                Function2 thirdHandler = (Function2) action;
                WebChromeClient client = (WebChromeClient) auxiliary;
                Function0 firstAction = (Function0) callback;
                Modifier modifier = (Modifier) trailing;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawFlags).getClass();
                int init = ESimActivity.$stable;
                // Calls the activity's own WebContent with the other seven values in constructor
                // order. The trailing 0 is passed as given.
                activity.WebContent(url, firstHandler, secondHandler, thirdHandler, client, firstAction, modifier, composer, ComposeUtils.changedFlags(200065), 0);
                return Unit.INSTANCE;
            }
            case 1: {
                ModalBottomSheetState dataRepository = (ModalBottomSheetState) owner;
                Function0 firstAction = (Function0) callback;
                FacePayInfo info = (FacePayInfo) subject;
                Function0 secondAction = (Function0) handler;
                Function0 thirdAction = (Function0) extra;
                Function0 fourthAction = (Function0) action;
                Function0 fifthAction = (Function0) auxiliary;
                Modifier modifier = (Modifier) trailing;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawFlags).getClass();
                // The arguments reach showFacePaySheet in the same order the constructor took
                // them.
                FacePayContent.showFacePaySheet(dataRepository, firstAction, info, secondAction, thirdAction, fourthAction, fifthAction, modifier, composer, ComposeUtils.changedFlags(9));
                return Unit.INSTANCE;
            }
            case 2: {
                FareRegion region = (FareRegion) owner;
                TransportCard card = (TransportCard) subject;
                List list = (List) extra;
                Function0 firstAction = (Function0) callback;
                Function0 secondAction = (Function0) auxiliary;
                Function2 pairCallback = (Function2) action;
                Function1 singleCallback = (Function1) handler;
                Modifier modifier = (Modifier) trailing;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawFlags).getClass();
                // The arguments keep constructor order, and the extra trailing 0 is passed through
                // unchanged.
                FareScreens.fareRegionScreen(region, card, list, firstAction, secondAction, pairCallback, singleCallback, modifier, composer, ComposeUtils.changedFlags(1), 0);
                return Unit.INSTANCE;
            }
            case 3: {
                ScaffoldState dialogHost = (ScaffoldState) owner;
                MutableState firstState = (MutableState) handler;
                String str = (String) subject;
                List list = (List) extra;
                StationList stationList = (StationList) action;
                StationsActivity activity = (StationsActivity) auxiliary;
                MutableState secondState = (MutableState) callback;
                State thirdState = (State) trailing;
                Composer composer = (Composer) rawComposer;
                // Unboxing here also throws if the flags argument is null.
                int flags = (Integer) rawFlags;
                int init = StationsActivity.$r8$clinit;
                // Only the low two bits matter. Flags 2 give changed false and forced 0, which
                // lets the composer skip. Flags 3 give changed true and forced 1. Flags 0 give
                // changed true and forced 0.
                boolean changed = (flags & 3) != 2;
                int forced = 1 & flags;
                Composer composerImpl = (Composer) composer;
                // When shouldExecute returns false, the group is skipped and the scaffold is not
                // rendered.
                if (composerImpl.shouldExecute(changed, forced)) {
                    // The scaffold gets the dialog host and RouteKeys.defaultBar. Its content
                    // comes from ComposableLambdas.rememberLambda with a ScreenContentLambda that
                    // holds the other seven values. The key and the trailing ints are passed as
                    // given.
                    ScaffoldContent.render(null, dialogHost, null, null, RouteKeys.defaultBar, null, 0, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                            ComposableLambdas.rememberLambda(-16005260, new ScreenContentLambda(firstState, str, list, stationList, activity, secondState, thirdState), composerImpl), composerImpl, 24576,
                            131053);
                } else {
                    // Skipping keeps what the group emitted last time; neither the scaffold nor
                    // its content lambda is built on this pass.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 4 and variant 9 (the default) are in ScreenCallbacksUnreachedCases.java.
            case 5: {
                IptvActivity activity = (IptvActivity) owner;
                String url = (String) subject;
                Function1 firstHandler = (Function1) handler;
                Function1 secondHandler = (Function1) extra;
                Function2 thirdHandler = (Function2) action;
                WebChromeClient client = (WebChromeClient) auxiliary;
                Function0 firstAction = (Function0) callback;
                Modifier modifier = (Modifier) trailing;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawFlags).getClass();
                int init = IptvActivity.$stable;
                // Takes the same seven values as case 0 and sends them to the IPTV activity's
                // renderWebContent, which takes no trailing int.
                activity.renderWebContent(url, firstHandler, secondHandler, thirdHandler, client, firstAction, modifier, composer, ComposeUtils.changedFlags(1772929));
                return Unit.INSTANCE;
            }
            case 6: {
                AuthViewModel authViewModel = (AuthViewModel) owner;
                PhoneInputViewModel phoneInputViewModel = (PhoneInputViewModel) subject;
                ServiceCategory serviceCategory = (ServiceCategory) handler;
                Function0 firstAction = (Function0) callback;
                Function0 secondAction = (Function0) extra;
                Function0 thirdAction = (Function0) action;
                Function0 fourthAction = (Function0) auxiliary;
                Modifier modifier = (Modifier) trailing;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawFlags).getClass();
                // Forwards the view models, category and four actions to AuthScreen in constructor
                // order.
                AuthScreenKt.AuthScreen(authViewModel, phoneInputViewModel, serviceCategory, firstAction, secondAction, thirdAction, fourthAction, modifier, composer, ComposeUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                BusTicketViewModel busTicketViewModel = (BusTicketViewModel) owner;
                Locale locale = (Locale) extra;
                Function0 firstAction = (Function0) callback;
                Function0 secondAction = (Function0) action;
                Function0 thirdAction = (Function0) auxiliary;
                String str = (String) subject;
                Function1 resultHandler = (Function1) handler;
                Modifier modifier = (Modifier) trailing;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawFlags).getClass();
                // The values follow constructor order, and the trailing 0 goes to PaymentRoute as
                // given.
                PaymentScreenKt.PaymentRoute(busTicketViewModel, locale, firstAction, secondAction, thirdAction, str, resultHandler, modifier, composer, ComposeUtils.changedFlags(1), 0);
                return Unit.INSTANCE;
            }
            case 8: {
                CinemasActivity activity = (CinemasActivity) owner;
                String url = (String) subject;
                Function1 firstHandler = (Function1) handler;
                Function1 secondHandler = (Function1) extra;
                Function2 thirdHandler = (Function2) action;
                WebChromeClient client = (WebChromeClient) auxiliary;
                Function0 firstAction = (Function0) callback;
                Modifier modifier = (Modifier) trailing;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawFlags).getClass();
                int init = CinemasActivity.$stable;
                // Takes the same values as case 0 and sends them to the cinema activity's
                // WebViewScreen.
                activity.WebViewScreen(url, firstHandler, secondHandler, thirdHandler, client, firstAction, modifier, composer, ComposeUtils.changedFlags(200065));
                return Unit.INSTANCE;
            }
            default:
                // A variant with no case here returns Unit without composing anything.
                return Unit.INSTANCE;
        }
    }
}
