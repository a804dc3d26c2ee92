/*
 * ExecutorService variant whose submit overloads return ListenableFuture. Each standard submit
 * forwards to its matching abstract method, so implementers only write the three ListenableFuture
 * methods.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public interface ListeningExecutorService extends ExecutorService, AutoCloseable {
    @Override // java.util.concurrent.ExecutorService, java.lang.AutoCloseable
    default void close() {
        // Closing is delegated to ExecutorCloser, so try-with-resources shuts down the service
        // through that helper.
        ExecutorCloser.close(this);
    }

    ListenableFuture submitRunnable(Runnable runnable);

    ListenableFuture submitRunnableWithResult(Runnable runnable, Object obj);

    ListenableFuture submitCallable(Callable callable);

    @Override
    default Future submit(Runnable runnable) {
        // The declared return type is Future, but the object is the ListenableFuture from
        // submitRunnable.
        return submitRunnable(runnable);
    }

    @Override
    default Future submit(Runnable runnable, Object obj) {
        return submitRunnableWithResult(runnable, obj);
    }

    @Override
    default Future submit(Callable callable) {
        return submitCallable(callable);
    }
}
