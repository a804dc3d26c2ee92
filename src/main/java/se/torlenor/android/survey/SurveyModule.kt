/*
 * Registers a singleton SurveyService in the Hilt singleton component, built by Retrofit from the
 * injected Retrofit instance.
 */
package se.torlenor.android.survey

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import se.torlenor.android.survey.network.SurveyService

@InstallIn(SingletonComponent::class)
@Module()
class SurveyModule {

    @Singleton
    @Provides
    internal fun surveyService(retrofit: Retrofit): SurveyService {
        return retrofit.create(SurveyService::class.java)
    }

}
