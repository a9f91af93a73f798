/*
 * Fieldless singleton outside the Route hierarchy. equals checks only the type, hashCode never
 * varies, and serializer() lazily obtains a KSerializer from RouteFactory and keeps it for later
 * calls.
 */
package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class SmsInfoStatus {
   @NotNull
   public static final SmsInfoStatus INSTANCE = new SmsInfoStatus();

   /**
    * Stored as Object, so serializer() must cast it to Lazy before reading getValue().
    */
   public static final Object $cachedSerializer$delegate = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, new RouteFactory(24)
   );

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof SmsInfoStatus) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 1325330881;
   }

   @NotNull
   public final KSerializer<SmsInfoStatus> serializer() {
      return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      return "SmsInfoStatus";
   }
}
