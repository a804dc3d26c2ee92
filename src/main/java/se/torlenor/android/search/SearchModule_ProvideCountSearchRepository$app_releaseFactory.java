/*
 * Supplies a CountSearchRepository by calling the no-argument SearchModule method each time get
 * runs; no provider is involved.
 */
package se.torlenor.android.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.torlenor.android.upcomingproperty.interactor.CountSearchRepository;

@DaggerGenerated
public final class SearchModule_ProvideCountSearchRepository$app_releaseFactory implements Factory<CountSearchRepository> {
  /**
   * Held only to call its provide method, and never replaced after construction.
   */
  public final SearchModule module;

  public SearchModule_ProvideCountSearchRepository$app_releaseFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public CountSearchRepository get() {
    return provideCountSearchRepository$app_release(module);
  }

  public static SearchModule_ProvideCountSearchRepository$app_releaseFactory create(
      SearchModule module) {
    return new SearchModule_ProvideCountSearchRepository$app_releaseFactory(module);
  }

  public static CountSearchRepository provideCountSearchRepository$app_release(
      SearchModule instance) {
    // Throws NullPointerException if the module returns null, instead of passing null on to
    // consumers of the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideCountSearchRepository$app_release());
  }
}
