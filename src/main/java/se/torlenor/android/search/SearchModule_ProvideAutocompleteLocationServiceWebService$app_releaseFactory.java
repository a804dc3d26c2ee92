/*
 * Supplies the AutocompleteLocationService by asking SearchModule to build it from a Retrofit
 * instance. get reads the Retrofit provider, then the static helper calls the module and rejects a
 * null result.
 */
package se.torlenor.android.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.torlenor.android.search.location.network.AutocompleteLocationService;

@DaggerGenerated
public final class SearchModule_ProvideAutocompleteLocationServiceWebService$app_releaseFactory implements Factory<AutocompleteLocationService> {
  /**
   * Module whose provide method is invoked on every get; it is passed in from outside rather than
   * created here.
   */
  public final SearchModule module;

  public final Provider<Retrofit> retrofitProvider;

  public SearchModule_ProvideAutocompleteLocationServiceWebService$app_releaseFactory(
      SearchModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AutocompleteLocationService get() {
    return provideAutocompleteLocationServiceWebService$app_release(module, retrofitProvider.get());
  }

  public static SearchModule_ProvideAutocompleteLocationServiceWebService$app_releaseFactory create(
      SearchModule module, Provider<Retrofit> retrofitProvider) {
    return new SearchModule_ProvideAutocompleteLocationServiceWebService$app_releaseFactory(module, retrofitProvider);
  }

  public static AutocompleteLocationService provideAutocompleteLocationServiceWebService$app_release(
      SearchModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAutocompleteLocationServiceWebService$app_release(retrofit));
  }
}
