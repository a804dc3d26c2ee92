/*
 * Dependency-injection factory that builds a new CachedDescriptor on each get() call. It uses a
 * value from its provider and the executor from GlobalContext2.
 */
package unnamed;

public final class SchedulerProviderFactory implements Factory {
    public final Provider2 sourceProvider;

    public SchedulerProviderFactory(Provider2 sourceProvider, Provider2 otherProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static SchedulerProviderFactory create(Provider2 sourceProvider, Provider2 otherProvider) {
        return new SchedulerProviderFactory(sourceProvider, otherProvider);
    }

    @Override
    public final Object get() {
        // The provider's result is cast to the ads type; any other type fails here with
        // ClassCastException.
        com.google.android.gms.internal.ads.a5 source = (com.google.android.gms.internal.ads.a5) this.sourceProvider.get();
        ListeningExecutorService executor = GlobalContext2.getExecutor();
        // Nothing is cached by the factory itself: every get() builds a fresh instance around the
        // same executor.
        return new CachedDescriptor(source, executor);
    }
}
