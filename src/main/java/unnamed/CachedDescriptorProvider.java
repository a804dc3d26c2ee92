/*
 * Factory that builds a new CachedDescriptor on every get() call, from the DescriptorSource
 * returned by the stored provider and always with DefaultScope.DEFAULT.
 */
package unnamed;

public final class CachedDescriptorProvider implements InstanceFactory {
    public final Provider2 sourceProvider;

    public CachedDescriptorProvider(AdModule module, Provider2 sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static CachedDescriptorProvider create(AdModule module, Provider2 sourceProvider) {
        return new CachedDescriptorProvider(module, sourceProvider);
    }

    @Override
    public final Object get() {
        // The provider must yield a DescriptorSource, or this cast throws ClassCastException.
        DescriptorSource source = (DescriptorSource) this.sourceProvider.get();
        return new CachedDescriptor(source, DefaultScope.DEFAULT);
    }
}
