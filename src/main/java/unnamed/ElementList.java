/*
 * Immutable random-access list backed by an Item array; its size is the array length and get reads
 * the array directly, so an out-of-range index throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

import java.util.RandomAccess;

public final class ElementList extends AbstractImmutableList implements RandomAccess {
   public final Item[] elements;
   public final int[] indices;

   public ElementList(Item[] elements, int[] indices) {
     super(0);
     this.elements = elements;
     this.indices = indices;
   }

   @Override
   public final int getSize() {
     return this.elements.length;
   }

   @Override
   public final boolean contains(Object element) {
     // Non-Item arguments short-circuit to false, or to -1 in the index lookups, without reaching
     // the superclass search.
     return !(element instanceof Item) ? false : super.contains((Item)element);
   }

   @Override
   public final Object get(int index) {
     return elements[index];
   }

   @Override
   public final int indexOf(Object element) {
     return !(element instanceof Item) ? -1 : super.indexOf((Item)element);
   }

   @Override
   public final int lastIndexOf(Object element) {
     return !(element instanceof Item) ? -1 : super.lastIndexOf((Item)element);
   }
}
