/*
 * A two-way list iterator whose cursor sits between elements in the range 0 to size. Subclasses
 * supply get(index). next reads at the cursor and then advances it, and previous steps the cursor
 * back and then reads.
 */
package unnamed;

public abstract class IndexedListIterator extends AbstractListIterator {
    public final int size;
    public int position;

    public IndexedListIterator(int size, int position) {
        Preconditions2.checkPositionIndex(position, size, "index");
        this.size = size;
        this.position = position;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Object obj = get(this.position);
            this.position++;
            return obj;
        }
        Exceptions.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    /**
     * Stepping back before reading means next followed by previous returns the same element: with
     * size 3 and position 1, next returns get(1) and moves to 2, then previous moves back to 1 and
     * returns get(1).
     */
    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.position - 1;
            this.position = i;
            return get(i);
        }
        Exceptions.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // At position 0 this returns -1.
        return this.position - 1;
    }

    public abstract Object get(int index);
}
