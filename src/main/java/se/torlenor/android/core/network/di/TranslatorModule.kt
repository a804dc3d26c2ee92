package se.torlenor.android.core.network.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope

import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.translation.TranslatorImpl
import se.torlenor.android.core.usecase.LanguageUseCase

import unnamed.TranslationService

@Module
class TranslatorModule {

    /**
     * This is a singleton, so languageUseCase() is called only once and its result stays fixed for
     * this translator. Nothing here cancels the scope built from defaultContext.
     */
    @Provides
    @Singleton
    fun provideTranslator(
        languageUseCase: LanguageUseCase,
        featureConfigManager: FeatureConfigManager,
        defaultContext: CoroutineContext
    ): TranslationService = TranslatorImpl(
        languageUseCase(), featureConfigManager, CoroutineScope(defaultContext)
    )
}
