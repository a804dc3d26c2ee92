/*
 * Supplies SearchHistory by passing SharedPreferences and a Moshi instance to SearchModule's
 * provide method. get reads the preferences provider first and then the Moshi provider, matching
 * the module method's parameter order.
 */
package se.torlenor.android.search;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.torlenor.android.search.history.SearchHistory;

@DaggerGenerated
public final class SearchModule_ProvideSearchHistory$app_releaseFactory implements Factory<SearchHistory> {
  public final SearchModule module;

  /**
   * Both providers are consulted on every get call; nothing is cached in this factory.
   */
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<Moshi> moshiProvider;

  public SearchModule_ProvideSearchHistory$app_releaseFactory(SearchModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SearchHistory get() {
    return provideSearchHistory$app_release(module, sharedPreferencesProvider.get(), moshiProvider.get());
  }

  /**
   * Only stores the module and providers; neither provider is read until get.
   */
  public static SearchModule_ProvideSearchHistory$app_releaseFactory create(SearchModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Moshi> moshiProvider) {
    return new SearchModule_ProvideSearchHistory$app_releaseFactory(module, sharedPreferencesProvider, moshiProvider);
  }

  public static SearchHistory provideSearchHistory$app_release(SearchModule instance,
      SharedPreferences sharedPreferences, Moshi moshi) {
    // Fails with NullPointerException when the module returns null, so consumers of SearchHistory
    // never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchHistory$app_release(sharedPreferences, moshi));
  }
}
