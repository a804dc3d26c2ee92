/*
 * Makes OptionalFieldsManager injectable in the singleton component through a provider method. The
 * method has no scope annotation, so each injection point that asks for the manager gets a newly
 * constructed one.
 */
package unnamed

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import se.torlenor.android.feature.optionalfields.manager.OptionalFieldsManager

@Module
@InstallIn(SingletonComponent::class)
interface OptionalFieldsModule {
    
    companion object OptionalFieldsProvider {
        
        @Provides
        fun provideOptionalFieldsManager(): OptionalFieldsManager {
            return OptionalFieldsManager()
        }
    }
}
