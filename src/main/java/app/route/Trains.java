/*
 * Stateless Route value held in INSTANCE. Any Trains equals any other and hashes to one constant,
 * and serializer() returns a KSerializer that RouteFactory creates lazily.
 */
package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class Trains implements Route {
   @NotNull
   public static final Trains INSTANCE = new Trains();

   public static final Object $cachedSerializer$delegate = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, new RouteFactory(13)
   );

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // The instanceof test makes equals(null) false; a second Trains built with the implicit
         // constructor still equals INSTANCE.
         return !(other instanceof Trains) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return -1144657102;
   }

   @NotNull
   public final KSerializer<Trains> serializer() {
      return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      return "Trains";
   }
}
