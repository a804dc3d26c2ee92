package unnamed

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import se.torlenor.android.coresaved.SavedListingsCacheImpl

@Module
class SavedListingsCacheModule {

    /**
     * Singleton scope: every injection site in the component shares one cache instance.
     */
    @Singleton
    @Provides
    fun provideSavedListingsCache(): ListingCollectionsCache = SavedListingsCacheImpl()
}
