/*
 * Route singleton with no fields. Type-based equals, a fixed hash, and a serializer that
 * RouteFactory builds once and that is then returned from the cache.
 */
package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class Theme implements Route {
   @NotNull
   public static final Theme INSTANCE = new Theme();

   /**
    * PUBLICATION mode may run the factory on several threads at once, but the first published
    * value wins.
    */
   public static final Object $cachedSerializer$delegate = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, new RouteFactory(19)
   );

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof Theme) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return -1333264498;
   }

   @NotNull
   public final KSerializer<Theme> serializer() {
      return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      return "Theme";
   }
}
