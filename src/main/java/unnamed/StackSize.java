/*
 * JVM operand-stack slot counts: none for void, two for long and double, one otherwise. Helpers
 * convert sizes and classes, sum sizes, keep the larger of two, and build ranges.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public enum StackSize {
    ZERO(0),
    SINGLE(1),
    DOUBLE(2);
    
    public final int size;

    private StackSize(int size) {
        this.size = size;
    }

    /**
     * Adds up getStackSize().getSize() over the collection; an empty collection gives 0.
     */
    public static int sumSizes(Collection<? extends net.bytebuddy.description.type.d> typeDescriptions) {
        int stackSize = 0;
        Iterator<? extends net.bytebuddy.description.type.d> it = typeDescriptions.iterator();
        while (it.hasNext()) {
            stackSize += it.next().getStackSize().getSize();
        }
        return stackSize;
    }

    public static StackSize fromSize(int stackSize) {
        switch (stackSize) {
            case 0:
                return ZERO;
            case 1:
                return SINGLE;
            case 2:
                return DOUBLE;
            default:
                // Any value other than 0, 1 or 2 goes to Failures.illegalValue; null is returned
                // only if that call returns normally.
                Failures.illegalValue("Unexpected stack size value: ", stackSize);
                return null;
        }
    }

    public static StackSize fromType(Class<?> type) {
        if (type == Void.TYPE) {
            return ZERO;
        }
        // Only primitive long and double take two slots; boxed Long, boxed Double and references
        // take one.
        return (type == Double.TYPE || type == Long.TYPE) ? DOUBLE : SINGLE;
    }

    public int getSize() {
        return this.size;
    }

    /**
     * Keeps the larger size, e.g. SINGLE.merge(DOUBLE) is DOUBLE and SINGLE.merge(ZERO) is SINGLE.
     */
    public StackSize merge(StackSize stackSize) {
        switch (this) {
            case ZERO:
                return stackSize;
            case SINGLE:
                switch (stackSize) {
                    case ZERO:
                    case SINGLE:
                        return this;
                    case DOUBLE:
                        return stackSize;
                    default:
                        Unreachable.fail();
                        return null;
                }
            case DOUBLE:
                return this;
            default:
                Unreachable.fail();
                return null;
        }
    }

    /**
     * Both bounds equal the size, e.g. DOUBLE gives (2, 2).
     */
    public StackOperation.Range sizeRange() {
        return new StackOperation.Range(this.size, this.size);
    }

    /**
     * Spans minus the size to 0, e.g. DOUBLE gives (-2, 0).
     */
    public StackOperation.Range negatedRange() {
        return new StackOperation.Range(this.size * -1, 0);
    }
}
