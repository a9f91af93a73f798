/*
 * Singleton Route with no state. Type-based equals, a constant hash, and a serializer produced
 * once by RouteFactory and cached in the static delegate.
 */
package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class Menu2 implements Route {
   @NotNull
   public static final Menu2 INSTANCE = new Menu2();

   public static final Object $cachedSerializer$delegate = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, new RouteFactory(16)
   );

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof Menu2) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return -1705787654;
   }

   @NotNull
   public final KSerializer<Menu2> serializer() {
      return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      // Prints "Menu", the same text MenuOverview prints, yet the two objects are never equal
      // because equals checks the type.
      return "Menu";
   }
}
