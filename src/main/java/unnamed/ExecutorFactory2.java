/*
 * Contract for building ExecutorService instances: one method takes a thread factory and thread
 * count, one adds a further int setting, and two take a single int each.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory2 {
    ExecutorService newExecutor(ThreadFactory threadFactory, int numThreads);

    ExecutorService newExecutorWithThreadFactory(int numThreads, ThreadFactory threadFactory, int priority);

    ExecutorService newSingleExecutor(int timeoutSeconds);

    ExecutorService newFixedExecutor(int timeoutMinutes);
}
