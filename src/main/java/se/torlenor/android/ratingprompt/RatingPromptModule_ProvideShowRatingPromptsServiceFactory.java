/*
 * Exposes RatingPromptModule's provideShowRatingPromptsService as a Dagger factory, keeping the
 * module instance and a Retrofit provider and calling the module method each time get() runs.
 */
package se.torlenor.android.ratingprompt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.torlenor.android.ratingprompt.network.ShowRatingPromptsService;

@DaggerGenerated
public final class RatingPromptModule_ProvideShowRatingPromptsServiceFactory implements Factory<ShowRatingPromptsService> {
  public final RatingPromptModule module;

  public final Provider<Retrofit> retrofitProvider;

  public RatingPromptModule_ProvideShowRatingPromptsServiceFactory(RatingPromptModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShowRatingPromptsService get() {
    // A Retrofit is requested on every get(), so the module method runs again on each call.
    return provideShowRatingPromptsService(module, retrofitProvider.get());
  }

  public static RatingPromptModule_ProvideShowRatingPromptsServiceFactory create(
      RatingPromptModule module, Provider<Retrofit> retrofitProvider) {
    return new RatingPromptModule_ProvideShowRatingPromptsServiceFactory(module, retrofitProvider);
  }

  public static ShowRatingPromptsService provideShowRatingPromptsService(RatingPromptModule instance,
      Retrofit retrofit) {
    // The module's result goes through checkNotNullFromProvides, so a null service fails here at
    // provision instead of surfacing later as a null field.
    return Preconditions.checkNotNullFromProvides(instance.provideShowRatingPromptsService(retrofit));
  }
}
