/*
 * Singleton value with no fields that implements no interface, unlike the Route objects beside it.
 * It keeps the same pattern: type-based equals, a constant hash, and a lazily cached serializer
 * from RouteFactory.
 */
package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class ChooseAction {
   @NotNull
   public static final ChooseAction INSTANCE = new ChooseAction();

   /**
    * Built under PUBLICATION: concurrent first calls may run the factory more than once, but only
    * the first published value is returned.
    */
   public static final Object $cachedSerializer$delegate = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, new RouteFactory(20)
   );

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof ChooseAction) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 2116672741;
   }

   @NotNull
   public final KSerializer<ChooseAction> serializer() {
      return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      return "ChooseAction";
   }
}
