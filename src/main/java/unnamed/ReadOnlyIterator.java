/*
 * Wraps another iterator for read-only use: traversal is forwarded unchanged, and removal is
 * always refused.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, IteratorMarker {
    public final Iterator delegate;

    public ReadOnlyIterator(Iterator it) {
        // getClass() on a null argument throws NullPointerException, so a null delegate is
        // rejected when the wrapper is built.
        it.getClass();
        this.delegate = it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return this.delegate.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Throws even before next() is called, so the wrapped collection can never be changed
        // through this view.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
