/*
 * PaymentStep singleton with no fields. equals accepts any Payment, hashCode is constant, and
 * serializer() hands back a KSerializer created once by RouteFactory and cached afterwards.
 */
package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class Payment implements PaymentStep {
   @NotNull
   public static final Payment INSTANCE = new Payment();

   public static final Object $cachedSerializer$delegate = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, new RouteFactory(2)
   );

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // False for null and for any other PaymentStep, such as SelectStation.
         return !(other instanceof Payment) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return -159565289;
   }

   @NotNull
   public final KSerializer<Payment> serializer() {
      return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      return "Payment";
   }
}
