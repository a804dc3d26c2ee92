/*
 * Function0 adapter that defers running a DescriptorRendererImpl lambda accessor on the captured
 * renderer until invoke is called.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;

public class DescriptorRendererSupplier implements Function0 {
    public final DescriptorRendererImpl descriptorRenderer;

    public DescriptorRendererSupplier(DescriptorRendererImpl descriptorRendererImpl) {
        this.descriptorRenderer = descriptorRendererImpl;
    }

    @Override
    public Object invoke() {
        // Each invoke re-runs the accessor; the result isn't cached here.
        return DescriptorRendererImpl.accessor$DescriptorRendererImpl$lambda0(descriptorRenderer);
    }
}
