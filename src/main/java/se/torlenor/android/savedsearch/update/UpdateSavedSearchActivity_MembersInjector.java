/*
 * Sets the searchFilterViewFormatter field of UpdateSavedSearchActivity. injectMembers gets a
 * SearchFilterViewFormatter from the held provider and passes it to the static
 * injectSearchFilterViewFormatter, which writes the field. The InjectedFieldSignature annotation
 * names the target field by its fully qualified path.
 */
package se.torlenor.android.savedsearch.update;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.search.SearchFilterViewFormatter;

@DaggerGenerated
public final class UpdateSavedSearchActivity_MembersInjector implements MembersInjector<UpdateSavedSearchActivity> {
  public final Provider<SearchFilterViewFormatter> searchFilterViewFormatterProvider;

  public UpdateSavedSearchActivity_MembersInjector(
      Provider<SearchFilterViewFormatter> searchFilterViewFormatterProvider) {
    this.searchFilterViewFormatterProvider = searchFilterViewFormatterProvider;
  }

  public static MembersInjector<UpdateSavedSearchActivity> create(
      Provider<SearchFilterViewFormatter> searchFilterViewFormatterProvider) {
    return new UpdateSavedSearchActivity_MembersInjector(searchFilterViewFormatterProvider);
  }

  @Override
  public void injectMembers(UpdateSavedSearchActivity instance) {
    // The provider is called once per injection, so whether activities share a formatter depends
    // on the provider's scope.
    injectSearchFilterViewFormatter(instance, searchFilterViewFormatterProvider.get());
  }

  @InjectedFieldSignature("se.torlenor.android.savedsearch.update.UpdateSavedSearchActivity.searchFilterViewFormatter")
  public static void injectSearchFilterViewFormatter(UpdateSavedSearchActivity instance,
      SearchFilterViewFormatter searchFilterViewFormatter) {
    // Plain assignment with no null check, so whatever the provider returns is stored as-is.
    instance.searchFilterViewFormatter = searchFilterViewFormatter;
  }
}
