package unnamed

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

@Module
class CoroutineModule {

    /**
     * IO dispatcher, provided as one shared instance.
     */
    @Provides
    @Singleton
    @ContextIO
    fun provideWorkerContext(): CoroutineContext = Dispatchers.IO

    /**
     * Default dispatcher, for CPU-bound work.
     */
    @Provides
    @Singleton
    @ContextPool
    fun provideCpuContext(): CoroutineContext = Dispatchers.Default
}
