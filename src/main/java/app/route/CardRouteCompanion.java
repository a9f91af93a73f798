/*
 * Holds no state; serializer() always returns the shared TicketReversalSerializer.INSTANCE for
 * TicketReversal.
 */
package app.route;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CardRouteCompanion {
   @NotNull
   public final KSerializer<TicketReversal> serializer() {
      return TicketReversalSerializer.INSTANCE;
   }
}
