/*
 * Stateless CardRoute singleton. Equality and hashing ignore identity beyond the type, and
 * serializer() returns a KSerializer built on first request by SerializerFactory and cached for
 * every later call.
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
public final class CardList implements CardRoute {
   @NotNull
   public static final CardList INSTANCE = new CardList();

   /**
    * The field is typed Object, so serializer() casts it back to Lazy, then returns getValue()
    * under an unchecked cast to KSerializer.
    */
   public static final Object $cachedSerializer$delegate = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(23)
   );

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof CardList) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return -1359019126;
   }

   @NotNull
   public final KSerializer<CardList> serializer() {
      return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      return "CardList";
   }
}
