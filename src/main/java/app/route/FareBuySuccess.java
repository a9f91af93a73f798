/*
 * Route carrying one long, paymentAmount. One constructor serves direct creation; the other takes
 * a bit mask of fields that were read and refuses to build the object unless bit 0 is set. equals,
 * hashCode and toString depend only on paymentAmount.
 */
package app.route;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;
import validation.MissingFieldCheck;

@Serializable2
public final class FareBuySuccess implements Route {
   @NotNull
   public static final FareBuySuccessCompanion Companion = new FareBuySuccessCompanion();
   public final long paymentAmount;

   // Used by the generated serializer; bit 0 of seen marks paymentAmount as read.
   public FareBuySuccess(int seen, long paymentAmount) {
      // Example: seen = 1 stores the amount; seen = 0 or 2 fails the test and reports the missing
      // field against the serializer's descriptor.
      if (1 == (seen & 1)) {
         this.paymentAmount = paymentAmount;
      } else {
         MissingFieldCheck.throwMissingField(seen, 1, FareBuySuccessSerializer.INSTANCE.getDescriptor());
         // Throwing here means this branch never falls through with the final field unassigned; if
         // the call ever returned, throw null raises a NullPointerException.
         throw null;
      }
   }

   public FareBuySuccess(long paymentAmount) {
      this.paymentAmount = paymentAmount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FareBuySuccess)) {
         return false;
      } else {
         FareBuySuccess that = (FareBuySuccess)other;
         return this.paymentAmount == that.paymentAmount;
      }
   }

   @Override
   public final int hashCode() {
      long value = this.paymentAmount;
      // Folds the 64-bit value into an int: 5 gives 5, while 1L << 32 gives 1.
      return (int)(value ^ value >>> 32);
   }

   @Override
   public final String toString() {
      return "FareBuySuccess(paymentAmount=" + this.paymentAmount + ")";
   }
}
