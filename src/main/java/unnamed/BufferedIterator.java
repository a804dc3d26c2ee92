/*
 * Iterates lazily over values produced by a subclass's computeNext, computing one value ahead.
 * state is 1 when a value is buffered and 2 when the next must be computed. It is 3 after setDone
 * marks the end, and 4 while computeNext runs. A re-entrant hasNext therefore fails the
 * precondition check.
 */
package unnamed;

import java.util.Iterator;

public abstract class BufferedIterator implements Iterator {

    public Object nextValue;
    public int state = 2;

    /**
     * computeNext ends iteration by returning this call's result; the null it returns is never
     * handed out.
     */
    public final Object setDone() {
        this.state = 3;
        return null;
    }

    public abstract Object computeNext();

    @Override
    public final boolean hasNext() {
        Preconditions2.checkState(this.state != 4);
        // Maps state 1 to 0, which answers true at once, and state 3 to 2, which answers false.
        int stateIndex = this.state - 1;
        if (this.state == 0) {
            throw null;
        }
        if (stateIndex == 0) {
            return true;
        }
        if (stateIndex != 2) {
            // Set before computing; if computeNext throws, state stays 4 and every later hasNext
            // fails the check.
            this.state = 4;
            this.nextValue = computeNext();
            // If computeNext called setDone, state is 3 and the value is discarded.
            if (this.state != 3) {
                this.state = 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Returning to 2 makes the next hasNext compute afresh; clearing nextValue drops the
            // iterator's reference.
            this.state = 2;
            Object obj = this.nextValue;
            this.nextValue = null;
            return obj;
        }
        Exceptions.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

}
