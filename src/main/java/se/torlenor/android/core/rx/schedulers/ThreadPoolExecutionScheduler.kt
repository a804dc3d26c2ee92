/*
 * Runs background work on a thread pool and exposes it as an Rx Scheduler. getScheduler wraps this
 * object with Schedulers.from, so work scheduled through it reaches execute and then the shared
 * ThreadPoolExecutor. The executor's threads come from PoolThreadFactory.
 */
package se.torlenor.android.core.rx.schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ThreadPoolExecutionScheduler @Inject constructor() : ExecutionScheduler,
        Executor {

    companion object {
        private val processorCount = Runtime.getRuntime().availableProcessors()

        /**
         * With 4 processors the core size is 5 and the maximum is 9.
         */
        private val corePoolSize = processorCount + 1

        private val maxPoolSize = (processorCount * 2) + 1
    }

    /**
     * The 20-second keep-alive applies only to threads above the core size.
     */
    private val executor: ThreadPoolExecutor = ThreadPoolExecutor(
            corePoolSize,
            maxPoolSize, 20,
            TimeUnit.SECONDS,
            LinkedBlockingQueue(), PoolThreadFactory()
    )

    override fun execute(runnable: Runnable) {
        executor.execute(runnable)
    }

    override fun getScheduler(): Scheduler = Schedulers.from(this)

    class PoolThreadFactory : ThreadFactory {
        // Gives each created thread a distinct suffix, starting at 0.
        private var threadCount = 0

        override fun newThread(runnable: Runnable): Thread {
            // also runs after the name is built, so the first thread is android_pool_thread_0 and
            // the counter then becomes 1.
            return Thread(runnable, "android_pool_thread_$threadCount"
                    .also { threadCount += 1 })
        }
    }
}
