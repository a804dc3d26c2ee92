/*
 * Creates a SearchFilterViewFormatter from Android Resources, reading the resources provider on
 * each get call. newInstance builds one directly from a given Resources object.
 */
package se.torlenor.android.search;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchFilterViewFormatter_Factory implements Factory<SearchFilterViewFormatter> {
  public final Provider<Resources> resourcesProvider;

  public SearchFilterViewFormatter_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SearchFilterViewFormatter get() {
    // Returns a new formatter on every call; no instance is cached here.
    return newInstance(resourcesProvider.get());
  }

  public static SearchFilterViewFormatter_Factory create(Provider<Resources> resourcesProvider) {
    return new SearchFilterViewFormatter_Factory(resourcesProvider);
  }

  public static SearchFilterViewFormatter newInstance(Resources resources) {
    return new SearchFilterViewFormatter(resources);
  }
}
