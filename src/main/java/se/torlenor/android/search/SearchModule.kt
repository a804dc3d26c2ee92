/*
 * Supplies the search feature's app-wide singletons through Hilt. The network service interfaces
 * are built from the shared Retrofit instance. Search history is backed by the injected
 * SharedPreferences and Moshi, and the count repository is created with no dependencies. Every
 * provider is marked @Singleton, so each type is built at most once per application component and
 * the same instance is handed to all injection sites.
 */
package se.torlenor.android.search

import android.content.SharedPreferences

import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

import se.torlenor.android.root.network.CountSearchService
import se.torlenor.android.search.history.SearchHistory
import se.torlenor.android.search.history.SearchHistoryImpl
import se.torlenor.android.search.location.network.AutocompleteLocationService
import se.torlenor.android.search.network.SearchPropertiesService
import se.torlenor.android.search.network.SearchSoldPropertiesService
import se.torlenor.android.upcomingproperty.interactor.CountSearchRepository
import se.torlenor.android.upcomingproperty.network.SearchUpcomingPropertiesService

@Module
@InstallIn(SingletonComponent::class)

class SearchModule {

    @Singleton
    @Provides
    internal fun provideAutocompleteLocationServiceWebService(retrofit: Retrofit): AutocompleteLocationService {
        // Retrofit.create returns a generated implementation of the annotated interface; the same
        // pattern is used for every service provider in this module.
        return retrofit.create(AutocompleteLocationService::class.java)
    }

    @Singleton
    @Provides
    internal fun provideCountSearchRepository(): CountSearchRepository = CountSearchRepository()

    @Singleton
    @Provides
    internal fun provideCountSearchService(retrofit: Retrofit): CountSearchService {
        return retrofit.create(CountSearchService::class.java)
    }

    @Singleton
    @Provides
    internal fun provideSearchHistory(sharedPreferences: SharedPreferences, moshi: Moshi): SearchHistory {
        // The interface is bound to SearchHistoryImpl here, so consumers depend only on
        // SearchHistory and receive the one shared instance.
        return SearchHistoryImpl(sharedPreferences, moshi)
    }

    @Singleton
    @Provides
    internal fun provideSearchPropertiesService(retrofit: Retrofit): SearchPropertiesService {
        return retrofit.create(SearchPropertiesService::class.java)
    }

    @Singleton
    @Provides
    internal fun provideSearchSoldPropertiesService(retrofit: Retrofit): SearchSoldPropertiesService {
        return retrofit.create(SearchSoldPropertiesService::class.java)
    }

    @Singleton
    @Provides
    internal fun provideSearchUpcomingPropertiesService(retrofit: Retrofit): SearchUpcomingPropertiesService {
        return retrofit.create(SearchUpcomingPropertiesService::class.java)
    }
}
