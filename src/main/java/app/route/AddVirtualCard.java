/*
 * Card route value without state, reachable through INSTANCE. Type-based equality and a constant
 * hash make every AddVirtualCard interchangeable, and serializer() unwraps a Lazy that
 * SerializerFactory fills once.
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
public final class AddVirtualCard implements CardRoute {
   @NotNull
   public static final AddVirtualCard INSTANCE = new AddVirtualCard();

   public static final Object $cachedSerializer$delegate = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(22)
   );

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // The instanceof test also rejects null, so equals(null) is false; a second object made
         // with the implicit public constructor still equals INSTANCE.
         return !(other instanceof AddVirtualCard) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 221933590;
   }

   @NotNull
   public final KSerializer<AddVirtualCard> serializer() {
      return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      return "AddVirtualCard";
   }
}
