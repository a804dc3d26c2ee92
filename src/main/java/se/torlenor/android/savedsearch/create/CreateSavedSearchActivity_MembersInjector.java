/*
 * Fills CreateSavedSearchActivity's single injected field. injectMembers takes a
 * SearchFilterViewFormatter from formatterProvider and writes it straight into the activity's
 * searchFilterViewConverter field through the static setter.
 */
package se.torlenor.android.savedsearch.create;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.search.SearchFilterViewFormatter;

@DaggerGenerated
public final class CreateSavedSearchActivity_MembersInjector implements MembersInjector<CreateSavedSearchActivity> {
  public final Provider<SearchFilterViewFormatter> formatterProvider;

  public CreateSavedSearchActivity_MembersInjector(
      Provider<SearchFilterViewFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  public static MembersInjector<CreateSavedSearchActivity> create(
      Provider<SearchFilterViewFormatter> formatterProvider) {
    return new CreateSavedSearchActivity_MembersInjector(formatterProvider);
  }

  @Override
  public void injectMembers(CreateSavedSearchActivity instance) {
    injectSearchFilterViewConverter(instance, formatterProvider.get());
  }

  /**
   * The annotation names the target field by its full path. Renaming or moving the field means
   * updating this string and the direct assignment below.
   */
  @InjectedFieldSignature("se.torlenor.android.savedsearch.create.CreateSavedSearchActivity.searchFilterViewConverter")
  public static void injectSearchFilterViewConverter(CreateSavedSearchActivity instance,
      SearchFilterViewFormatter searchFilterViewConverter) {
    instance.searchFilterViewConverter = searchFilterViewConverter;
  }
}
