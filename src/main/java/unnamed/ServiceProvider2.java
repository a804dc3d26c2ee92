/*
 * Factory whose get takes the descriptor from its parameter provider and wraps it in a new
 * CachedDescriptor scoped to DefaultScope.INSTANCE on every call.
 */
package unnamed;

public final class ServiceProvider2 implements Factory {
    public final Provider2 paramProvider;

    public ServiceProvider2(ServiceLocator serviceLocator, Provider2 paramProvider) {
        this.paramProvider = paramProvider;
    }

    public static ServiceProvider2 create(ServiceLocator serviceLocator, Provider2 paramProvider) {
        return new ServiceProvider2(serviceLocator, paramProvider);
    }

    @Override
    public final Object get() {

        // paramProvider must also be a DescriptorHolder, or this cast throws ClassCastException.
        ServiceDescriptor descriptor =((DescriptorHolder)paramProvider) .getDescriptor();

        return new CachedDescriptor(descriptor, DefaultScope.INSTANCE);

    }
}
