/*
 * Iterates two sources in sequence, first the Integer iterator and then the String iterator,
 * wrapping each element as a StringValue.
 */
package unnamed;

import java.util.Iterator;

public final class MergedIterator implements Iterator {
   public final Iterator first;
   public final Iterator second;

   public MergedIterator(Scope scope, Iterator first, Iterator second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean hasNext() {
      if (this.first.hasNext()) {
         return true;
      }
      return this.second.hasNext();
   }

   @Override
   public final Object next() {
      if (this.first.hasNext()) {
         // Integers become their decimal text, e.g. 42 becomes StringValue "42"; the first
         // iterator must yield Integers or the cast fails.
         return new StringValue(((Integer)this.first.next()).toString());
      } else if (this.second.hasNext()) {
         return new StringValue((String)this.second.next());
      } else {
         IterationErrors.noMoreElements();
         return null;
      }
   }
}
