/*
 * Returns start, start + step and so on. It stops after returning the value equal to end; hasMore
 * records whether that final value is still owed.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterates over an arithmetic progression of ints from a start to an end value by a step.
 */
public final class IntRangeIterator implements Iterator, RangeSource {

  public int next;
  public boolean hasMore;
  public final int step;
  public final int end;

  public IntRangeIterator(int start, int end, int step) {
    this.step = step;
    this.end = end;
    boolean notEmpty = false;
    // A positive step needs start <= end, and a zero or negative step needs start >= end. For
    // example, (5, 1, 1) is empty, with next set to end.
    if (step <= 0 ? start >= end : start <= end) {
      notEmpty = true;
    }
    this.hasMore = notEmpty;
    this.next = !notEmpty ? end : start;
  }

  @Override
  public final boolean hasNext() {
    return this.hasMore;
  }

  @Override
  public final Object next() {
    return nextInt();
  }

  public final int nextInt() {
    int i = this.next;
    // Iteration ends only when next lands exactly on end. For example, (0, 4, 2) yields 0, 2, 4,
    // and then a further call goes to noMoreElements.
    if (i == this.end) {
      if (this.hasMore) {
        this.hasMore = false;
      } else {
        IterationErrors.noMoreElements();
        return 0;
      }
    } else {
      this.next = this.step + i;
    }
    return i;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
