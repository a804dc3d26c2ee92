/*
 * Fills the four @Inject fields of an already built SavedPropertyMapPresenter from providers.
 * injectMembers takes one value from each provider and assigns them in a fixed order. The static
 * inject methods each do a single field assignment, and SavedPropertyMapPresenter_Factory.get
 * calls the same methods, so both paths set the fields identically. The constructor dependencies,
 * GetSavedProperties and SavedPropertiesTracker, are not handled here.
 */
package se.torlenor.android.savedproperty.map;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.torlenor.android.core.config.User;
import se.torlenor.android.core.modelmappers.PropertySearchResultModelMapper;
import se.torlenor.android.core.searchresult.LegacyTorlenorHighlighter;
import se.torlenor.android.property.PropertySavedStateChanges;

@DaggerGenerated
public final class SavedPropertyMapPresenter_MembersInjector implements MembersInjector<SavedPropertyMapPresenter> {
  /**
   * One provider per injected field. There is none for the two constructor dependencies.
   */
  public final Provider<User> userProvider;

  public final Provider<LegacyTorlenorHighlighter> legacyTorlenorHighlighterProvider;

  public final Provider<PropertySearchResultModelMapper> searchResultModelMapperProvider;

  public final Provider<PropertySavedStateChanges> propertySavedStateChangesProvider;

  public SavedPropertyMapPresenter_MembersInjector(Provider<User> userProvider,
      Provider<LegacyTorlenorHighlighter> legacyTorlenorHighlighterProvider,
      Provider<PropertySearchResultModelMapper> searchResultModelMapperProvider,
      Provider<PropertySavedStateChanges> propertySavedStateChangesProvider) {
    this.userProvider = userProvider;
    this.legacyTorlenorHighlighterProvider = legacyTorlenorHighlighterProvider;
    this.searchResultModelMapperProvider = searchResultModelMapperProvider;
    this.propertySavedStateChangesProvider = propertySavedStateChangesProvider;
  }

  /**
   * Static entry point that only wraps the constructor. Providers are not called until
   * injectMembers.
   */
  public static MembersInjector<SavedPropertyMapPresenter> create(Provider<User> userProvider,
      Provider<LegacyTorlenorHighlighter> legacyTorlenorHighlighterProvider,
      Provider<PropertySearchResultModelMapper> searchResultModelMapperProvider,
      Provider<PropertySavedStateChanges> propertySavedStateChangesProvider) {
    return new SavedPropertyMapPresenter_MembersInjector(userProvider, legacyTorlenorHighlighterProvider, searchResultModelMapperProvider, propertySavedStateChangesProvider);
  }

  /**
   * Each call fetches fresh values from the providers and overwrites whatever the fields held. No
   * null check is made, so a null from a provider is stored as is.
   */
  @Override
  public void injectMembers(SavedPropertyMapPresenter instance) {
    injectUser(instance, userProvider.get());
    injectLegacyTorlenorHighlighter(instance, legacyTorlenorHighlighterProvider.get());
    injectSearchResultModelMapper(instance, searchResultModelMapperProvider.get());
    injectPropertySavedStateChanges(instance, propertySavedStateChangesProvider.get());
  }

  /**
   * The annotation records the exact field this setter writes, given as the presenter's class name
   * plus the field name.
   */
  @InjectedFieldSignature("se.torlenor.android.savedproperty.map.SavedPropertyMapPresenter.user")
  public static void injectUser(SavedPropertyMapPresenter instance, User user) {
    // A plain assignment that replaces any earlier value, such as one set by the factory.
    instance.user = user;
  }

  @InjectedFieldSignature("se.torlenor.android.savedproperty.map.SavedPropertyMapPresenter.legacyTorlenorHighlighter")
  public static void injectLegacyTorlenorHighlighter(SavedPropertyMapPresenter instance,
      LegacyTorlenorHighlighter legacyTorlenorHighlighter) {
    // Same single assignment for the highlighter, which applySavedProperties calls on every load
    // result.
    instance.legacyTorlenorHighlighter = legacyTorlenorHighlighter;
  }

  @InjectedFieldSignature("se.torlenor.android.savedproperty.map.SavedPropertyMapPresenter.searchResultModelMapper")
  public static void injectSearchResultModelMapper(SavedPropertyMapPresenter instance,
      PropertySearchResultModelMapper searchResultModelMapper) {
    // The mapper set here is what applySavedProperties uses to turn each saved listing into a
    // Property.
    instance.searchResultModelMapper = searchResultModelMapper;
  }

  @InjectedFieldSignature("se.torlenor.android.savedproperty.map.SavedPropertyMapPresenter.propertySavedStateChanges")
  public static void injectPropertySavedStateChanges(SavedPropertyMapPresenter instance,
      PropertySavedStateChanges propertySavedStateChanges) {
    // The presenter subscribes to this in mapChangeObserver, so it must be set before onResume
    // runs.
    instance.propertySavedStateChanges = propertySavedStateChanges;
  }
}
