/*
 * Maps any Integer argument to the int fixed at construction, boxed on return.
 */
package unnamed;

public final class IntConstantFunction implements ObjectFunction {

    public final int value;

    public IntConstantFunction(int value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-Integer input fails this cast.
        Integer input = (Integer) obj;
        return this.value;
    }

}
