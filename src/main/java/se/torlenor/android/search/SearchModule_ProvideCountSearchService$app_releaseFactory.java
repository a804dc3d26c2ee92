/*
 * Supplies CountSearchService by having SearchModule build it from the Retrofit instance that the
 * provider yields on each get call.
 */
package se.torlenor.android.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.torlenor.android.root.network.CountSearchService;

@DaggerGenerated
public final class SearchModule_ProvideCountSearchService$app_releaseFactory implements Factory<CountSearchService> {
  public final SearchModule module;

  /**
   * Read once per get, so each call may receive the same Retrofit or a different one, depending on
   * that provider's binding.
   */
  public final Provider<Retrofit> retrofitProvider;

  public SearchModule_ProvideCountSearchService$app_releaseFactory(SearchModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CountSearchService get() {
    return provideCountSearchService$app_release(module, retrofitProvider.get());
  }

  public static SearchModule_ProvideCountSearchService$app_releaseFactory create(
      SearchModule module, Provider<Retrofit> retrofitProvider) {
    return new SearchModule_ProvideCountSearchService$app_releaseFactory(module, retrofitProvider);
  }

  public static CountSearchService provideCountSearchService$app_release(SearchModule instance,
      Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // service.
    return Preconditions.checkNotNullFromProvides(instance.provideCountSearchService$app_release(retrofit));
  }
}
