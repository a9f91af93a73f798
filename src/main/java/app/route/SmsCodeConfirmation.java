/*
 * Singleton with no state that implements no interface. Any SmsCodeConfirmation equals any other,
 * hashCode is one constant, and serializer() returns a RouteFactory result cached in the static
 * delegate.
 */
package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class SmsCodeConfirmation {
   @NotNull
   public static final SmsCodeConfirmation INSTANCE = new SmsCodeConfirmation();

   /**
    * The factory runs on the first serializer() call, not when the class loads; only the Lazy
    * wrapper is created at initialization.
    */
   public static final Object $cachedSerializer$delegate = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, new RouteFactory(23)
   );

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof SmsCodeConfirmation) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return -940361341;
   }

   @NotNull
   public final KSerializer<SmsCodeConfirmation> serializer() {
      return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      return "SmsCodeConfirmation";
   }
}
