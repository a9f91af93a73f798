/*
 * Composable lambda with two branches chosen by kind: kind 0 draws the terminal map screen for a
 * TerminalsActivity, and any other kind applies the activity's theme. For kind 0, three callbacks
 * are built as function references to the back dispatcher and to two activity handlers. Each
 * reference is kept in the composer's remembered slots and rebuilt only when its target instance
 * changed or the slot held o_2.a. The callbacks then go to TerminalMapScreen together with the
 * activity's camera position, permission flag, map style and terminal list.
 */
package app.compose2;

import androidx.activity.OnBackPressedDispatcher;

import app.base.BaseActivity;
import app.colors.ColorsProvider;
import app.di.ActionRef;
import app.systembars.SystemBarsKt;
import app.theme.AppThemeKt;
import com.google.android.gms.maps.model.MapStyleOptions;
import app.ui.IndexedLambda;
import app.ui.flow.ReceiverBridge;

import app.dispatch2.a1_2;
import app.dispatch2.o_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.reflect.KFunction;

import uz.genesis.asop.ui.main.terminals.TerminalsActivity;

public final class TerminalsContent implements Function2 {
  /**
   * 0 selects the map branch, and every other value selects the theme branch.
   */
  public final int kind;
  public final TerminalsActivity activity;
  
  public TerminalsContent(TerminalsActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }
  
  @Override
  public final Object invoke(
          Object p,
          Object state) {
    // z only serves as the false operand of the condition below.
    boolean z = false;
    switch (kind) {
      case 0:
        Composer composer = (Composer) p;
        int changed = (Integer) state;
        // The second argument is true unless the low two bits of changed equal 2. Nothing renders
        // unless shouldExecute returns true; otherwise skipToGroupEnd is called.
        if (composer.shouldExecute((changed & 3) != 2 ? true : z, changed & 1)) {
          TerminalsActivity terminalsActivity = activity;
          final OnBackPressedDispatcher dispatcher = terminalsActivity.getOnBackPressedDispatcher();
          // changedInstance makes a new dispatcher force a new back reference, so a stale
          // dispatcher is never called.
          boolean dispatcherChanged = composer.changedInstance(dispatcher);
          // The three remember blocks must keep this order, because each rememberedValue call
          // reads the next slot in sequence.
          Object backValue = composer.rememberedValue();
          final Object empty = o_2.a;
          if (dispatcherChanged || backValue == empty) {
            // Invoking this reference calls onBackPressed() on the captured dispatcher.
            backValue = new ActionRef(0, dispatcher, OnBackPressedDispatcher.class, "onBackPressed", "onBackPressed()V", 0, 5);
            composer.updateRememberedValue(backValue);
          }
          final KFunction backFunction = (KFunction) backValue;
          Function0 onBackPressed = (Function0) backFunction;
          // Both this block and the route block are keyed on the activity, and each one checks it
          // separately for its own slot.
          boolean activityChanged = composer.changedInstance(terminalsActivity);
          Object locationValue = composer.rememberedValue();
          if (activityChanged || locationValue == empty) {
            locationValue = new ActionRef(0, terminalsActivity, TerminalsActivity.class, "onNavigateToMyLocation", "onNavigateToMyLocation()V", 0, 6);
            composer.updateRememberedValue(locationValue);
          }
          final KFunction locationFunction = (KFunction) locationValue;
          Function0 onMyLocationClick = (Function0) locationFunction;
          boolean activityChanged2 = composer.changedInstance(terminalsActivity);
          Object routeValue = composer.rememberedValue();
          if (activityChanged2 || routeValue == empty) {
            // The signature takes an AppInfo and a Terminal, so this reference is used as a
            // two-argument Function2.
            routeValue = new ReceiverBridge(2, terminalsActivity, TerminalsActivity.class, "onShowRouteToTerminal", "onShowRouteToTerminal(Luz/genesis/asop/data/models/AppInfo;Luz/atto/android/core/models/Terminal;)V", 0, 4);
            composer.updateRememberedValue(routeValue);
          }
          final KFunction routeFunction = (KFunction) routeValue;
          Function2 onShowRoute = (Function2) routeFunction;
          // The State-backed fields are read here with getValue, and the terminalsClient value is
          // cast to MapStyleOptions for the map style.
          TerminalMapScreenKt.TerminalMapScreen(onBackPressed, onMyLocationClick, onShowRoute, terminalsActivity.cameraPositionState, ((Boolean) terminalsActivity.permissionGranted.getValue()).booleanValue(), (MapStyleOptions) terminalsActivity.terminalsClient.getValue(), (List) terminalsActivity.terminals.getValue(), null, composer, 0, 128);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      default:
        Composer themeComposer = (Composer) p;
        int themeChanged = (Integer) state;
        if (themeComposer.shouldExecute((themeChanged & 3) != 2, themeChanged & 1)) {
          BaseActivity themedActivity = activity;
          // The theme flow is turned into a State, so the colors and the provided theme below read
          // its current value.
          State themeState = v7.b_2.b(themedActivity.getThemeState().getThemeFlow(), null, themeComposer, 0, 7);
          SystemBarsKt.StatusBarTheme(themedActivity, ((ColorsProvider) themeState.getValue()).getColors(), themeComposer, 0);
          // IndexedLambda 17 receives both the theme state and the activity, and its result
          // becomes the themed content.
          AppThemeKt.ProvideTheme(null, (kotlin.jvm.functions.Function2) j3.j_2.e(-144965075, new IndexedLambda(17, themeState, themedActivity), themeComposer), themeComposer, 48, 1);
        } else {
          themeComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
  }
}
