/*
 * Provides two app-wide singletons through Hilt: a DebugConfig store held only in memory, and a
 * FeatureFlagStore exposed as DebugOptions. The store's data flow is the MutableStateFlow itself,
 * so a collector gets the current value first and then each later assignment to mutableState.
 */
package unnamed

import androidx.datastore.core.DataStore as StoreHandle
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow as FlowSource
import kotlinx.coroutines.flow.MutableStateFlow
import se.torlenor.android.core.featureconfig.DebugConfig

@Module
@InstallIn(SingletonComponent::class)
object FeatureConfigModule {
  @Provides
  @Singleton
  fun provideFeatureConfigStore(): StoreHandle<DebugConfig> {
    return InMemoryFeatureConfigStoreServer()
  }

  @Provides
  @Singleton
  fun provideStore(): DebugOptions {
    return FeatureFlagStore()
  }

  class InMemoryFeatureConfigStoreServer : StoreHandle<DebugConfig> {

    /**
     * Starts from a default DebugConfig() and exists only in memory, so its value is gone when the
     * process ends.
     */
    val mutableState = MutableStateFlow(DebugConfig())
    val state: FlowSource<DebugConfig> = mutableState

    override val data: FlowSource<DebugConfig>
      get() = state

    override suspend fun updateData(transform: suspend (DebugConfig) -> DebugConfig): DebugConfig {
      // The transform is ignored; the current value is returned unchanged.
      return mutableState.value
    }
  }
}
