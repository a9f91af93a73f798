package app.cards5;

import app.ui2.lh;

import org.jetbrains.annotations.NotNull;

public enum ServiceCategory {
  Transports,
  Tickets,
  Scooters,
  Parking,
  Cinema,
  Iptv,
  ESim,
  Taxi,
  Cards,
  QrPayment,
  Jobs;

  /**
   * $ENTRIES is built once from values() at class initialization and covers all eleven constants.
   */
  private static final qk.a_2 $ENTRIES = lh.a(values());

  @NotNull
  public static final ActivityCollectLambda Companion = new ActivityCollectLambda();

  @NotNull
  public static qk.a_2 getEntries() {
    return $ENTRIES;
  }
}
