/*
 * A factory that builds a new CachedDescriptor on each provide call, from the source the first
 * provider supplies and the default background executor.
 */
package unnamed;

public final class CompositeProvider implements Factory {
    public final Provider2 delegate;

    public CompositeProvider(Provider2 provider, Provider2 provider2) {
        this.delegate = provider;
    }

    public static CompositeProvider of(Provider2 provider, Provider2 provider2) {
        return new CompositeProvider(provider, provider2);
    }

    @Override
    public final Object provide() {
        // Throws ClassCastException if the delegate yields anything other than a DescriptorSource.
        DescriptorSource source = (DescriptorSource) this.delegate.provide();
        BackgroundExecutor executor = BackgroundExecutors.getDefault();
        return new CachedDescriptor(source, executor);
    }
}
