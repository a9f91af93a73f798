/*
 * Holds no state; serializer() always returns the shared OrderSerializer.INSTANCE for Order.
 */
package app.route;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SmsRouteCompanion {
   @NotNull
   public final KSerializer<Order> serializer() {
      return OrderSerializer.INSTANCE;
   }
}
