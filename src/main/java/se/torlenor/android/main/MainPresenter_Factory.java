/*
 * Builds MainPresenter instances for Dagger from ten providers, covering banks, rating-prompt
 * settings, version checking, two survey interactors, a User, a tracker, property-list config,
 * enabled features and the sellers page repository. The constructor and create only store the
 * providers. get() asks each provider for one value in constructor order and passes the values to
 * newInstance, which calls the MainPresenter constructor. Because newInstance always constructs,
 * two get() calls yield two distinct presenters even when providers hand back shared dependencies.
 */
package se.torlenor.android.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import se.torlenor.android.bank.LoadBanks;
import se.torlenor.android.checkversion.CheckVersion;
import se.torlenor.android.core.config.User;
import se.torlenor.android.main.network.GetEnabledFeature;
import se.torlenor.android.main.tracker.MainTracker;
import se.torlenor.android.property.list.PropertyListConfig;
import se.torlenor.android.ratingprompt.GetRatingPromptSettings;
import se.torlenor.android.settings.sellerspage.SellersPageRepository;
import se.torlenor.android.survey.GetSurveyById;
import se.torlenor.android.survey.MarkDisplayedSurvey;

@DaggerGenerated
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * Fields are final and public. Each holds a provider, not a value, so nothing is resolved until
   * get().
   */
  public final Provider<LoadBanks> loadBanksProvider;

  public final Provider<GetRatingPromptSettings> getRatingPromptSettingsProvider;

  public final Provider<CheckVersion> checkVersionProvider;

  public final Provider<GetSurveyById> getSurveyByIdProvider;

  public final Provider<MarkDisplayedSurvey> markDisplayedSurveyProvider;

  public final Provider<User> userProvider;

  public final Provider<MainTracker> mainTrackerProvider;

  public final Provider<PropertyListConfig> propertyListConfigProvider;

  public final Provider<GetEnabledFeature> getEnabledFeatureProvider;

  public final Provider<SellersPageRepository> sellersPageRepositoryProvider;

  /**
   * The ten parameters are positional, but every type differs, so a mismatched order fails to
   * compile.
   */
  public MainPresenter_Factory(Provider<LoadBanks> loadBanksProvider,
      Provider<GetRatingPromptSettings> getRatingPromptSettingsProvider,
      Provider<CheckVersion> checkVersionProvider,
      Provider<GetSurveyById> getSurveyByIdProvider,
      Provider<MarkDisplayedSurvey> markDisplayedSurveyProvider, Provider<User> userProvider,
      Provider<MainTracker> mainTrackerProvider, Provider<PropertyListConfig> propertyListConfigProvider,
      Provider<GetEnabledFeature> getEnabledFeatureProvider,
      Provider<SellersPageRepository> sellersPageRepositoryProvider) {
    this.loadBanksProvider = loadBanksProvider;
    this.getRatingPromptSettingsProvider = getRatingPromptSettingsProvider;
    this.checkVersionProvider = checkVersionProvider;
    this.getSurveyByIdProvider = getSurveyByIdProvider;
    this.markDisplayedSurveyProvider = markDisplayedSurveyProvider;
    this.userProvider = userProvider;
    this.mainTrackerProvider = mainTrackerProvider;
    this.propertyListConfigProvider = propertyListConfigProvider;
    this.getEnabledFeatureProvider = getEnabledFeatureProvider;
    this.sellersPageRepositoryProvider = sellersPageRepositoryProvider;
  }

  @Override
  public MainPresenter get() {
    // Provider calls run left to right. If one throws, the later providers are never asked and no
    // presenter is built. Otherwise the result is a new MainPresenter on every call.
    return newInstance(loadBanksProvider.get(), getRatingPromptSettingsProvider.get(), checkVersionProvider.get(), getSurveyByIdProvider.get(), markDisplayedSurveyProvider.get(), userProvider.get(), mainTrackerProvider.get(), propertyListConfigProvider.get(), getEnabledFeatureProvider.get(), sellersPageRepositoryProvider.get());
  }

  public static MainPresenter_Factory create(Provider<LoadBanks> loadBanksProvider,
      Provider<GetRatingPromptSettings> getRatingPromptSettingsProvider,
      Provider<CheckVersion> checkVersionProvider,
      Provider<GetSurveyById> getSurveyByIdProvider,
      Provider<MarkDisplayedSurvey> markDisplayedSurveyProvider, Provider<User> userProvider,
      Provider<MainTracker> mainTrackerProvider, Provider<PropertyListConfig> propertyListConfigProvider,
      Provider<GetEnabledFeature> getEnabledFeatureProvider,
      Provider<SellersPageRepository> sellersPageRepositoryProvider) {
    // Each call creates a separate factory around the same providers.
    return new MainPresenter_Factory(loadBanksProvider, getRatingPromptSettingsProvider, checkVersionProvider, getSurveyByIdProvider, markDisplayedSurveyProvider, userProvider, mainTrackerProvider, propertyListConfigProvider, getEnabledFeatureProvider, sellersPageRepositoryProvider);
  }

  /**
   * Bypasses providers: code that already holds all ten dependencies can build a presenter
   * directly, with no Dagger graph needed.
   */
  public static MainPresenter newInstance(LoadBanks loadBanks,
      GetRatingPromptSettings getRatingPromptSettings, CheckVersion checkVersion,
      GetSurveyById getSurveyById, MarkDisplayedSurvey markDisplayedSurvey, User user,
      MainTracker mainTracker, PropertyListConfig propertyListConfig, GetEnabledFeature getEnabledFeature,
      SellersPageRepository sellersPageRepository) {
    return new MainPresenter(loadBanks, getRatingPromptSettings, checkVersion, getSurveyById, markDisplayedSurvey, user, mainTracker, propertyListConfig, getEnabledFeature, sellersPageRepository);
  }
}
