/*
 * Packs the arguments of one composable screen call into a single Function2 that Compose can
 * invoke with a Composer and a changed-flags int. A constructor records an integer kind and up to
 * five objects. invoke switches on kind, casts each slot back to the type that kind needs, and
 * calls the matching screen function with the composer. Most kinds forward straight to one screen
 * function. Kinds 1, 4, 11 and 16 first check whether the group may be skipped, and otherwise lay
 * out a top bar or scaffold along with toggles, dialogs and remembered callbacks. The fields are
 * final, so every invocation reuses the same captured values.
 */
package app.coroutines2;

import androidx.activity.OnBackPressedDispatcher;

import app.dispatch2.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.dispatch2.ComposerConstants;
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

/**
 * Every kind returns Unit.INSTANCE; the result exists only to satisfy the Function2 contract.
 */
public final class ScreenContentLambda implements Function2 {
   /**
    * Selects the switch case in invoke. It must match the slot layout its constructor filled,
    * since a wrong kind casts slots to the wrong types and throws ClassCastException.
    */
   public final int kind;
   /**
    * The five slots have no fixed type: each kind decides what goes in first to fifth. For
    * example, kind 0 keeps the card in first and the view model in fifth.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   /**
    * Takes kind from the caller and stores each argument in the slot of the same name.
    */
   public ScreenContentLambda(Object first, Object second, Object third, Object fourth, MutableState fifth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final Object invoke(Object rawComposer, Object rawChanged) {
      // Each case reads its slots in the order its target function wants, which is not always
      // first to fifth; for example, kind 3 passes fourth before second and third.
      switch(this.kind) {
      case 0: {
         AbstractCard card = (AbstractCard)this.first;
         String text = (String)this.second;
         QrPaymentInfo paymentInfo = (QrPaymentInfo)this.third;
         Function0 callback = (Function0)this.fourth;
         QrCodeViewModel viewModel = (QrCodeViewModel)this.fifth;
         Composer composer = (Composer)rawComposer;
         ((Integer)rawChanged).intValue();
         // A fixed 1 is passed through updateChangedFlags in place of the caller's flags.
         QrPaymentScreenKt.ConfirmPaymentScreen(card, text, paymentInfo, callback, viewModel, composer, ComposeUtils.updateChangedFlags(1), 0);
         return Unit.INSTANCE;
      }
      case 1: {
         SnackbarHostState authState = (SnackbarHostState)this.first;
         BottomSheetNavigator cardState = (BottomSheetNavigator)this.second;
         NavController navController = (NavController)this.third;
         RailwayTicketsActivity activity = (RailwayTicketsActivity)this.fourth;
         State toggleState = (State)this.fifth;
         Composer composer = (Composer)rawComposer;
         int changedFlags = (Integer)rawChanged;
         // With changedFlags 2 the low two bits equal 2, so shouldCompose is false and the
         // composer alone decides. Any other pair, such as 0 or 3 (3 & 3 = 3), makes it true.
         boolean shouldCompose = (changedFlags & 3) != 2;
         Composer impl = (Composer)composer;
         // When shouldExecute returns false, skipToGroupEnd keeps the output of the previous pass
         // and nothing below runs.
         if (impl.shouldExecute(shouldCompose, changedFlags & 1)) {
            TopBarContent.Show(null, null, null, ComposableLambdas.composableLambda(-1668356705, new ActivityContentLambda(authState, 1), impl), null, 0, 0L, 0L, Boxing2.defaultBorder, ComposableLambdas.composableLambda(-903241688, new ContentLambda(cardState, navController, activity, 0), impl), impl, 805309440, 247);
            // The toggle is laid out after the top bar. Its value is read during composition, so a
            // change to toggleState invalidates this scope.
            ToggleSection.ShowToggle((Boolean)toggleState.getValue(), null, impl, 0);
         } else {
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 2: {
         String text = (String)this.second;
         NavController navController = (NavController)this.first;
         Function1 firstAction = (Function1)this.third;
         Function1 secondAction = (Function1)this.fourth;
         Modifier modifier = (Modifier)this.fifth;
         Composer composer = (Composer)rawComposer;
         ((Integer)rawChanged).intValue();
         // The stored NavController must be a NavHostController, or this cast throws
         // ClassCastException.
         OrderDetailsComposables.OrderDetailsScreen(text, (androidx.navigation.NavHostController) navController, firstAction, secondAction, modifier, composer, ComposeUtils.updateChangedFlags(1), 0);
         return Unit.INSTANCE;
      }
      case 3: {
         OrdersViewModel viewModel = (OrdersViewModel)this.first;
         Function0 firstCallback = (Function0)this.fourth;
         Function1 action = (Function1)this.second;
         Function0 secondCallback = (Function0)this.third;
         Modifier modifier = (Modifier)this.fifth;
         Composer composer = (Composer)rawComposer;
         ((Integer)rawChanged).intValue();
         // Slots go out as first, fourth, second, third, fifth, matching the constructor that
         // takes a Function0, Function1, Function0 and Modifier.
         CompanionsScreenKt.PassengerSelectionSheet(viewModel, firstCallback, action, secondCallback, modifier, composer, ComposeUtils.updateChangedFlags(1), 0);
         return Unit.INSTANCE;
      }
      case 4: {
         SnackbarHostState authState = (SnackbarHostState)this.first;
         State colorsState = (MutableState)this.second;
         BuyMinutesConfirmationActivity activity = (BuyMinutesConfirmationActivity)this.third;
         State contentState = (State)this.fourth;
         State toggleState = (State)this.fifth;
         Composer composer = (Composer)rawComposer;
         int changedFlags = (Integer)rawChanged;
         boolean shouldCompose = (changedFlags & 3) != 2;
         Composer impl = (Composer)composer;
         if (impl.shouldExecute(shouldCompose, changedFlags & 1)) {
            // The text colour is read from the current colours state value during composition, so
            // a colours change recomposes this top bar.
            TopBarContent.Show(androidx.compose.foundation.layout.c_2.c, null, null, ComposableLambdas.composableLambda(1086660359, new ActivityContentLambda(authState, 2), impl), null, 0, ((ColorsProvider)colorsState.getValue()).getColors().textColor(), 0L, null, ComposableLambdas.composableLambda(1950866910, new ContentLambda(activity, contentState, toggleState, 1), impl), impl, 805309446, 438);
         } else {
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 5: {
         AppChaptersConfig config = (AppChaptersConfig)this.first;
         Function0 firstCallback = (Function0)this.fourth;
         Function1 action = (Function1)this.second;
         Function0 secondCallback = (Function0)this.third;
         Modifier modifier = (Modifier)this.fifth;
         Composer composer = (Composer)rawComposer;
         ((Integer)rawChanged).intValue();
         // The flags 1 | 2048 | 1024 combine to 3073 before updateChangedFlags. This call takes no
         // trailing int.
         HomeScreenKt.ServiceTiles(config, firstCallback, action, secondCallback, modifier, composer, ComposeUtils.updateChangedFlags(1 | 2048 | 1024));
         return Unit.INSTANCE;
      }
      case 6: {
         Function0 firstCallback = (Function0)this.fourth;
         Function0 secondCallback = (Function0)this.first;
         Function0 thirdCallback = (Function0)this.second;
         Modifier modifier = (Modifier)this.third;
         SheetState navigationState = (SheetState)this.fifth;
         Composer composer = (Composer)rawComposer;
         ((Integer)rawChanged).intValue();
         // A fixed 7 is passed here instead of 1, again with no trailing int argument.
         HomeScreenKt.ContactBottomSheet(firstCallback, secondCallback, thirdCallback, modifier, navigationState, composer, ComposeUtils.updateChangedFlags(7));
         return Unit.INSTANCE;
      }
      case 7: {
         AppSettings appSettings = (AppSettings)this.first;
         UserSettings userSettings = (UserSettings)this.second;
         Function0 callback = (Function0)this.fourth;
         Modifier modifier = (Modifier)this.third;
         WebBridge webBridge = (WebBridge)this.fifth;
         Composer composer = (Composer)rawComposer;
         ((Integer)rawChanged).intValue();
         TransportScreens.WebViewScreen(appSettings, userSettings, callback, modifier, webBridge, composer, ComposeUtils.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      case 8: {
         SmsAction smsAction = (SmsAction)this.first;
         SmsInfoViewModel viewModel = (SmsInfoViewModel)this.second;
         Function0 firstCallback = (Function0)this.fourth;
         Function0 secondCallback = (Function0)this.third;
         Function0 thirdCallback = (Function0)this.fifth;
         Composer composer = (Composer)rawComposer;
         ((Integer)rawChanged).intValue();
         SmsConfirmationFormKt.SmsConfirmationForm(smsAction, viewModel, firstCallback, secondCallback, thirdCallback, composer, ComposeUtils.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      case 9: {
         SmsAction smsAction = (SmsAction)this.first;
         String firstText = (String)this.second;
         String secondText = (String)this.third;
         // thirdText comes from fifth and callback from fourth, so the slot order differs from the
         // argument order.
         String thirdText = (String)this.fifth;
         Function0 callback = (Function0)this.fourth;
         Composer composer = (Composer)rawComposer;
         ((Integer)rawChanged).intValue();
         CardConnectedScreen.showCardStatus(smsAction, firstText, secondText, thirdText, callback, composer, ComposeUtils.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      // Kinds 10, 14 and 15 are in ScreenContentLambdaUnreachedCases.java.
      case 11: {
         ScaffoldState dialogHost = (ScaffoldState)this.first;
         State colorsState = (MutableState)this.second;
         State contentState = (State)this.third;
         NotificationsActivity activity = (NotificationsActivity)this.fourth;
         State sheetState = (State)this.fifth;
         Composer composer = (Composer)rawComposer;
         int changedFlags = (Integer)rawChanged;
         boolean shouldCompose = (changedFlags & 3) != 2;
         Composer impl = (Composer)composer;
         if (impl.shouldExecute(shouldCompose, changedFlags & 1)) {
            // colors is read once and also captured by the content lambda, so the scaffold and its
            // content share the same ThemeColors for this pass.
            ThemeColors colors = ((ColorsProvider)colorsState.getValue()).getColors();
            Modifier fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            BorderStroke border = Boxing2.defaultBorder;
            long containerColor = colors.primary();
            ComposableLambda content = ComposableLambdas.composableLambda(-653513079, new BottomSheetContent(contentState, activity, sheetState, colors, 6), impl);
            // The container colour is the primary colour read above; the other colour arguments
            // are left at 0L.
            ScaffoldContent.Scaffold(border, fillMaxSize, dialogHost, null, null, IconPainter.painter, null, 0, false, null, 0.0F, 0L, 0L, 0L, containerColor, 0L, content, impl, 196656, 100663296, 196568);
         } else {
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 12: {
         BusTicketViewModel viewModel = (BusTicketViewModel)this.first;
         Locale locale = (Locale)this.second;
         Function0 callback = (Function0)this.fourth;
         // The value in third is typed v0_2 and then passed as a Function0, so the stored object
         // must be both.
         androidx.activity.v0_2 activityCallback = (androidx.activity.v0_2)this.third;
         Modifier modifier = (Modifier)this.fifth;
         Composer composer = (Composer)rawComposer;
         ((Integer)rawChanged).intValue();
         PaymentScreens.PaymentMethodsScreen(viewModel, locale, callback, (Function0) activityCallback, modifier, composer, ComposeUtils.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      case 13: {
         BusTicketViewModel viewModel = (BusTicketViewModel)this.first;
         Locale locale = (Locale)this.second;
         Function0 callback = (Function0)this.fourth;
         Function1 action = (Function1)this.third;
         Modifier modifier = (Modifier)this.fifth;
         Composer composer = (Composer)rawComposer;
         ((Integer)rawChanged).intValue();
         TicketScreenKt.TicketScreen(viewModel, locale, callback, action, modifier, composer, ComposeUtils.updateChangedFlags(1), 0);
         return Unit.INSTANCE;
      }
      case 16: {
         ScaffoldState dialogHost = (ScaffoldState)this.first;
         TripFeedbackActivity activity = (TripFeedbackActivity)this.second;
         State contentState = (State)this.third;
         State rationaleState = (State)this.fourth;
         State toggleState = (State)this.fifth;
         Composer composer = (Composer)rawComposer;
         int changedFlags = (Integer)rawChanged;
         boolean shouldCompose = (changedFlags & 3) != 2;
         Composer impl = (Composer)composer;
         if (impl.shouldExecute(shouldCompose, changedFlags & 1)) {
            // The scaffold is laid out first; the dialogs, sheet and toggle below are composed
            // after it in this fixed order.
            ScaffoldContent.Scaffold(new BorderStroke(0), null, dialogHost, null, null, FeedbackComposables.composableLambda7, null, 0, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, ComposableLambdas.composableLambda(-225361727, new ComposeLambda(14, activity, contentState), impl), impl, 196608, 100663296, 262106);
            boolean scanning = (Boolean)activity.scanning.getValue();
            Object empty = ComposerConstants.empty;
            // The submit dialog shows only while scanning is true and loading is false. If
            // scanning and loading are both true, nothing is shown.
            if (scanning && !(Boolean)activity.loading.getValue()) {
               impl.startReplaceableGroup(-1352470811);
               boolean changed = impl.changed(activity);
               Object remembered = impl.rememberedValue();
               // A new ActivityAction is built on the first pass, when the slot still holds the
               // empty marker, or when the activity instance has changed. Otherwise the action
               // from the earlier pass is reused.
               if (changed || remembered == empty) {
                  remembered = new ActivityAction(activity, 1);
                  impl.updateRememberedValue(remembered);
               }

               Function0 onConfirm = (Function0)remembered;
               // The second remembered value is read right after the first. These slot reads must
               // keep the same order on every pass, or the values come back mismatched.
               changed = impl.changed(activity);
               Object rememberedAction = impl.rememberedValue();
               if (changed || rememberedAction == empty) {
                  rememberedAction = new okhttp3.internal.cache.a_2(17, activity);
                  impl.updateRememberedValue(rememberedAction);
               }

               SubmitDialog.showSubmitDialog(onConfirm, (Function1)rememberedAction, null, null, impl, 0, 12);
            } else {
               // Opens a group with a different key, so the endReplaceableGroup below always has a
               // start to close, whichever branch ran.
               impl.startReplaceableGroup(-1359024862);
            }

            impl.endReplaceableGroup();
            if ((Boolean)rationaleState.getValue()) {
               impl.startReplaceableGroup(-1352160284);
               // The dispatcher is the key for the next remembered callback, so a different
               // dispatcher forces a new callback.
               OnBackPressedDispatcher dispatcher = activity.b();
               boolean changed = impl.changed(dispatcher);
               Object remembered = impl.rememberedValue();
               if (changed || remembered == empty) {
                  // Built with the dispatcher, the name onBackPressed and its JVM signature. It
                  // serves as the rationale dialog's second argument.
                  FeedbackCallbacks backCallback = new FeedbackCallbacks(0, dispatcher, OnBackPressedDispatcher.class, "onBackPressed", "onBackPressed()V", 0, 0);
                  impl.updateRememberedValue(backCallback);
                  remembered = backCallback;
               }

               // The remembered object is cast through KFunction to Function0, so it must
               // implement both.
               Function0 onDismiss = (Function0)((KFunction)remembered);
               changed = impl.changed(activity);
               Object rememberedRequest = impl.rememberedValue();
               if (changed || rememberedRequest == empty) {
                  FeedbackCallbacks permissionCallback = new FeedbackCallbacks(0, activity, TripFeedbackActivity.class, "requestPermissionOrOpenPermissionSettings", "requestPermissionOrOpenPermissionSettings()V", 0, 1);
                  impl.updateRememberedValue(permissionCallback);
                  rememberedRequest = permissionCallback;
               }

               // The permission string is passed literally. The permission callback is keyed on
               // the activity, like the actions above.
               PermissionRationaleDialogKt.PermissionRationaleDialog("android.permission.CAMERA", onDismiss, (Function0)((KFunction)rememberedRequest), null, null, impl, 6, 24);
            } else {
               impl.startReplaceableGroup(-1359024862);
            }

            impl.endReplaceableGroup();
            // The sheet shows only while cameraPermitted holds true. Its action is remembered per
            // activity instance.
            if ((Boolean)activity.cameraPermitted.getValue()) {
               impl.startReplaceableGroup(-1351809333);
               boolean changed = impl.changed(activity);
               Object remembered = impl.rememberedValue();
               if (changed || remembered == empty) {
                  remembered = new ActivityAction(activity, 2);
                  impl.updateRememberedValue(remembered);
               }

               FeedbackComposables.DismissSheet((Function0)remembered, impl, 0);
            } else {
               impl.startReplaceableGroup(-1359024862);
            }

            impl.endReplaceableGroup();
            // The toggle is drawn last, after any dialog or sheet chosen above.
            ToggleSection.ShowToggle((Boolean)toggleState.getValue(), null, impl, 0);
         } else {
            impl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 17: {
         ModalBottomSheetState repository = (ModalBottomSheetState)this.first;
         Function0 firstCallback = (Function0)this.fourth;
         Function0 secondCallback = (Function0)this.third;
         Modifier modifier = (Modifier)this.fifth;
         String text = (String)this.second;
         Composer composer = (Composer)rawComposer;
         ((Integer)rawChanged).intValue();
         // A fixed 9 is passed through updateChangedFlags, with a trailing 0.
         BiometricPaymentSheet.ShowBiometricPaymentSheet(repository, firstCallback, secondCallback, modifier, text, composer, ComposeUtils.updateChangedFlags(9), 0);
         return Unit.INSTANCE;
      }
      // Kinds 18 to 20 and 21/the default are in ScreenContentLambdaUnreachedCases.java.
      default:
         // Any kind not matched above returns Unit without emitting any UI.
         return Unit.INSTANCE;
      }
   }

   /**
    * Same slot layout as the first constructor, but it accepts any object in fifth.
    */
   public ScreenContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int unused, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   /**
    * The fourth argument is stored in fifth and the Function0 in fourth, so callers pass them in
    * that swapped position.
    */
   public ScreenContentLambda(Object first, Object second, Object third, Object fifth, Function0 fourth, int unused, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fifth = fifth;
      this.fourth = fourth;
   }

   /**
    * The third argument, a Function0, lands in fourth, and the fourth argument lands in third.
    */
   public ScreenContentLambda(Object first, Object second, Function0 fourth, Object third, Object fifth, int unused, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.fourth = fourth;
      this.third = third;
      this.fifth = fifth;
   }

   /**
    * Fits kinds 3 and 5: the second argument, a Function0, becomes fourth, which those cases pass
    * as their first callback.
    */
   public ScreenContentLambda(Object first, Function0 fourth, Function1 second, Function0 third, Modifier fifth, int unused, int kind) {
      this.kind = kind;
      this.first = first;
      this.fourth = fourth;
      this.second = second;
      this.third = third;
      this.fifth = fifth;
   }

   /**
    * Fixes kind 2 and stores the text in second and the controller in first, which is the order
    * case 2 reads them.
    */
   public ScreenContentLambda(String second, NavController first, Function1 third, Function1 fourth, Modifier fifth, int unused) {
      this.kind = 2;
      this.second = second;
      this.first = first;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   /**
    * Fixes kind 21 and stores the AnnotatedString builder in first and the Function0 in fourth.
    */
   public ScreenContentLambda(Function0 fourth, String second, AnnotatedString.Builder first, Function1 third, Modifier fifth, int unused) {
      this.kind = 21;
      this.fourth = fourth;
      this.second = second;
      this.first = first;
      this.third = third;
      this.fifth = fifth;
   }

   /**
    * Fixes kind 6. The first argument goes to fourth, which case 6 passes as its first callback.
    */
   public ScreenContentLambda(Function0 fourth, Function0 first, Function0 second, Modifier third, SheetState fifth, int unused) {
      this.kind = 6;
      this.fourth = fourth;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fifth = fifth;
   }

   /**
    * Fixes kind 17. The trailing String is stored in second, and case 17 passes it after the
    * modifier.
    */
   public ScreenContentLambda(ModalBottomSheetState first, Function0 fourth, Function0 third, Modifier fifth, String second, int unused) {
      this.kind = 17;
      this.first = first;
      this.fourth = fourth;
      this.third = third;
      this.fifth = fifth;
      this.second = second;
   }
}
