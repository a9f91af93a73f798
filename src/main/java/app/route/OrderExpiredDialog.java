/*
 * Declares the order-expired dialog route, whose serializer is made lazily by RouteFactory kind 8.
 */
package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

/** The railway order-expired dialog: a route singleton with no state, like Index. */
public final class OrderExpiredDialog implements Route {
   public static final OrderExpiredDialog INSTANCE = new OrderExpiredDialog();

   public static final Object $cachedSerializer$delegate = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, new RouteFactory(8)
   );

   /**
    * The class keeps Object's equals and hashCode, so routes compare by identity and callers
    * should use INSTANCE.
    */
   public final KSerializer<OrderExpiredDialog> serializer() {
      return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      return "OrderExpiredDialog";
   }
}
