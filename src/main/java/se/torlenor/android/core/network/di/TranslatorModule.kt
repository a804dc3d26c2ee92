/*
 * Provides the app-wide TranslationService as a TranslatorImpl. It is fed by the language flow
 * from LanguageUseCase, the feature config manager, and a new coroutine scope on the
 * @DefaultContext context.
 */
package se.torlenor.android.core.network.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull

import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.di.DefaultContext
import se.torlenor.android.core.translation.TranslatorImpl
import se.torlenor.android.core.usecase.LanguageUseCase

import unnamed.TranslationService

@Module
@InstallIn(SingletonComponent::class)
class TranslatorModule {

    @Provides
    @Singleton
    fun provideTranslator(
        languageUseCase: LanguageUseCase,
        featureConfigManager: FeatureConfigManager,
        @DefaultContext defaultContext: CoroutineContext
    ): TranslationService = TranslatorImpl(
        languageUseCase().filterNotNull(), featureConfigManager, CoroutineScope(defaultContext)
    )
}
