/*
 * A Hilt module installed in SingletonComponent that provides one shared SavedPropertyService,
 * which Retrofit builds from the service interface.
 */
package se.torlenor.android.savedproperty

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

import se.torlenor.android.savedproperty.network.SavedPropertyService

@Module
@InstallIn(SingletonComponent::class)
class SavedPropertyModule {

    @Provides
    @Singleton
    fun provideSavedPropertyService(retrofit: Retrofit): SavedPropertyService =
        retrofit.create(SavedPropertyService::class.java)
}
