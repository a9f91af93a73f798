/*
 * Fieldless CardRoute held in INSTANCE. equals is true for any EditCard, hashCode never varies,
 * and serializer() returns a KSerializer that SerializerFactory creates on the first call and the
 * lazy delegate caches.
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
public final class EditCard implements CardRoute {
   @NotNull
   public static final EditCard INSTANCE = new EditCard();

   /**
    * The Lazy is wrapped as Object, so the cast in serializer() is what exposes getValue().
    */
   public static final Object $cachedSerializer$delegate = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(24)
   );

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof EditCard) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 250983414;
   }

   @NotNull
   public final KSerializer<EditCard> serializer() {
      return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      return "EditCard";
   }
}
