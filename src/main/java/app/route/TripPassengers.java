/*
 * Fieldless Route singleton. equals and hashCode depend only on the type, and serializer() unwraps
 * a Lazy whose RouteFactory runs on first access, so every later call gets the same serializer.
 */
package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class TripPassengers implements Route {
   @NotNull
   public static final TripPassengers INSTANCE = new TripPassengers();

   /**
    * Declared as Object, so serializer() casts it to Lazy and returns getValue() under an
    * unchecked KSerializer cast.
    */
   public static final Object $cachedSerializer$delegate = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, new RouteFactory(14)
   );

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof TripPassengers) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 1352092133;
   }

   @NotNull
   public final KSerializer<TripPassengers> serializer() {
      return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      return "TripPassengers";
   }
}
