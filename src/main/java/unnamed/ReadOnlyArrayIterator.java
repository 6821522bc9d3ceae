/*
 * Base iterator over a window of an Object array. reset installs the array, the size and the
 * position; hasNext tests whether the position is below the size; and remove always throws.
 * Subclasses must supply next.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyArrayIterator implements Iterator, IteratorMarker {
   public int size;
   public int position;
   public Object[] array;

   public ReadOnlyArrayIterator() {
      array = UsageRecord2.EMPTY.buffer;
   }

   public final void reset(Object[] array, int size, int position) {
      this.array = array;
      this.size = size;
      this.position = position;
   }

   @Override
   public final boolean hasNext() {
      return this.position < this.size;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
