/*
 * Supplies SearchPropertiesService, a type MetaSearch_Factory also takes, by asking SearchModule
 * to create it from the Retrofit instance read on each get call.
 */
package se.torlenor.android.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.torlenor.android.search.network.SearchPropertiesService;

@DaggerGenerated
public final class SearchModule_ProvideSearchPropertiesService$app_releaseFactory implements Factory<SearchPropertiesService> {
  /**
   * The module and the Retrofit provider are fixed at construction; get reads the provider before
   * calling the module.
   */
  public final SearchModule module;

  public final Provider<Retrofit> retrofitProvider;

  public SearchModule_ProvideSearchPropertiesService$app_releaseFactory(SearchModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchPropertiesService get() {
    return provideSearchPropertiesService$app_release(module, retrofitProvider.get());
  }

  /**
   * Builds the factory without touching Retrofit.
   */
  public static SearchModule_ProvideSearchPropertiesService$app_releaseFactory create(
      SearchModule module, Provider<Retrofit> retrofitProvider) {
    return new SearchModule_ProvideSearchPropertiesService$app_releaseFactory(module, retrofitProvider);
  }

  public static SearchPropertiesService provideSearchPropertiesService$app_release(
      SearchModule instance, Retrofit retrofit) {
    // Rejects a null result from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchPropertiesService$app_release(retrofit));
  }
}
