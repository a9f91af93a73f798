/*
 * Draws one of several composable screens, chosen by kind. invoke casts the five untyped fields to
 * the parameter types of that screen's composable function, passes the caller's composer through,
 * and returns Unit. The fields are shared state that must hold values of the matching types for
 * the chosen kind before invoke runs, because each case reads them by position and a mismatch
 * fails at the cast with a ClassCastException. In every case the incoming changed value is only
 * unboxed and dropped; the callee gets a fixed mask run through ComposeUtils.updateChangedFlags
 * instead.
 */
package app.coroutines2;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.foundation.layout.FillElement;
import app.dispatch2.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.dispatch2.ComposerConstants;
import androidx.compose.runtime.ComposerImpl;
import app.dispatch2.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.ui.SubmitDialog;
import app.ui.ToggleSection;
import app.ui.flow.BottomSheetContent;
import app.ui.flow.CompanionsScreenKt;
import app.ui.flow.OrderDetailsComposables;
import app.ui2.CardConnectedScreen;
import app.ui2.SmsConfirmationFormKt;
import app.common.PermissionRationaleDialogKt;
import app.railways.ContentLambda;
import app.railways.OrdersViewModel;
import app.smsinfo.screen.SmsInfoViewModel;
import kotlinx.coroutines.flow.StateFlow;
import app.di.AppChaptersConfig;
import app.di.HomeScreenKt;
import app.hybrid.WebBridge;
import app.cards2.TransportScreens;
import app.cards5.BiometricPaymentSheet;
import app.cards5.ComposableScreens;
import app.cards5.TransitComposablesKt;
import app.fenrafen.PaymentScreens;
import app.fenrafen.TicketScreenKt;
import app.tickets.BusTicketViewModel;
import app.parking.AmountBadge;
import androidx.compose.ui.text.AnnotatedString;
import app.compose.ComposeLambda;
import app.compose4.BorderStroke;
import app.compose4.Boxing2;
import com.google.accompanist.navigation.material.BottomSheetNavigator;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.SheetState;
import app.scanner.codec.TopBarContent;
import app.settings.AppSettings;
import app.settings.UserSettings;
import app.notifications.IconPainter;
import feedback.ActivityAction;
import feedback.FeedbackCallbacks;
import feedback.FeedbackComposables;
import androidx.navigation.NavController;
import app.colors.ColorsProvider;
import theme.ThemeColors;
import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;
import app.smsinfo.screen.SmsAction;
import androidx.compose.ui.Modifier;
import kotlin.reflect.KFunction;
import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ScaffoldState;
import app.ui5.ScaffoldContent;
import uz.atto.android.core.models.cards.AbstractCard;
import uz.atto.android.core.models.qr.QrPaymentInfo;
import uz.genesis.asop.ui.notifications.NotificationsActivity;
import uz.genesis.asop.ui.railways.RailwayTicketsActivity;
import uz.genesis.asop.ui.scooters.buy_minutes.BuyMinutesConfirmationActivity;
import uz.genesis.asop.ui.trip_feedback.TripFeedbackActivity;
import app.flow5.AuthScreens;
import app.brivalix.ui.BrivaLixScreen;
import app.styling.AmountFormat;
import app.styling.AmountState;

// Kinds of ScreenContentLambda that nothing in the app starts (it is built with kinds 1, the
// railway tickets root, 5 and 6, HomeScreenKt's restarts, 11, the notifications screen, and 16,
// the trip feedback screen) and that name classes or members the first commit lacks under any name: kind 10
// (app.flow5.AuthScreens), kind 14 (app.styling.AmountState, AmountFormat) and kind 15
// (app.brivalix.ui.BrivaLixScreen), kinds 18 to 20 (ComposableScreens' FilterSheet, RegionSheet,
// SubmitSheet) and 21/the default (TransitComposablesKt.BaseUrlDialog), found nowhere. Moved here
// unchanged; this file stays out of the build (build/excluded.txt).
final class ScreenContentLambdaUnreachedCases {
   /**
    * Selects the branch in invoke: 10, 14, 15, 18, 19 and 20 have their own cases, and every other
    * value goes to the default branch.
    */
   public int kind;
   /**
    * The five slots are positional arguments whose meaning depends on kind; for example, first is
    * a Function1 action in kind 10 but a BigDecimal amount in kind 14.
    */
   public Object first;
   public Object second;
   public Object third;
   public Object fourth;
   public Object fifth;

   /**
    * rawComposer must be a Composer and rawChanged a boxed Integer. A null rawChanged throws
    * NullPointerException on unboxing and any other type throws ClassCastException, so the screen
    * is not drawn in either case.
    */
   public final Object invoke(Object rawComposer, Object rawChanged) {
      switch(this.kind) {
      case 10: {
         // The five slots map in order onto LoginScreen's five leading parameters, ahead of the
         // composer.
         Function1 action = (Function1)this.first;
         String text = (String)this.second;
         Function2 content = (Function2)this.third;
         Function0 firstCallback = (Function0)this.fourth;
         Function0 secondCallback = (Function0)this.fifth;
         Composer composer = (Composer)rawComposer;
         ((Integer)rawChanged).intValue();
         // Fixed mask 27649 is passed unchanged for this screen. Only the constant itself sets the
         // bits the callee sees.
         AuthScreens.LoginScreen(action, text, content, firstCallback, secondCallback, composer, ComposeUtils.updateChangedFlags(27649));
         return Unit.INSTANCE;
      }
      case 14: {
         // The amount, content lambda and modifier come first, followed by the state and format
         // objects that AmountBadge.showAmount takes last before the composer.
         BigDecimal amount = (BigDecimal)this.first;
         ComposableLambda content = (ComposableLambda)this.second;
         Modifier modifier = (Modifier)this.third;
         AmountState amountState = (AmountState)this.fourth;
         AmountFormat amountFormat = (AmountFormat)this.fifth;
         Composer composer = (Composer)rawComposer;
         ((Integer)rawChanged).intValue();
         AmountBadge.showAmount(amount, content, modifier, amountState, amountFormat, composer, ComposeUtils.updateChangedFlags(433));
         return Unit.INSTANCE;
      }
      case 15: {
         // Both StateFlows are handed on without being read here, so any collection of them
         // happens inside showPaymentCard, not in this lambda.
         AbstractCard card = (AbstractCard)this.first;
         StateFlow cardDetails = (StateFlow)this.second;
         StateFlow stateFlow = (StateFlow)this.third;
         Function0 callback = (Function0)this.fourth;
         Modifier modifier = (Modifier)this.fifth;
         Composer composer = (Composer)rawComposer;
         ((Integer)rawChanged).intValue();
         BrivaLixScreen.showPaymentCard(card, cardDetails, stateFlow, callback, modifier, composer, ComposeUtils.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      case 18: {
         Map map = (Map)this.first;
         Function1 action = (Function1)this.second;
         Modifier modifier = (Modifier)this.third;
         // This kind takes the modifier from third and the sheet state from fifth, the reverse of
         // kinds 19 and 20. Code filling the slots for FilterSheet must use this layout; the
         // callback stays in fourth as in those kinds.
         ModalBottomSheetState repository = (ModalBottomSheetState)this.fifth;
         Function0 callback = (Function0)this.fourth;
         Composer composer = (Composer)rawComposer;
         ((Integer)rawChanged).intValue();
         ComposableScreens.FilterSheet(map, action, modifier, repository, callback, composer, ComposeUtils.updateChangedFlags(4097));
         return Unit.INSTANCE;
      }
      case 19: {
         // RegionSheet and SubmitSheet, in the next case, share one slot layout: data in first,
         // action in second, sheet state in third, callback in fourth and modifier in fifth. They
         // differ only in the data type, a List here and a Pair there, and in SubmitSheet's
         // two-argument action.
         List list = (List)this.first;
         Function1 action = (Function1)this.second;
         ModalBottomSheetState repository = (ModalBottomSheetState)this.third;
         Function0 callback = (Function0)this.fourth;
         Modifier modifier = (Modifier)this.fifth;
         Composer composer = (Composer)rawComposer;
         ((Integer)rawChanged).intValue();
         ComposableScreens.RegionSheet(list, action, repository, callback, modifier, composer, ComposeUtils.updateChangedFlags(513));
         return Unit.INSTANCE;
      }
      case 20: {
         Pair pair = (Pair)this.first;
         Function2 action = (Function2)this.second;
         ModalBottomSheetState repository = (ModalBottomSheetState)this.third;
         Function0 callback = (Function0)this.fourth;
         Modifier modifier = (Modifier)this.fifth;
         Composer composer = (Composer)rawComposer;
         ((Integer)rawChanged).intValue();
         ComposableScreens.SubmitSheet(pair, action, repository, callback, modifier, composer, ComposeUtils.updateChangedFlags(513));
         return Unit.INSTANCE;
      }
      // Kind 21 lands here; it is set by the constructor that takes an AnnotatedString.Builder. Any other
      // unlisted kind also lands here and then fails on the casts.
      default: {
         // The slots are read in a different order from the one BaseUrlDialog takes them. first
         // holds the AnnotatedString.Builder, second the text, third the action, fourth the
         // callback and fifth the modifier, while the dialog expects the callback first and then
         // the text, builder, action and modifier.
         Function0 callback = (Function0)this.fourth;
         String text = (String)this.second;
         AnnotatedString.Builder messageState = (AnnotatedString.Builder)this.first;
         Function1 action = (Function1)this.third;
         Modifier modifier = (Modifier)this.fifth;
         Composer composer = (Composer)rawComposer;
         ((Integer)rawChanged).intValue();
         TransitComposablesKt.BaseUrlDialog(callback, text, messageState, action, modifier, composer, ComposeUtils.updateChangedFlags(3591));
         return Unit.INSTANCE;
      }
      }
   }
}
