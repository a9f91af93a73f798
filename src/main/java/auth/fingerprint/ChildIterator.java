/*
 * Walks the values of a source's entries list by index and lets the caller remove the element last
 * returned. Removal writes a shared removed marker into that slot instead of shifting the array,
 * and flags the list as dirty. The index starts at -1, so the first next() reads position 0.
 * nextCalled enforces the usual Iterator order, where remove() is allowed only once per next().
 */
package auth.fingerprint;

import app.channel.ChannelSpec;
import app.markers.IteratorMarker;
import app.ui.Sentinels;
import app.ui.UiFlow;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ChildIterator implements Iterator, IteratorMarker {
   public boolean nextCalled;
   public final ChannelSpec source;
   /**
    * Position of the element last returned, or -1 before the first next(); for example, after two
    * next() calls it is 1.
    */
   public int index;

   public ChildIterator(ChannelSpec source) {
      this.source = source;
      this.index = -1;
   }

   public final boolean hasNext() {
      boolean hasMore;
      // True while at least one position lies past the current index, so for three entries it
      // stops once index reaches 2.
      if (this.index + 1 < ((UiFlow)this.source.entries).size()) {
         hasMore = true;
      } else {
         hasMore = false;
      }

      return hasMore;
   }

   public final Object next() {
      if (this.hasNext()) {
         this.nextCalled = true;
         UiFlow entries = (UiFlow)this.source.entries;
         int nextIndex = this.index + 1;
         this.index = nextIndex;
         return entries.valueAt(nextIndex);
      } else {
         throw new NoSuchElementException();
      }
   }

   public final void remove() {
      if (this.nextCalled) {
         UiFlow entries = (UiFlow)this.source.entries;
         ((c8.a0_2)entries.valueAt(this.index)).x = null;
         int position = this.index;
         Object[] values = entries.values;
         Object current = values[position];
         Object removed = Sentinels.REMOVED;
         // Marks the slot as removed instead of compacting the array right away.
         if (current != removed) {
            values[position] = removed;
            entries.dirty = true;
         }

         // Stepping back and clearing nextCalled makes a second remove() without a new next()
         // throw IllegalStateException.
         --this.index;
         this.nextCalled = false;
      } else {
         throw new IllegalStateException("You must call next() before you can remove an element");
      }
   }
}
