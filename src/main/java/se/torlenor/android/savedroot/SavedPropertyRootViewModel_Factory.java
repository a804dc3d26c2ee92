/*
 * Builds SavedPropertyRootViewModel instances for Dagger. get pulls an Application from the stored
 * provider on each call and passes it to newInstance, so every get returns a new view model, not a
 * cached one.
 */
package se.torlenor.android.savedroot;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SavedPropertyRootViewModel_Factory implements Factory<SavedPropertyRootViewModel> {
  public final Provider<Application> applicationProvider;

  public SavedPropertyRootViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SavedPropertyRootViewModel get() {
    // The provider is asked at call time, not at construction, so the Application is resolved only
    // when a view model is needed.
    return newInstance(applicationProvider.get());
  }

  public static SavedPropertyRootViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new SavedPropertyRootViewModel_Factory(applicationProvider);
  }

  public static SavedPropertyRootViewModel newInstance(Application application) {
    return new SavedPropertyRootViewModel(application);
  }
}
