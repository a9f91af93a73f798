/*
 * Route value without fields, shared through INSTANCE. equals depends only on the type, hashCode
 * is fixed, and serializer() unwraps a Lazy whose RouteFactory runs once.
 */
package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class MyPassengers implements Route {
   @NotNull
   public static final MyPassengers INSTANCE = new MyPassengers();

   /**
    * Initialization is deferred: loading the class creates only the Lazy wrapper, and the factory
    * runs on the first serializer() call.
    */
   public static final Object $cachedSerializer$delegate = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, new RouteFactory(6)
   );

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof MyPassengers) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 2092985452;
   }

   @NotNull
   public final KSerializer<MyPassengers> serializer() {
      return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      return "MyPassengers";
   }
}
