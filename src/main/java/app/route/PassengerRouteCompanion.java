/*
 * Holds no state; serializer() always returns the shared ConfirmSmsSerializer.INSTANCE for
 * ConfirmSms.
 */
package app.route;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PassengerRouteCompanion {
   @NotNull
   public final KSerializer<ConfirmSms> serializer() {
      return ConfirmSmsSerializer.INSTANCE;
   }
}
