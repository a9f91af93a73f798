/*
 * Stateless singleton that implements no interface, unlike the Route objects here. Any
 * NfcCardNumber equals any other, the hash is constant, and serializer() returns a lazily cached
 * RouteFactory result.
 */
package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class NfcCardNumber {
   @NotNull
   public static final NfcCardNumber INSTANCE = new NfcCardNumber();

   /**
    * Under PUBLICATION, racing threads may each invoke the factory, but all of them get back the
    * first published serializer.
    */
   public static final Object $cachedSerializer$delegate = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, new RouteFactory(21)
   );

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof NfcCardNumber) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 1900769228;
   }

   @NotNull
   public final KSerializer<NfcCardNumber> serializer() {
      return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      return "NfcCardNumber";
   }
}
