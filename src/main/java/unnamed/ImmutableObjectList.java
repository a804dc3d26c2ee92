/*
 * ImmutableList backed by an array, whose contents are the first size slots of elements, starting
 * at offset 0. EMPTY is one shared zero-length instance.
 */
package unnamed;

import java.util.Objects;

/**
 * Immutable list implementation backed by an array.
 */
public final class ImmutableObjectList extends ImmutableList {

    public static final ImmutableList EMPTY =
            new ImmutableObjectList(new Object[0], 0);

    public final transient Object[] elements;

    public final transient int size;

    /**
     * The array is kept without copying, so it must not be changed afterwards. limit may be less
     * than elements.length, leaving the trailing slots outside the list.
     */
    public ImmutableObjectList(Object[] elements, int limit) {
        this.elements = elements;
        this.size = limit;
    }

    @Override
    public final Object[] internalArray() {
        return elements;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final Object get(int index) {
        // Bounds are checked against size, not the array length: with size 3, index 3 fails even
        // if the array has more slots. A null slot throws NullPointerException.
        Checks.checkElementIndex(index, size, "index");
        Object element = elements[index];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int getLength() {
        return size;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final int copyInto(Object[] dst, int dstOffset) {
        // Copies only the first size elements into dst, starting at dstOffset, and returns that
        // count. dst needs room for dstOffset + size elements.
        System.arraycopy(elements, 0, dst, dstOffset, size);
        return size;
    }

    @Override
    public final int size() {
        return size;
    }
}
