/*
 * Lazy iterator base: hasNext calls the subclass's computeNext at most once per element and
 * buffers the result, and next hands it out. State 1 means a value is buffered, 2 means one must
 * be computed, 3 means exhausted and 4 means computing.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractStateIterator implements Iterator {

  public int state;
  public Object next;

  public abstract Object computeNext();

  public final Object endOfData() {
    this.state = 3;
    return null;
  }

  public final boolean hasNext() {
    // Fails if hasNext is called from inside computeNext, while state is 4.
    StatePreconditions.checkState(this.state != 4);
    int i = this.state - 1;
    if (i != 0) {
      if (i == 2) {
        return false;
      }
    } else {
      return true;
    }

    this.state = 4;
    // A computeNext that returns endOfData() has set state 3, which the check below reads.
    this.next = this.computeNext();
    if (this.state != 3) {
      this.state = 1;
      return true;
    } else {
      return false;
    }
  }

  public final Object next() {
    if (this.hasNext()) {
      this.state = 2;
      Object object = this.next;
      this.next = null;
      return object;
    } else {
      Exceptions.throwNoSuchElement();
      return null;
    }
  }

  public final void remove() {
    throw new UnsupportedOperationException();
  }

  public AbstractStateIterator() {
    this.state = 2;
  }
}
