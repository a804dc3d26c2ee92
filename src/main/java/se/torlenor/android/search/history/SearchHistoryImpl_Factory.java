/*
 * Builds SearchHistoryImpl from SharedPreferences and Moshi. get resolves both providers and
 * forwards them to newInstance, so each get call constructs a new SearchHistoryImpl. create wraps
 * the providers, while newInstance skips them when the caller already has the objects.
 */
package se.torlenor.android.search.history;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchHistoryImpl_Factory implements Factory<SearchHistoryImpl> {
  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<Moshi> moshiProvider;

  public SearchHistoryImpl_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<Moshi> moshiProvider) {
    this.preferencesProvider = preferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SearchHistoryImpl get() {
    // Providers are read in constructor argument order, preferences first, then Moshi.
    return newInstance(preferencesProvider.get(), moshiProvider.get());
  }

  public static SearchHistoryImpl_Factory create(Provider<SharedPreferences> preferencesProvider,
      Provider<Moshi> moshiProvider) {
    return new SearchHistoryImpl_Factory(preferencesProvider, moshiProvider);
  }

  public static SearchHistoryImpl newInstance(SharedPreferences preferences, Moshi moshi) {
    return new SearchHistoryImpl(preferences, moshi);
  }
}
