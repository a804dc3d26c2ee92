package unnamed;

public class DescriptorSupplier implements Function0 {
    public final kotlin.reflect.jvm.internal.e.d descriptor;

    /**
     * Stores the descriptor; invoke() passes it as the only argument to h.
     */
    public DescriptorSupplier(kotlin.reflect.jvm.internal.e.d descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public Object invoke() {
        // h is called through a null reference typed as kotlin.reflect.jvm.internal.e.d.
        return ((kotlin.reflect.jvm.internal.e.d) null).h(descriptor);
    }
}
