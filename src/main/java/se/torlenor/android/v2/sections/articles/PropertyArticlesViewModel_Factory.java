/*
 * Builds PropertyArticlesViewModel instances from a PropertyArticlesTracker. get() pulls a fresh
 * tracker from the provider on every call and hands it to newInstance, so this factory keeps no
 * instance between calls.
 */
package se.torlenor.android.v2.sections.articles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PropertyArticlesViewModel_Factory implements Factory<PropertyArticlesViewModel> {
  public final Provider<PropertyArticlesTracker> trackerProvider;

  public PropertyArticlesViewModel_Factory(Provider<PropertyArticlesTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PropertyArticlesViewModel get() {
    return newInstance(trackerProvider.get());
  }

  public static PropertyArticlesViewModel_Factory create(
      Provider<PropertyArticlesTracker> trackerProvider) {
    return new PropertyArticlesViewModel_Factory(trackerProvider);
  }

  public static PropertyArticlesViewModel newInstance(PropertyArticlesTracker tracker) {
    return new PropertyArticlesViewModel(tracker);
  }
}
