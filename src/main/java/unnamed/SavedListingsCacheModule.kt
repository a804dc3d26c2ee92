/*
 * Hilt module that binds ListingCollectionsCache to one app-wide SavedListingsCacheImpl, created
 * once within the singleton component.
 */
package unnamed

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import se.torlenor.android.coresaved.SavedListingsCacheImpl

@Module
@InstallIn(SingletonComponent::class)
class SavedListingsCacheModule {

    @Singleton
    @Provides
    fun provideSavedListingsCache(): ListingCollectionsCache = SavedListingsCacheImpl()
}
