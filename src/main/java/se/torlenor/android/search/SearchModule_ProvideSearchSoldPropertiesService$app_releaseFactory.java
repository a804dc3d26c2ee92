/*
 * Supplies SearchSoldPropertiesService by handing the Retrofit instance from its provider to
 * SearchModule's provide method on each get call. The static helper can be used directly with a
 * given module and Retrofit.
 */
package se.torlenor.android.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.torlenor.android.search.network.SearchSoldPropertiesService;

@DaggerGenerated
public final class SearchModule_ProvideSearchSoldPropertiesService$app_releaseFactory implements Factory<SearchSoldPropertiesService> {
  public final SearchModule module;

  public final Provider<Retrofit> retrofitProvider;

  public SearchModule_ProvideSearchSoldPropertiesService$app_releaseFactory(SearchModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchSoldPropertiesService get() {
    // No caching: every call reads Retrofit and asks the module for a service again.
    return provideSearchSoldPropertiesService$app_release(module, retrofitProvider.get());
  }

  public static SearchModule_ProvideSearchSoldPropertiesService$app_releaseFactory create(
      SearchModule module, Provider<Retrofit> retrofitProvider) {
    return new SearchModule_ProvideSearchSoldPropertiesService$app_releaseFactory(module, retrofitProvider);
  }

  public static SearchSoldPropertiesService provideSearchSoldPropertiesService$app_release(
      SearchModule instance, Retrofit retrofit) {
    // A null from the module raises NullPointerException here instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchSoldPropertiesService$app_release(retrofit));
  }
}
