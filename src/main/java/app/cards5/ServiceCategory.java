/*
 * A fixed set of eleven service categories. Its entries are exposed through a cached EnumEntries
 * list in declaration order.
 */
package app.cards5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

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

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  /**
   * Companion is a single ActivityCollectLambda instance, created when the enum class is
   * initialised.
   */
  @NotNull
  public static final ActivityCollectLambda Companion = new ActivityCollectLambda();

  @NotNull
  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
