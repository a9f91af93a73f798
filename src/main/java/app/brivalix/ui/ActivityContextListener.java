/*
 * Runs dependency injection on an activity once its context becomes available, casting the held
 * BaseActivity to the concrete class chosen by an integer kind. One listener class thus serves
 * several activities: kinds 0 through 3 each select a specific activity class, kind 4 calls inject
 * on the BaseActivity itself, and any other value is treated as the PIN lock activity.
 */
package app.brivalix.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.base.BaseActivity;

import uz.genesis.asop.ui.cinema.CinemasActivity;
import uz.genesis.asop.ui.payment.nfc.BrivaLixActivity;
import uz.genesis.asop.ui.payment.qr.QrPaymentActivity;
import uz.genesis.asop.ui.pinlock.PinLockActivity;
import uz.genesis.asop.ui.trip_feedback.TripFeedbackActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
   public ActivityContextListener(BaseActivity activity, int kind) {
      this.kind = kind;
      this.target = activity;
   }

   // Kind selects which activity type the target is.
   @Override
   public final void onContextAvailable(Context context) {
      // A kind that does not match the target's real class makes the cast throw
      // ClassCastException, so callers must pair each activity with its matching kind.
      switch (kind) {
         case 0:
            ((BrivaLixActivity) target).inject();
            return;
         case 1:
            ((TripFeedbackActivity) target).inject();
            return;
         case 2:
            ((CinemasActivity) target).inject();
            return;
         case 3:
            ((QrPaymentActivity) target).inject();
            return;
         case 4:
            target.inject();
            return;
         default:
            ((PinLockActivity) target).inject();
            return;
      }
   }

   public final int kind;
   public final BaseActivity target;
}
