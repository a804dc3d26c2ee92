/*
 * Builds a SavedPropertyMapPresenter for Dagger in two steps. get() first constructs the presenter
 * with its two constructor dependencies. It then sets the four field dependencies through the
 * static setters of SavedPropertyMapPresenter_MembersInjector. Each get() call pulls from every
 * provider again and returns a new presenter, since nothing is cached here.
 */
package se.torlenor.android.savedproperty.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.core.config.User;
import se.torlenor.android.core.modelmappers.PropertySearchResultModelMapper;
import se.torlenor.android.core.searchresult.LegacyTorlenorHighlighter;
import se.torlenor.android.property.PropertySavedStateChanges;
import se.torlenor.android.savedproperty.GetSavedProperties;
import se.torlenor.android.savedproperty.SavedPropertiesTracker;

@DaggerGenerated
public final class SavedPropertyMapPresenter_Factory implements Factory<SavedPropertyMapPresenter> {
  public final Provider<GetSavedProperties> getSavedPropertiesProvider;

  public final Provider<SavedPropertiesTracker> savedPropertiesTrackerProvider;

  public final Provider<User> userProvider;

  public final Provider<LegacyTorlenorHighlighter> legacyTorlenorHighlighterProvider;

  public final Provider<PropertySearchResultModelMapper> searchResultModelMapperProvider;

  public final Provider<PropertySavedStateChanges> propertySavedStateChangesProvider;

  /**
   * The parameter order here must match the order used by create. All six providers are of
   * distinct types, so a swap would not compile.
   */
  public SavedPropertyMapPresenter_Factory(Provider<GetSavedProperties> getSavedPropertiesProvider,
      Provider<SavedPropertiesTracker> savedPropertiesTrackerProvider,
      Provider<User> userProvider,
      Provider<LegacyTorlenorHighlighter> legacyTorlenorHighlighterProvider,
      Provider<PropertySearchResultModelMapper> searchResultModelMapperProvider,
      Provider<PropertySavedStateChanges> propertySavedStateChangesProvider) {
    this.getSavedPropertiesProvider = getSavedPropertiesProvider;
    this.savedPropertiesTrackerProvider = savedPropertiesTrackerProvider;
    this.userProvider = userProvider;
    this.legacyTorlenorHighlighterProvider = legacyTorlenorHighlighterProvider;
    this.searchResultModelMapperProvider = searchResultModelMapperProvider;
    this.propertySavedStateChangesProvider = propertySavedStateChangesProvider;
  }

  @Override
  public SavedPropertyMapPresenter get() {
    // Construction must come first so that the field setters have an instance to write into.
    // Providers are asked in declaration order.
    SavedPropertyMapPresenter instance = newInstance(getSavedPropertiesProvider.get(), savedPropertiesTrackerProvider.get());
    SavedPropertyMapPresenter_MembersInjector.injectUser(instance, userProvider.get());
    SavedPropertyMapPresenter_MembersInjector.injectLegacyTorlenorHighlighter(instance, legacyTorlenorHighlighterProvider.get());
    SavedPropertyMapPresenter_MembersInjector.injectSearchResultModelMapper(instance, searchResultModelMapperProvider.get());
    // After this line none of the presenter's four @Inject fields is left null, unless a provider
    // itself returned null.
    SavedPropertyMapPresenter_MembersInjector.injectPropertySavedStateChanges(instance, propertySavedStateChangesProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor. No provider is called until get().
   */
  public static SavedPropertyMapPresenter_Factory create(
      Provider<GetSavedProperties> getSavedPropertiesProvider,
      Provider<SavedPropertiesTracker> savedPropertiesTrackerProvider,
      Provider<User> userProvider,
      Provider<LegacyTorlenorHighlighter> legacyTorlenorHighlighterProvider,
      Provider<PropertySearchResultModelMapper> searchResultModelMapperProvider,
      Provider<PropertySavedStateChanges> propertySavedStateChangesProvider) {
    return new SavedPropertyMapPresenter_Factory(getSavedPropertiesProvider, savedPropertiesTrackerProvider, userProvider, legacyTorlenorHighlighterProvider, searchResultModelMapperProvider, propertySavedStateChangesProvider);
  }

  /**
   * Builds the presenter without field injection, so user, legacyTorlenorHighlighter,
   * searchResultModelMapper and propertySavedStateChanges stay null. loadSavedProperties reads
   * user while building its request, so a presenter built only here throws NullPointerException
   * there.
   */
  public static SavedPropertyMapPresenter newInstance(GetSavedProperties getSavedProperties,
      SavedPropertiesTracker savedPropertiesTracker) {
    return new SavedPropertyMapPresenter(getSavedProperties, savedPropertiesTracker);
  }
}
