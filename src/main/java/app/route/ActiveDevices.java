/*
 * Fieldless route object with a single shared INSTANCE. equals accepts any ActiveDevices and
 * hashCode is a fixed constant, so both depend only on the type; serializer() takes its
 * KSerializer from a lazy delegate that a RouteFactory fills on first use.
 */
package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class ActiveDevices implements Route {
   @NotNull
   public static final ActiveDevices INSTANCE = new ActiveDevices();

   /**
    * PUBLICATION mode lets racing threads each run the factory, but only the first stored
    * serializer is kept and returned from then on.
    */
   public static final Object $cachedSerializer$delegate = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, new RouteFactory(15)
   );

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof ActiveDevices) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 1152444348;
   }

   @NotNull
   public final KSerializer<ActiveDevices> serializer() {
      return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      return "ActiveDevices";
   }
}
