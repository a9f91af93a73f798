/*
 * PaymentStep singleton without fields. Equality is by type, the hash is fixed, and serializer()
 * returns a serializer that RouteFactory creates once and that is shared by every later caller.
 */
package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class SelectStation implements PaymentStep {
   @NotNull
   public static final SelectStation INSTANCE = new SelectStation();

   public static final Object $cachedSerializer$delegate = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, new RouteFactory(3)
   );

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Rejects null and every other PaymentStep, including Payment, so only SelectStation
         // objects compare equal.
         return !(other instanceof SelectStation) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 1204815849;
   }

   @NotNull
   public final KSerializer<SelectStation> serializer() {
      return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      return "SelectStation";
   }
}
