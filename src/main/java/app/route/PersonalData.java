/*
 * Route object with no state, reached through INSTANCE. equals and hashCode depend only on the
 * type, and serializer() returns a serializer from RouteFactory, computed lazily and reused.
 */
package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class PersonalData implements Route {
   @NotNull
   public static final PersonalData INSTANCE = new PersonalData();

   public static final Object $cachedSerializer$delegate = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, new RouteFactory(17)
   );

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof PersonalData) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      // Every PersonalData is equal to every other, so they must all share one hash; the constant
      // ensures that.
      return 1566853285;
   }

   @NotNull
   public final KSerializer<PersonalData> serializer() {
      return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      return "PersonalData";
   }
}
