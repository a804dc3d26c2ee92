/*
 * Value provider whose invoke() calls a static accessor on DescriptorKFunction with the stored
 * function and returns the result, without caching it.
 */
package unnamed;

import kotlin.reflect.jvm.internal.DescriptorKFunction;

public class LambdaInvoker implements ValueProvider {

    public final DescriptorKFunction function;

    public LambdaInvoker(DescriptorKFunction function) {
        this.function = function;
    }

    @Override
    public Object invoke() {
        return DescriptorKFunction.accessor$DescriptorKFunction$lambda2(
                this.function
        );
    }
}
