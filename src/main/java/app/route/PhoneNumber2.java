/*
 * Fieldless singleton implementing no interface. Type-only equality, a fixed hash, and a
 * serializer() that unwraps a Lazy filled once by RouteFactory.
 */
package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class PhoneNumber2 {
   @NotNull
   public static final PhoneNumber2 INSTANCE = new PhoneNumber2();

   public static final Object $cachedSerializer$delegate = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, new RouteFactory(22)
   );

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof PhoneNumber2) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return -800884321;
   }

   @NotNull
   public final KSerializer<PhoneNumber2> serializer() {
      return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      // Prints "PhoneNumber", without the class name's trailing digit.
      return "PhoneNumber";
   }
}
