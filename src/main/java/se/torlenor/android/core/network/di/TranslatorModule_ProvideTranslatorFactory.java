/*
 * Wires the TranslationService binding through TranslatorModule: create() captures the module with
 * providers for the language use case, the feature config manager and a default CoroutineContext,
 * and get() resolves them and calls provideTranslator, refusing a null result. Unlike the
 * NetworkModule factories in this package, its module is TranslatorModule.
 */
package se.torlenor.android.core.network.di;

import kotlin.coroutines.CoroutineContext;

import se.torlenor.android.core.config.FeatureConfigManager;
import se.torlenor.android.core.usecase.LanguageUseCase;

import unnamed.TranslationService;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TranslatorModule_ProvideTranslatorFactory implements Factory<TranslationService> {
  private final TranslatorModule module;

  private final Provider<LanguageUseCase> languageUseCaseProvider;

  private final Provider<FeatureConfigManager> featureConfigManagerProvider;

  /**
   * A CoroutineContext rather than a CoroutineScope; the module receives the context value itself.
   */
  private final Provider<CoroutineContext> defaultContextProvider;

  private TranslatorModule_ProvideTranslatorFactory(TranslatorModule module,
      Provider<LanguageUseCase> languageUseCaseProvider,
      Provider<FeatureConfigManager> featureConfigManagerProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    this.module = module;
    this.languageUseCaseProvider = languageUseCaseProvider;
    this.featureConfigManagerProvider = featureConfigManagerProvider;
    this.defaultContextProvider = defaultContextProvider;
  }

  public static TranslatorModule_ProvideTranslatorFactory create(TranslatorModule module,
      Provider<LanguageUseCase> languageUseCaseProvider,
      Provider<FeatureConfigManager> featureConfigManagerProvider,
      Provider<CoroutineContext> defaultContextProvider) {
    return new TranslatorModule_ProvideTranslatorFactory(module, languageUseCaseProvider, featureConfigManagerProvider, defaultContextProvider);
  }

  public static TranslationService provideTranslator(TranslatorModule instance,
      LanguageUseCase languageUseCase, FeatureConfigManager featureConfigManager,
      CoroutineContext defaultContext) {
    // checkNotNullFromProvides throws a NullPointerException if provideTranslator returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTranslator(languageUseCase, featureConfigManager, defaultContext));
  }

  @Override
  public TranslationService get() {
    // All three providers are queried again on each call, in argument order.
    return provideTranslator(module, languageUseCaseProvider.get(), featureConfigManagerProvider.get(), defaultContextProvider.get());
  }
}
