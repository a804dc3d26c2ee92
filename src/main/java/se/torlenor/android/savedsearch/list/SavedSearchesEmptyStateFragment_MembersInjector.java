/*
 * Fills the presenter field of SavedSearchesEmptyStateFragment. injectMembers asks the held
 * Provider for a presenter and hands it to the static injectPresenter, which assigns the field
 * directly.
 */
package se.torlenor.android.savedsearch.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SavedSearchesEmptyStateFragment_MembersInjector implements MembersInjector<SavedSearchesEmptyStateFragment> {
  public final Provider<SavedSearchesEmptyStatePresenter> presenterProvider;

  public SavedSearchesEmptyStateFragment_MembersInjector(
      Provider<SavedSearchesEmptyStatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SavedSearchesEmptyStateFragment> create(
      Provider<SavedSearchesEmptyStatePresenter> presenterProvider) {
    return new SavedSearchesEmptyStateFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SavedSearchesEmptyStateFragment instance) {
    // The provider is asked again for each fragment, so its scope decides whether fragments share
    // one presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.savedsearch.list.SavedSearchesEmptyStateFragment.presenter")
  public static void injectPresenter(SavedSearchesEmptyStateFragment instance,
      SavedSearchesEmptyStatePresenter presenter) {
    // This is a direct field write, so the fragment's presenter field must be visible from this
    // package, not private.
    instance.presenter = presenter;
  }
}
