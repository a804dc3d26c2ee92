/*
 * Zero-argument function that, when invoked, runs a DescriptorRendererImpl helper with the
 * captured renderer and built-ins object and returns its result.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;

public class RenderedDescriptorSupplier implements Function0 {
    public final DescriptorRendererImpl renderer;
    public final kotlin.reflect.jvm.internal.impl.builtins.c builtIns;

    public RenderedDescriptorSupplier(DescriptorRendererImpl descriptorRendererImpl, kotlin.reflect.jvm.internal.impl.builtins.c builtIns) {
        this.renderer = descriptorRendererImpl;
        this.builtIns = builtIns;
    }

    @Override
    public Object invoke() {
        // Work happens only on invoke, so a holder of this supplier can defer or skip it.
        return DescriptorRendererImpl.accessor$DescriptorRendererImpl$lambda1(this.renderer, this.builtIns);
    }
}
