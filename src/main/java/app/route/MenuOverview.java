/*
 * Stateless Route singleton: every MenuOverview is equal to every other, the hash is one constant,
 * and serializer() returns a KSerializer from SerializerFactory, built on first access.
 */
package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import navigation.SerializerFactory;
import serialization.Serializable2;

@Serializable2
public final class MenuOverview implements Route {
   @NotNull
   public static final MenuOverview INSTANCE = new MenuOverview();

   public static final Object $cachedSerializer$delegate = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(27)
   );

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof MenuOverview) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return -1089820541;
   }

   @NotNull
   public final KSerializer<MenuOverview> serializer() {
      return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      // Shares the string "Menu" with Menu2, so toString output alone cannot tell the two routes
      // apart.
      return "Menu";
   }
}
