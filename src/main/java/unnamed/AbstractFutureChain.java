/*
 * Base class for chains of Guava ListenableFutures. Each instance holds an executor, a scheduler
 * and a FuturePolicy, and subclasses read them through the getters. Its two final factory methods
 * wrap one or several futures into task objects, passing this chain as the first argument.
 * Subclasses only have to supply describe.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public abstract class AbstractFutureChain {
    public static final ListenableFuture EMPTY_FUTURE = FutureHelpers.immediate(null);
    public final BackgroundExecutor clock;
    public final ScheduledExecutorService scheduler;
    public final FuturePolicy policy;

    public AbstractFutureChain(BackgroundExecutor clock, ScheduledExecutorService scheduler, FuturePolicy policy) {
        this.clock = clock;
        this.scheduler = scheduler;
        this.policy = policy;
    }

    public static ListenableFuture getEmptyFuture() {
        return EMPTY_FUTURE;
    }

    public abstract String describe(Object value);

    /**
     * The same future is passed as the fourth and sixth constructor argument and also as the only
     * element of an immutable one-item list.
     */
    public final SingleFutureTask wrapFuture(Object value, ListenableFuture future) {
        List futures = Collections.singletonList(future);
        return new SingleFutureTask(this, value, null, future, futures, future, null);
    }

    public final ChainedTask wrapAllFutures(Object value, ListenableFuture... futures) {
        // Arrays.asList is backed by the varargs array, so the list has a fixed size; calling with
        // no futures gives an empty list.
        List futureList = Arrays.asList(futures);
        return new ChainedTask(this, value, futureList, null);
    }

    public final BackgroundExecutor getClock() {
        return this.clock;
    }

    public final ScheduledExecutorService getScheduler() {
        return this.scheduler;
    }

    public final FuturePolicy getPolicy() {
        return this.policy;
    }
}
