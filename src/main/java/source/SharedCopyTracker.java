/*
 * Counts shared copies of a kotlinx.io segment with atomic updates of the volatile field a; the
 * segment counts as shared while the count is positive.
 */
package source;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.io.RefCountingCopyTracker;
import kotlinx.io.SegmentCopyTracker;

import org.jetbrains.annotations.NotNull;

public final class SharedCopyTracker extends SegmentCopyTracker {
   @NotNull
   public static final RefCountingCopyTracker.Companion Companion = RefCountingCopyTracker.Companion;
   public static final AtomicIntegerFieldUpdater copiesUpdater;
   // Number of shared copies; copiesUpdater looks this field up by its name.
   public volatile int a;

   public SharedCopyTracker() {
   }

   @Override
   public final boolean getShared() {
      return a > 0;
   }

   @Override
   public final boolean removeCopy() {
      if (a == 0) {
         return false;
      } else {
         int n = copiesUpdater.decrementAndGet(this);
         // Example: two threads both see a count of 1; one decrements to 0 and gets true, the
         // other reaches -1, resets the field to 0 and gets false. Results below -1 mean more
         // removes than adds and throw.
         if (n >= 0) {
            return true;
         } else if (n != -1) {
            String message = "Shared copies count is negative: " + (n + 1);
            throw new IllegalStateException(message.toString());
         } else {
            a = 0;
            return false;
         }
      }
   }

   @Override
   public final void addCopy() {
      copiesUpdater.incrementAndGet(this);
   }

   public SharedCopyTracker(int ignored) {
   }

   static {
      AtomicIntegerFieldUpdater updater = AtomicIntegerFieldUpdater.newUpdater(SharedCopyTracker.class, "a");
      copiesUpdater = updater;
   }
}
