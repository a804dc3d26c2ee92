/*
 * Exposes a static accessor that returns the executor stored in BackgroundExecutorHolder and fails
 * if it was never set.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class BackgroundExecutorProvider implements ExecutorSupplier2 {
    public static Executor getBackgroundExecutor() {
        Executor result = BackgroundExecutorHolder.executor;
        // Fails here, rather than later at a task submission, when the holder has not been filled
        // yet.
        Checks.checkNotNull(result);
        return result;
    }
}
