/*
 * Supplies SearchUpcomingPropertiesService, from the upcoming-property package, through
 * SearchModule. The module builds it from the Retrofit instance this factory reads on each get
 * call.
 */
package se.torlenor.android.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.torlenor.android.upcomingproperty.network.SearchUpcomingPropertiesService;

@DaggerGenerated
public final class SearchModule_ProvideSearchUpcomingPropertiesService$app_releaseFactory implements Factory<SearchUpcomingPropertiesService> {
  /**
   * The module is passed in from outside and reused for every call; this class never creates one.
   */
  public final SearchModule module;

  public final Provider<Retrofit> retrofitProvider;

  public SearchModule_ProvideSearchUpcomingPropertiesService$app_releaseFactory(
      SearchModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchUpcomingPropertiesService get() {
    // Each call yields whatever the module returns at that moment; nothing is remembered between
    // calls.
    return provideSearchUpcomingPropertiesService$app_release(module, retrofitProvider.get());
  }

  public static SearchModule_ProvideSearchUpcomingPropertiesService$app_releaseFactory create(
      SearchModule module, Provider<Retrofit> retrofitProvider) {
    return new SearchModule_ProvideSearchUpcomingPropertiesService$app_releaseFactory(module, retrofitProvider);
  }

  public static SearchUpcomingPropertiesService provideSearchUpcomingPropertiesService$app_release(
      SearchModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchUpcomingPropertiesService$app_release(retrofit));
  }
}
