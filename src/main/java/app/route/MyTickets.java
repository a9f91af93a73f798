/*
 * Fieldless Route singleton. Equality is by type, the hash never changes, and serializer() returns
 * a serializer that RouteFactory builds the first time it is requested.
 */
package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class MyTickets implements Route {
   @NotNull
   public static final MyTickets INSTANCE = new MyTickets();

   /**
    * The delegate is declared as Object, so serializer() casts it to Lazy and returns getValue()
    * under an unchecked KSerializer cast.
    */
   public static final Object $cachedSerializer$delegate = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, new RouteFactory(7)
   );

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof MyTickets) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 1979712116;
   }

   @NotNull
   public final KSerializer<MyTickets> serializer() {
      return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      return "MyTickets";
   }
}
