/*
 * Fieldless Route singleton with type-only equality and a fixed hash; serializer() returns a
 * SerializerFactory result created lazily and cached.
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
public final class List2 implements Route {
   @NotNull
   public static final List2 INSTANCE = new List2();

   public static final Object $cachedSerializer$delegate = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(25)
   );

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof List2) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return -1290213128;
   }

   @NotNull
   public final KSerializer<List2> serializer() {
      return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      // The text is "List", not the class name, so logs and string comparisons see "List" for this
      // type.
      return "List";
   }
}
