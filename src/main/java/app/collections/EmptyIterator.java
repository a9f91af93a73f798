/*
 * An iterator over no elements, shared through the single EMPTY instance: hasNext is always false,
 * next throws NoSuchElementException and remove throws IllegalStateException.
 */
package app.collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EmptyIterator implements Iterator {

  public static final EmptyIterator EMPTY = new EmptyIterator();

  @Override
  public final boolean hasNext() { return false; }

  @Override
  public final Object next() { throw new NoSuchElementException("Iterator contains no elements"); }

  @Override
  public final void remove() { throw new IllegalStateException("Iterator contains no elements"); }

}
