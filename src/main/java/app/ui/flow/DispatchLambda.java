/*
 * Wraps one of four screen-building calls in the two-argument function interface, so a caller can
 * store the call and run it later with a composer and a changed-flags value. The good field picks
 * the call: 0 builds TravelSearchKt.SearchButton, 1 IzzyComposablesKt.RideHistoryItem, 2
 * RideHistoryDialog.RideHistorySheet, and any other value DevicesScreenKt.CurrentDeviceCard. Each
 * branch casts path to the type its call expects, passes lastPathDecimal and old on unchanged, and
 * returns Unit.
 */
package app.ui.flow;

import app.devices.DevicesScreenKt;
import app.izzy.ui.IzzyComposablesKt;
import app.scooter.map.MapViewModel;
import app.ui.wallet.RideHistoryDialog;
import app.dispatch2.c_2;
import app.dispatch2.p_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import n3.q_2;
import uz.atto.android.core.models.devices.ActiveDevice;
import uz.atto.android.core.models.scooters.izzy.HistoryRideInfo;

public final class DispatchLambda implements Function2 {

  public final int good;
  public final Object path;
  public final boolean lastPathDecimal;
  public final Function0 old;

  /**
   * The int i parameter is not stored. The caller picks the branch through i2, and path must then
   * hold the type that branch casts to, or invoke throws ClassCastException.
   */
  public DispatchLambda(Object obj, boolean z, Function0 function0, int i, int i2) {
      this.good = i2;
      this.path = obj;
      this.lastPathDecimal = z;
      this.old = function0;
  }

  /**
   * This form sets good to 2, so it always builds the ride-history sheet with the given
   * MapViewModel; the trailing int is not kept.
   */
  public DispatchLambda(Function0 function0, boolean z, MapViewModel mapViewModel, int i) {
      this.good = 2;
      this.old = function0;
      this.lastPathDecimal = z;
      this.path = mapViewModel;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    // The changed argument is only unboxed, so it must be an Integer, but its value is not passed
    // on; each call instead gets c_2.K with a fixed constant per branch (7, 1, 7 and 385).
    switch (good) {
      case 0:
        q_2 modifier = (q_2) path;
        p_2 composer2 = (p_2) composer;
        ((Integer) changed).intValue();
        Function0 function0 = old;
        boolean z = lastPathDecimal;
        int K = c_2.K(7);
        TravelSearchKt.SearchButton(K, composer2, function0, modifier, z);
        return Unit.INSTANCE;
      case 1:
        HistoryRideInfo historyRideInfo = (HistoryRideInfo) path;
        p_2 composer3 = (p_2) composer;
        ((Integer) changed).intValue();
        boolean z2 = lastPathDecimal;
        Function0 function02 = old;
        int K2 = c_2.K(1);
        IzzyComposablesKt.RideHistoryItem(historyRideInfo, z2, function02, composer3, K2);
        return Unit.INSTANCE;
      case 2:
        Function0 function03 = old;
        p_2 composer4 = (p_2) composer;
        ((Integer) changed).intValue();
        boolean z3 = lastPathDecimal;
        Object obj = path;
        int K3 = c_2.K(7);
        RideHistoryDialog.RideHistorySheet(function03, z3, (MapViewModel) obj, composer4, K3);
        return Unit.INSTANCE;
      default:
        ActiveDevice activeDevice = (ActiveDevice) path;
        p_2 composer5 = (p_2) composer;
        ((Integer) changed).intValue();
        boolean z4 = lastPathDecimal;
        Function0 function04 = old;
        int K4 = c_2.K(385);
        DevicesScreenKt.CurrentDeviceCard(activeDevice, z4, function04, composer5, K4);
        return Unit.INSTANCE;
    }
  }
}
