package app.route;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state; serializer() always returns the shared HistoryOrderSerializer singleton for
 * HistoryOrder2.
 */
public final class ScreenCompanion {
   @NotNull
   public final KSerializer<HistoryOrder2> serializer() {
      return HistoryOrderSerializer.INSTANCE;
   }
}
