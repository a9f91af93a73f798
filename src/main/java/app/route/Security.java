/*
 * Stateless Route singleton: equals accepts any Security, hashCode is constant, and serializer()
 * returns a KSerializer that RouteFactory builds on first use and the delegate caches.
 */
package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class Security implements Route {
   @NotNull
   public static final Security INSTANCE = new Security();

   /**
    * PUBLICATION allows concurrent initializers to run, but callers only ever receive the first
    * stored serializer.
    */
   public static final Object $cachedSerializer$delegate = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, new RouteFactory(18)
   );

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof Security) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 415161179;
   }

   @NotNull
   public final KSerializer<Security> serializer() {
      return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      return "Security";
   }
}
