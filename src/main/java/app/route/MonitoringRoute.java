/*
 * Declares the monitoring tab route, which has no fields and is used through one shared instance.
 * Its serializer is built on the first serializer() call and is then returned unchanged.
 */
package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import navigation.SerializerFactory;
import serialization.Serializable2;

/**
 * The main screen's monitoring tab (uz.genesis.asop.ui.navigation.Route.Main.Monitoring), a
 * stateless route singleton like Home: type-only equality, and its serializer from
 * SerializerFactory's kind 28.
 */
@Serializable2
public final class MonitoringRoute implements Route {
   @NotNull
   public static final MonitoringRoute INSTANCE = new MonitoringRoute();

   /**
    * PUBLICATION mode may let racing threads each run the factory, but every caller gets the same
    * stored result.
    */
   public static final Object $cachedSerializer$delegate = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(28)
   );

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof MonitoringRoute;
   }

   @Override
   public final int hashCode() {
      // Hashes the fixed name so that every MonitoringRoute gives the same hash, matching equals.
      return "Monitoring".hashCode();
   }

   @NotNull
   public final KSerializer<MonitoringRoute> serializer() {
      return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      return "Monitoring";
   }
}
