/*
 * A Hilt module that gives the application-wide component one ListingSearchHistory. It is a
 * SearchHistoryImpl over the injected UserDao, created once and then shared.
 */
package unnamed

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

import javax.inject.Singleton

import se.torlenor.android.core.datastore.UserDao
import se.torlenor.searchhistory.SearchHistoryImpl

@Module
@InstallIn(SingletonComponent::class)
class SearchHistoryModule {

    @Singleton
    @Provides
    fun provideSearchHistory(userDao: UserDao): ListingSearchHistory {
        return SearchHistoryImpl(userDao)
    }
}
