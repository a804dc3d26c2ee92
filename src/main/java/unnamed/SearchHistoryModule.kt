package unnamed

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import se.torlenor.android.core.datastore.UserDao
import se.torlenor.searchhistory.SearchHistoryImpl

@Module
class SearchHistoryModule {

    /**
     * Singleton scope gives one SearchHistoryImpl per component, all sharing the same UserDao.
     */
    @Singleton
    @Provides
    fun provideSearchHistory(userDao: UserDao): ListingSearchHistory {
        return SearchHistoryImpl(userDao)
    }
}
