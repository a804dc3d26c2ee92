/*
 * Hilt module in the singleton component that binds the scheduler interfaces to concrete types.
 * Background work goes to ThreadPoolExecutionScheduler, and post-execution work goes to
 * MainThreadScheduler.
 */
package se.torlenor.android.core.rx

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.MainThreadScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.core.rx.schedulers.ThreadPoolExecutionScheduler

@Module
@InstallIn(SingletonComponent::class)
class RxModule {
    /**
     * Singleton scope caches this binding, so every ExecutionScheduler injection shares one
     * instance and one thread pool.
     */
    @Provides
    @Singleton
    fun provideExecutionScheduler(threadPoolExecutionScheduler: ThreadPoolExecutionScheduler): ExecutionScheduler =
            threadPoolExecutionScheduler

    @Provides
    @Singleton
    fun providePostExecutionScheduler(mainThreadScheduler: MainThreadScheduler): PostExecutionScheduler =
            mainThreadScheduler
}
