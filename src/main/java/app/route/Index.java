/*
 * Route object without fields, exposed as INSTANCE. equals compares only the type, hashCode is
 * fixed, and serializer() pulls a KSerializer from a RouteFactory-backed lazy value on first use.
 */
package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class Index implements Route {
   @NotNull
   public static final Index INSTANCE = new Index();

   public static final Object $cachedSerializer$delegate = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, new RouteFactory(5)
   );

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // The instanceof check returns false for null and for other route types.
         return !(other instanceof Index) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return -739936213;
   }

   @NotNull
   public final KSerializer<Index> serializer() {
      return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      return "Index";
   }
}
