/*
 * Singleton CardRoute with no fields: any AddCard equals any other and hashes to one constant.
 * serializer() returns a serializer that SerializerFactory builds once and the static lazy
 * delegate caches.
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
public final class AddCard implements CardRoute {
   @NotNull
   public static final AddCard INSTANCE = new AddCard();

   /**
    * The delegate is created when the class initializes, but the factory runs only on the first
    * serializer() call; every later call reuses that result.
    */
   public static final Object $cachedSerializer$delegate = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(21)
   );

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof AddCard) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return -1331209195;
   }

   @NotNull
   public final KSerializer<AddCard> serializer() {
      return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      return "AddCard";
   }
}
