/*
 * A Hilt module that gives the singleton component one ShowRatingPromptsService, which Retrofit
 * builds from the interface; every injection site shares that instance.
 */
package se.torlenor.android.ratingprompt

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import se.torlenor.android.ratingprompt.network.ShowRatingPromptsService

@Module
@InstallIn(SingletonComponent::class)
class RatingPromptModule {

    @Provides
    @Singleton
    fun provideShowRatingPromptsService(retrofit: Retrofit): ShowRatingPromptsService {
        return retrofit.create(ShowRatingPromptsService::class.java)
    }
}
