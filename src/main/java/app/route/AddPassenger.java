/*
 * Fieldless Route singleton whose equals, hashCode and toString depend only on its type.
 * serializer() reads a lazily created KSerializer from the shared static delegate.
 */
package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class AddPassenger implements Route {
   @NotNull
   public static final AddPassenger INSTANCE = new AddPassenger();

   public static final Object $cachedSerializer$delegate = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, new RouteFactory(4)
   );

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof AddPassenger) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      // Because equals accepts every AddPassenger, all instances must hash alike; a fixed constant
      // guarantees this.
      return -261190784;
   }

   @NotNull
   public final KSerializer<AddPassenger> serializer() {
      return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      return "AddPassenger";
   }
}
