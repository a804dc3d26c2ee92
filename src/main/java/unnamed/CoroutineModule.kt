/*
 * Hilt module, installed in the singleton component, that supplies coroutine contexts. It provides
 * the IO dispatcher twice, once under the IOContext qualifier and once unqualified, and the
 * Default dispatcher under DefaultContext. Each is a singleton.
 */
package unnamed

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import se.torlenor.android.core.di.DefaultContext
import se.torlenor.android.core.di.IOContext

@Module
@InstallIn(SingletonComponent::class)
class CoroutineModule {

    @Provides
    @Singleton
    @IOContext
    fun provideWorkerContext(): CoroutineContext = Dispatchers.IO

    /**
     * The same IO dispatcher for the services that ask for a plain CoroutineContext (ioContext).
     */
    @Provides
    @Singleton
    fun provideIoContext(): CoroutineContext = Dispatchers.IO

    /**
     * CPU-bound work gets Dispatchers.Default, which is separate from the IO pool.
     */
    @Provides
    @Singleton
    @DefaultContext
    fun provideCpuContext(): CoroutineContext = Dispatchers.Default
}
