package app.route;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state; serializer() always returns the shared HistoryOrderSerializer singleton for
 * HistoryOrder2 (HistoryOrder; Java cannot name the Kotlin alias).
 */
public final class ScreenCompanion {
   @NotNull
   public final KSerializer<HistoryOrder> serializer() {
      return HistoryOrderSerializer.INSTANCE;
   }
}
