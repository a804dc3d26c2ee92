/*
 * Dependency-injection factory that builds a new TimeoutScheduler on each get() call. It combines
 * a timeout source, a scheduled executor and a timeout value read from remote configuration.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class TimeoutExecutorFactory implements Factory {
    public final Provider2 executorProvider;
    public final Provider2 timeoutSource;

    public TimeoutExecutorFactory(Provider2 timeoutSource, Provider2 executorProvider) {
        this.timeoutSource = timeoutSource;
        this.executorProvider = executorProvider;
    }

    public static TimeoutExecutorFactory create(Provider2 timeoutSource, Provider2 executorProvider) {
        return new TimeoutExecutorFactory(timeoutSource, executorProvider);
    }

    @Override
    public final Object get() {
        // The provider must be a ServiceProvider3; any other Provider2 fails here with
        // ClassCastException.
        TimeoutSource source = ((ServiceProvider3) this.timeoutSource).get();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.executorProvider.get();
        // The flag is read on every get(), so each scheduler uses the value in effect when it was
        // built. The stored Integer is widened to long.
        long timeout = ((Integer) RemoteConfigAccessor.getInstance().getValue(ConfigFlags.TIMEOUT_FLAG)).intValue();
        return new TimeoutScheduler(source, timeout, scheduledExecutorService);
    }
}
