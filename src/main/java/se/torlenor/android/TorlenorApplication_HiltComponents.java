/*
 * Declares the Dagger components Hilt uses for the app, one per Android lifecycle scope, and wires
 * them so each child can only be created by the component that installs its module. Each component
 * extends injector interfaces, which give it one inject method per listed Android class, so an
 * activity, fragment, view, service or the application is filled from the component matching its
 * lifetime. Components also implement entry-point interfaces that Hilt's component managers use to
 * fetch child builders at runtime. ViewModels are split across two components: their keys live in
 * ActivityRetainedC and their bindings in ViewModelC.
 */
package se.torlenor.android;

import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import java.util.Set;

import javax.inject.Singleton;

import se.torlenor.android.account.AccountModule;
import se.torlenor.android.account.create.CreateUserActivity_GeneratedInjector;
import se.torlenor.android.account.create.CreateUserFragment_GeneratedInjector;
import se.torlenor.android.account.create.CreateUserViewModel_HiltModules;
import se.torlenor.android.account.login.LoginActivity_GeneratedInjector;
import se.torlenor.android.account.login.LoginFragment_GeneratedInjector;
import se.torlenor.android.account.login.LoginViewModel_HiltModules;
import se.torlenor.android.account.reset.ResetPasswordActivity_GeneratedInjector;
import se.torlenor.android.account.reset.ResetPasswordViewModel_HiltModules;
import se.torlenor.android.bank.BankCalculatorViewImpl_GeneratedInjector;
import se.torlenor.android.bank.BankModule;
import se.torlenor.android.bank.details.BankCalculatorActivityV2_GeneratedInjector;
import se.torlenor.android.bank.details.BankCalculatorDetailsViewModel_HiltModules;
import se.torlenor.android.bank.imagegallery.BankImageGalleryFragment_GeneratedInjector;
import se.torlenor.android.bank.imagegallery.BankImageGalleryViewModel_HiltModules;
import se.torlenor.android.brokertips.list.BrokerTipsCarousellView_GeneratedInjector;
import se.torlenor.android.checkversion.CheckVersionModule;
import se.torlenor.android.common.property.details.PropertyDetailsMapActivity_GeneratedInjector;
import se.torlenor.android.common.property.details.PropertyDetailsMapViewModel_HiltModules;
import se.torlenor.android.common.property.map.CommonMapFragment_GeneratedInjector;
import se.torlenor.android.consent.ConsentBaseFragment_GeneratedInjector;
import se.torlenor.android.consent.ConsentGeneralFragment_GeneratedInjector;
import se.torlenor.android.consent.ConsentGeneralViewModel_HiltModules;
import se.torlenor.android.consent.ConsentModule;
import se.torlenor.android.consent.ConsentSelectionFragment_GeneratedInjector;
import se.torlenor.android.consent.ConsentSelectionViewModel_HiltModules;
import se.torlenor.android.consent.data.ConsentDetailsViewModel_HiltModules;
import se.torlenor.android.core.config.ConfigModule;
import se.torlenor.android.core.di.CoreModule;
import se.torlenor.android.core.errorhandling.serviceunavailable.ServiceUnavailablePromptView_GeneratedInjector;
import se.torlenor.android.core.network.LegacyNetworkModule;
import se.torlenor.android.core.network.NetworkModule;
import se.torlenor.android.core.rx.RxModule;
import se.torlenor.android.core.tracking.signifi.SignifiModule;
import se.torlenor.android.core.tracking.snowplow.SnowplowModule;
import se.torlenor.android.imagegallery.ImageGalleryModule;
import se.torlenor.android.imagegallery.gallery.pager.ImageGalleryActivity_GeneratedInjector;
import se.torlenor.android.imagegallery.gallery.pager.ImageGalleryItemFragment_GeneratedInjector;
import se.torlenor.android.imagegallery.gallery.pager.ImageGalleryViewModel_HiltModules;
import se.torlenor.android.live.LiveStreamActivity_GeneratedInjector;
import se.torlenor.android.main.MainActivityViewModel_HiltModules;
import se.torlenor.android.main.MainActivity_GeneratedInjector;
import se.torlenor.android.main.network.EnabledFeaturesModule;
import se.torlenor.android.notifications.NotificationEmptyStateFragment_GeneratedInjector;
import se.torlenor.android.notifications.NotificationFragmentViewModel_HiltModules;
import se.torlenor.android.notifications.NotificationFragment_GeneratedInjector;
import se.torlenor.android.notifications.NotificationModule;
import se.torlenor.android.onboarding.OnboardingActivity_GeneratedInjector;
import se.torlenor.android.onboarding.pages.account.OnboardingAccountFragment_GeneratedInjector;
import se.torlenor.android.onboarding.pages.account.OnboardingAccountViewModel_HiltModules;
import se.torlenor.android.onboarding.pages.bulletlist.OnboardingBulletListFragment_GeneratedInjector;
import se.torlenor.android.onboarding.pages.bulletlist.OnboardingBulletListViewModel_HiltModules;
import se.torlenor.android.onboarding.pages.confirmation.OnboardingConfirmationFragment_GeneratedInjector;
import se.torlenor.android.onboarding.pages.confirmation.OnboardingConfirmationViewModel_HiltModules;
import se.torlenor.android.onboarding.pages.login.OnboardingLoginFragment_GeneratedInjector;
import se.torlenor.android.onboarding.pages.login.OnboardingLoginViewModel_HiltModules;
import se.torlenor.android.onboarding.pages.savesearch.OnboardingSaveSearchFragment_GeneratedInjector;
import se.torlenor.android.onboarding.pages.savesearch.OnboardingSaveSearchViewModel_HiltModules;
import se.torlenor.android.property.PropertyModule;
import se.torlenor.android.property.list.PropertyListFragment_GeneratedInjector;
import se.torlenor.android.property.list.favorite.FavoriteViewModel_HiltModules;
import se.torlenor.android.property.map.PropertyMapFragment_GeneratedInjector;
import se.torlenor.android.pushnotifications.di.PushNotificationModule;
import se.torlenor.android.pushnotifications.fcm.TorlenorFirebaseMessagingService_GeneratedInjector;
import se.torlenor.android.ratingprompt.RatingPromptDialog_GeneratedInjector;
import se.torlenor.android.ratingprompt.RatingPromptModule;
import se.torlenor.android.recommendations.details.RecommendationDetailsActivity_GeneratedInjector;
import se.torlenor.android.recommendations.details.RecommendationDetailsViewModel_HiltModules;
import se.torlenor.android.root.RootFragment_GeneratedInjector;
import se.torlenor.android.root.SearchModeToolbarViewModel_HiltModules;
import se.torlenor.android.savedproperty.SavedPropertyModule;
import se.torlenor.android.savedproperty.list.SavedPropertyListFragment_GeneratedInjector;
import se.torlenor.android.savedproperty.list.SavedPropertyListViewModel_HiltModules;
import se.torlenor.android.savedproperty.map.SavedPropertyMapFragment_GeneratedInjector;
import se.torlenor.android.savedroot.SavedPropertyRootViewModel_HiltModules;
import se.torlenor.android.savedroot.SavedRootFragment_GeneratedInjector;
import se.torlenor.android.savedsearch.SavedSearchModule;
import se.torlenor.android.savedsearch.create.CreateSavedSearchActivity_GeneratedInjector;
import se.torlenor.android.savedsearch.create.CreateSavedSearchViewModel_HiltModules;
import se.torlenor.android.savedsearch.list.SavedSearchesEmptyStateFragment_GeneratedInjector;
import se.torlenor.android.savedsearch.list.SavedSearchesFragment_GeneratedInjector;
import se.torlenor.android.savedsearch.list.SavedSearchesViewModel_HiltModules;
import se.torlenor.android.savedsearch.update.UpdateSavedSearchActivity_GeneratedInjector;
import se.torlenor.android.savedsearch.update.UpdateSavedSearchViewModel_HiltModules;
import se.torlenor.android.search.SearchActivity_GeneratedInjector;
import se.torlenor.android.search.SearchModule;
import se.torlenor.android.search.SearchViewModel_HiltModules;
import se.torlenor.android.search.history.SearchHistoryActivity_GeneratedInjector;
import se.torlenor.android.settings.SettingsFragment_GeneratedInjector;
import se.torlenor.android.settings.SettingsViewModel_HiltModules;
import se.torlenor.android.settings.sellerspage.network.SellersPageModule;
import se.torlenor.android.survey.SurveyActivity_GeneratedInjector;
import se.torlenor.android.survey.SurveyModule;
import se.torlenor.android.survey.freetext.SurveyFreeTextQuestionFragment_GeneratedInjector;
import se.torlenor.android.survey.multiplechoice.SurveyMultipleChoiceQuestionFragment_GeneratedInjector;
import se.torlenor.android.survey.singlechoice.SurveySingleChoiceQuestionFragment_GeneratedInjector;
import se.torlenor.android.v2.PropertyDetailsActivityV2_GeneratedInjector;
import se.torlenor.android.v2.PropertyDetailsActivityViewModel_HiltModules;
import se.torlenor.android.v2.brokerprofile.BrokerProfileActivity_GeneratedInjector;
import se.torlenor.android.v2.brokerprofile.BrokerProfileViewModel_HiltModules;
import se.torlenor.android.v2.brokerprofile.di.BrokerProfileModule;
import se.torlenor.android.v2.brokerprofile.discovery.BrokerProfileIntroActivity_GeneratedInjector;
import se.torlenor.android.v2.brokerprofile.sections.forsale.BrokerProfileForSaleFragment_GeneratedInjector;
import se.torlenor.android.v2.brokerprofile.sections.forsale.BrokerProfileForSaleViewModel_HiltModules;
import se.torlenor.android.v2.brokerprofile.sections.info.BrokerProfileInfoFragment_GeneratedInjector;
import se.torlenor.android.v2.brokerprofile.sections.info.BrokerProfileInfoViewModel_HiltModules;
import se.torlenor.android.v2.brokerprofile.sections.sold.BrokerProfileSoldFragment_GeneratedInjector;
import se.torlenor.android.v2.brokerprofile.sections.sold.BrokerProfileSoldViewModel_HiltModules;
import se.torlenor.android.v2.brokerprofile.sections.upcoming.BrokerProfileUpcomingFragment_GeneratedInjector;
import se.torlenor.android.v2.brokerprofile.sections.upcoming.BrokerProfileUpcomingViewModel_HiltModules;
import se.torlenor.android.v2.brokerprofile.showall.BrokerShowAllActivity_GeneratedInjector;
import se.torlenor.android.v2.brokerprofile.showall.BrokerShowAllViewModelV2_HiltModules;
import se.torlenor.android.v2.di.SearchModuleV2;
import se.torlenor.android.v2.favorite.FavoriteViewModelV2_HiltModules;
import se.torlenor.android.v2.pages.active.PropertyActiveDetailsFragment_GeneratedInjector;
import se.torlenor.android.v2.pages.active.PropertyActiveDetailsViewModel_HiltModules;
import se.torlenor.android.v2.pages.deactivated.PropertyDeactivatedDetailsFragment_GeneratedInjector;
import se.torlenor.android.v2.pages.deactivated.PropertyDeactivatedDetailsViewModel_HiltModules;
import se.torlenor.android.v2.pages.deactivatedbeforeopenhouse.PropertyDeactivatedBeforeOpenHouseDetailsFragment_GeneratedInjector;
import se.torlenor.android.v2.pages.deactivatedbeforeopenhouse.PropertyDeactivatedBeforeOpenHouseDetailsViewModel_HiltModules;
import se.torlenor.android.v2.pages.project.classic.ClassicProjectDetailsFragment_GeneratedInjector;
import se.torlenor.android.v2.pages.project.classic.ClassicProjectDetailsViewModel_HiltModules;
import se.torlenor.android.v2.pages.project.hbp.ProProjectDetailsFragment_GeneratedInjector;
import se.torlenor.android.v2.pages.project.hbp.ProProjectDetailsViewModel_HiltModules;
import se.torlenor.android.v2.pages.projectunit.ProjectUnitDetailsFragment_GeneratedInjector;
import se.torlenor.android.v2.pages.projectunit.ProjectUnitDetailsViewModel_HiltModules;
import se.torlenor.android.v2.pages.sold.PropertySoldDetailsFragment_GeneratedInjector;
import se.torlenor.android.v2.pages.sold.PropertySoldDetailsViewModel_HiltModules;
import se.torlenor.android.v2.resultlist.forsale.ForSaleListFragment_GeneratedInjector;
import se.torlenor.android.v2.resultlist.forsale.ForSaleListViewModel_HiltModules;
import se.torlenor.android.v2.resultlist.sections.brokertips.BrokerTipsSectionView_GeneratedInjector;
import se.torlenor.android.v2.resultlist.soldproperty.SoldListFragment_GeneratedInjector;
import se.torlenor.android.v2.resultlist.soldproperty.SoldListViewModel_HiltModules;
import se.torlenor.android.v2.resultlist.upcoming.UpcomingListFragment_GeneratedInjector;
import se.torlenor.android.v2.resultlist.upcoming.UpcomingListViewModel_HiltModules;
import se.torlenor.android.v2.saved.listings.di.SavedListingsModule;
import se.torlenor.android.v2.sections.articles.PropertyArticlesFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.articles.PropertyArticlesViewModel_HiltModules;
import se.torlenor.android.v2.sections.association.PropertyAssociationFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.association.PropertyAssociationViewModel_HiltModules;
import se.torlenor.android.v2.sections.bank.DeprecatedPropertyBankCalculatorFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.bank.DeprecatedPropertyBankCalculatorViewModel_HiltModules;
import se.torlenor.android.v2.sections.bankcalculator.PropertyBankCalculatorFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.bankcalculator.PropertyBankCalculatorViewModel_HiltModules;
import se.torlenor.android.v2.sections.bidding.PropertyBiddingFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.bidding.PropertyBiddingViewModel_HiltModules;
import se.torlenor.android.v2.sections.broker.PropertyBrokerStickyBarFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.broker.PropertyContactBrokerFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.broker.PropertyContactBrokerViewModel_HiltModules;
import se.torlenor.android.v2.sections.callout.CalloutView_GeneratedInjector;
import se.torlenor.android.v2.sections.description.PropertyDescriptionFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.description.PropertyDescriptionViewModel_HiltModules;
import se.torlenor.android.v2.sections.floorplan.FloorPlanActivity_GeneratedInjector;
import se.torlenor.android.v2.sections.floorplan.FloorPlanViewModel_HiltModules;
import se.torlenor.android.v2.sections.gallery.PropertyGalleryFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.gallery.PropertyGalleryViewModel_HiltModules;
import se.torlenor.android.v2.sections.gallery.deactivated.PropertyDeactivatedImageFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.gallery.deactivated.PropertyDeactivatedImageViewModel_HiltModules;
import se.torlenor.android.v2.sections.gallery.pro.ProProjectGalleryFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.gallery.pro.ProProjectGalleryViewModel_HiltModules;
import se.torlenor.android.v2.sections.heroimage.ProjectHeroImageFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.heroimage.ProjectHeroImageViewModel_HiltModules;
import se.torlenor.android.v2.sections.livestream.banner.PropertyLiveStreamBannerFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.livestream.banner.PropertyLiveStreamBannerViewModel_HiltModules;
import se.torlenor.android.v2.sections.livestream.showings.PropertyLiveStreamShowingsFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.livestream.showings.PropertyLiveStreamShowingsViewModel_HiltModules;
import se.torlenor.android.v2.sections.map.PropertyMapViewModel_HiltModules;
import se.torlenor.android.v2.sections.media.ProjectMediaFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.media.ProjectMediaViewModel_HiltModules;
import se.torlenor.android.v2.sections.media.PropertyMediaFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.media.PropertyMediaViewModel_HiltModules;
import se.torlenor.android.v2.sections.menu.PropertyDetailsMenuViewModel_HiltModules;
import se.torlenor.android.v2.sections.oss.PropertyOssPackagesFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.oss.PropertyOssPackagesViewModel_HiltModules;
import se.torlenor.android.v2.sections.pricetrend.PropertyPriceTrendFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.pricetrend.PropertyPriceTrendViewModel_HiltModules;
import se.torlenor.android.v2.sections.projectunits.featured.FeaturedUnitsViewModel_HiltModules;
import se.torlenor.android.v2.sections.projectunits.featured.ProjectFeaturedUnitsFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.projectunits.regular.ProjectRegularUnitsFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.projectunits.regular.RegularUnitsViewModel_HiltModules;
import se.torlenor.android.v2.sections.readmore.PropertyReadMoreFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.readmore.PropertyReadMoreViewModel_HiltModules;
import se.torlenor.android.v2.sections.related.projectads.ProjectAdsFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.related.projectads.ProjectAdsViewModel_HiltModules;
import se.torlenor.android.v2.sections.related.similarlist.ProjectSimilarProjectsFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.related.similarlist.ProjectSimilarProjectsViewModel_HiltModules;
import se.torlenor.android.v2.sections.seller.PropertySellerInfoFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.seller.PropertySellerInfoViewModel_HiltModules;
import se.torlenor.android.v2.sections.showing.PropertyShowingsFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.showing.PropertyShowingsViewModel_HiltModules;
import se.torlenor.android.v2.sections.showing.bottomsheet.ProjectShowingsBottomSheetFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.showing.bottomsheet.ProjectShowingsSheetViewModel_HiltModules;
import se.torlenor.android.v2.sections.similarlistings.PropertySimilarListingsFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.similarlistings.PropertySimilarListingsViewModel_HiltModules;
import se.torlenor.android.v2.sections.similarsold.PropertySimilarSoldListingsFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.similarsold.PropertySimilarSoldListingsViewModel_HiltModules;
import se.torlenor.android.v2.sections.summary.ProjectClassicSummaryFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.summary.ProjectProSummaryFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.summary.ProjectSummaryViewModel_HiltModules;
import se.torlenor.android.v2.sections.summary.PropertySummaryFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.summary.PropertySummaryViewModel_HiltModules;
import se.torlenor.android.v2.sections.summary.SoldPropertySummaryFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.timeline.ProjectTimelineFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.timeline.ProjectTimelineViewModel_HiltModules;
import se.torlenor.android.v2.sections.title.PropertyTitleFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.title.PropertyTitleViewModel_HiltModules;
import se.torlenor.android.v2.sections.toplistingpromotion.PropertyTopListingPromotionFragment_GeneratedInjector;
import se.torlenor.android.v2.sections.toplistingpromotion.PropertyTopListingPromotionViewModel_HiltModules;
import se.torlenor.android.v2.sections.watchsoldprice.WatchSoldPriceDialog_GeneratedInjector;
import se.torlenor.android.v2.sections.watchsoldprice.WatchSoldPriceModule;
import se.torlenor.android.v2.sections.watchsoldprice.WatchSoldPriceViewModel_HiltModules;
import se.torlenor.android.v2.sections.watchsoldprice.policy.WatchSoldPricePolicyActivity_GeneratedInjector;

/**
 * This class holds the whole component tree for TorlenorApplication. SingletonC is at the root, with
 * ServiceC and ActivityRetainedC under it. Under ActivityRetainedC sit ViewModelC and ActivityC,
 * then FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC. Parent-child
 * links come only from the module classes below, never from nesting inside this class.
 */
public final class TorlenorApplication_HiltComponents {

  @Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentModule {
  }

  /**
   * Listed by ActivityC, so each FragmentC is built from an ActivityC and inherits every activity,
   * retained and singleton binding. FragmentComponentManager reaches the fragment builder through
   * ActivityC's FragmentComponentBuilderEntryPoint, which resolves only because this module makes
   * FragmentC a child of ActivityC. Moving this module into another component's list would move
   * the whole fragment branch, ViewWithFragmentC included, under that component and change which
   * bindings fragments can see.
   */
  @Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentModule {
  }

  /**
   * Also listed by ActivityC, next to FragmentModule, so ViewC is a sibling of FragmentC rather
   * than its child. Views injected through ViewC therefore see activity-level bindings but none
   * bound in FragmentC; a view that needs fragment bindings has to be injected through
   * ViewWithFragmentC. ViewComponentManager gets this builder through ActivityC's
   * ViewComponentBuilderEntryPoint. Mind the name: ViewModule is distinct from ViewModelModule
   * below.
   */
  @Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewModule {
  }

  /**
   * Listed by ActivityRetainedC, not by ActivityC, so each ViewModelC is built under the retained
   * component and sees only retained and singleton bindings, never activity or fragment ones.
   * Wherever ViewModelModule.class appears in this class it means this nested interface; the
   * imported HiltWrapper_HiltViewModelFactory_ViewModelModule is a separate module that ViewModelC
   * itself installs. ActivityC can still hand out the ViewModelC builder because a child component
   * inherits its parent's bindings, subcomponent builders included.
   */
  @Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelModule {
  }

  @Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityModule {
  }

  /**
   * Listed by SingletonC, so retained components are built from the application-wide component and
   * inherit all singleton bindings. The builder is reached at runtime through SingletonC's
   * ActivityRetainedComponentBuilderEntryPoint. Because ActivityModule and ViewModelModule sit in
   * ActivityRetainedC, both the activity branch and the ViewModel branch hang from whichever
   * component lists this module, so relocating it relocates both branches.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedModule {
  }

  @Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceModule {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent, BankCalculatorViewImpl_GeneratedInjector, BrokerTipsCarousellView_GeneratedInjector, ServiceUnavailablePromptView_GeneratedInjector, BrokerTipsSectionView_GeneratedInjector, CalloutView_GeneratedInjector {
  }

  /**
   * This is the fragment-level child of ActivityC, attached through FragmentModule. Installing
   * ViewWithFragmentModule makes ViewWithFragmentC a child of this component, so those views see
   * both fragment and activity bindings. The second PropertyMapFragment_GeneratedInjector is
   * written with its full package because the one from se.torlenor.android.property.map is already
   * imported under the same simple name. Two imports with one simple name would not compile. A
   * fragment or dialog whose injector is not in this list has no inject method on this component.
   */
  @Subcomponent(modules = ViewWithFragmentModule.class)
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, CreateUserFragment_GeneratedInjector, LoginFragment_GeneratedInjector, BankImageGalleryFragment_GeneratedInjector, CommonMapFragment_GeneratedInjector, ConsentBaseFragment_GeneratedInjector, ConsentGeneralFragment_GeneratedInjector, ConsentSelectionFragment_GeneratedInjector, ImageGalleryItemFragment_GeneratedInjector, NotificationEmptyStateFragment_GeneratedInjector, NotificationFragment_GeneratedInjector, OnboardingAccountFragment_GeneratedInjector, OnboardingBulletListFragment_GeneratedInjector, OnboardingConfirmationFragment_GeneratedInjector, OnboardingLoginFragment_GeneratedInjector, OnboardingSaveSearchFragment_GeneratedInjector, PropertyListFragment_GeneratedInjector, PropertyMapFragment_GeneratedInjector, RatingPromptDialog_GeneratedInjector, RootFragment_GeneratedInjector, SavedPropertyListFragment_GeneratedInjector, SavedPropertyMapFragment_GeneratedInjector, SavedRootFragment_GeneratedInjector, SavedSearchesEmptyStateFragment_GeneratedInjector, SavedSearchesFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, SurveyFreeTextQuestionFragment_GeneratedInjector, SurveyMultipleChoiceQuestionFragment_GeneratedInjector, SurveySingleChoiceQuestionFragment_GeneratedInjector, BrokerProfileForSaleFragment_GeneratedInjector, BrokerProfileInfoFragment_GeneratedInjector, BrokerProfileSoldFragment_GeneratedInjector, BrokerProfileUpcomingFragment_GeneratedInjector, PropertyActiveDetailsFragment_GeneratedInjector, PropertyDeactivatedDetailsFragment_GeneratedInjector, PropertyDeactivatedBeforeOpenHouseDetailsFragment_GeneratedInjector, ClassicProjectDetailsFragment_GeneratedInjector, ProProjectDetailsFragment_GeneratedInjector, ProjectUnitDetailsFragment_GeneratedInjector, PropertySoldDetailsFragment_GeneratedInjector, ForSaleListFragment_GeneratedInjector, SoldListFragment_GeneratedInjector, UpcomingListFragment_GeneratedInjector, PropertyArticlesFragment_GeneratedInjector, PropertyAssociationFragment_GeneratedInjector, DeprecatedPropertyBankCalculatorFragment_GeneratedInjector, PropertyBankCalculatorFragment_GeneratedInjector, PropertyBiddingFragment_GeneratedInjector, PropertyBrokerStickyBarFragment_GeneratedInjector, PropertyContactBrokerFragment_GeneratedInjector, PropertyDescriptionFragment_GeneratedInjector, PropertyGalleryFragment_GeneratedInjector, PropertyDeactivatedImageFragment_GeneratedInjector, ProProjectGalleryFragment_GeneratedInjector, ProjectHeroImageFragment_GeneratedInjector, PropertyLiveStreamBannerFragment_GeneratedInjector, PropertyLiveStreamShowingsFragment_GeneratedInjector, se.torlenor.android.v2.sections.map.PropertyMapFragment_GeneratedInjector, ProjectMediaFragment_GeneratedInjector, PropertyMediaFragment_GeneratedInjector, PropertyOssPackagesFragment_GeneratedInjector, PropertyPriceTrendFragment_GeneratedInjector, ProjectFeaturedUnitsFragment_GeneratedInjector, ProjectRegularUnitsFragment_GeneratedInjector, PropertyReadMoreFragment_GeneratedInjector, ProjectAdsFragment_GeneratedInjector, ProjectSimilarProjectsFragment_GeneratedInjector, PropertySellerInfoFragment_GeneratedInjector, PropertyShowingsFragment_GeneratedInjector, ProjectShowingsBottomSheetFragment_GeneratedInjector, PropertySimilarListingsFragment_GeneratedInjector, PropertySimilarSoldListingsFragment_GeneratedInjector, ProjectClassicSummaryFragment_GeneratedInjector, ProjectProSummaryFragment_GeneratedInjector, PropertySummaryFragment_GeneratedInjector, SoldPropertySummaryFragment_GeneratedInjector, ProjectTimelineFragment_GeneratedInjector, PropertyTitleFragment_GeneratedInjector, PropertyTopListingPromotionFragment_GeneratedInjector, WatchSoldPriceDialog_GeneratedInjector {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
  }

  @Subcomponent(modules = {
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      BankCalculatorDetailsViewModel_HiltModules.BindsModule.class,
      BankImageGalleryViewModel_HiltModules.BindsModule.class,
      BrokerProfileForSaleViewModel_HiltModules.BindsModule.class,
      BrokerProfileInfoViewModel_HiltModules.BindsModule.class,
      BrokerProfileSoldViewModel_HiltModules.BindsModule.class,
      BrokerProfileUpcomingViewModel_HiltModules.BindsModule.class,
      BrokerProfileViewModel_HiltModules.BindsModule.class,
      BrokerShowAllViewModelV2_HiltModules.BindsModule.class,
      ClassicProjectDetailsViewModel_HiltModules.BindsModule.class,
      ConsentDetailsViewModel_HiltModules.BindsModule.class,
      ConsentGeneralViewModel_HiltModules.BindsModule.class,
      ConsentSelectionViewModel_HiltModules.BindsModule.class,
      CreateSavedSearchViewModel_HiltModules.BindsModule.class,
      CreateUserViewModel_HiltModules.BindsModule.class,
      DeprecatedPropertyBankCalculatorViewModel_HiltModules.BindsModule.class,
      FavoriteViewModelV2_HiltModules.BindsModule.class,
      FavoriteViewModel_HiltModules.BindsModule.class,
      FeaturedUnitsViewModel_HiltModules.BindsModule.class,
      FloorPlanViewModel_HiltModules.BindsModule.class,
      ForSaleListViewModel_HiltModules.BindsModule.class,
      ImageGalleryViewModel_HiltModules.BindsModule.class,
      LoginViewModel_HiltModules.BindsModule.class,
      MainActivityViewModel_HiltModules.BindsModule.class,
      NotificationFragmentViewModel_HiltModules.BindsModule.class,
      OnboardingAccountViewModel_HiltModules.BindsModule.class,
      OnboardingBulletListViewModel_HiltModules.BindsModule.class,
      OnboardingConfirmationViewModel_HiltModules.BindsModule.class,
      OnboardingLoginViewModel_HiltModules.BindsModule.class,
      OnboardingSaveSearchViewModel_HiltModules.BindsModule.class,
      ProProjectDetailsViewModel_HiltModules.BindsModule.class,
      ProProjectGalleryViewModel_HiltModules.BindsModule.class,
      ProjectAdsViewModel_HiltModules.BindsModule.class,
      ProjectHeroImageViewModel_HiltModules.BindsModule.class,
      ProjectMediaViewModel_HiltModules.BindsModule.class,
      ProjectShowingsSheetViewModel_HiltModules.BindsModule.class,
      ProjectSimilarProjectsViewModel_HiltModules.BindsModule.class,
      ProjectSummaryViewModel_HiltModules.BindsModule.class,
      ProjectTimelineViewModel_HiltModules.BindsModule.class,
      ProjectUnitDetailsViewModel_HiltModules.BindsModule.class,
      PropertyActiveDetailsViewModel_HiltModules.BindsModule.class,
      PropertyArticlesViewModel_HiltModules.BindsModule.class,
      PropertyAssociationViewModel_HiltModules.BindsModule.class,
      PropertyBankCalculatorViewModel_HiltModules.BindsModule.class,
      PropertyBiddingViewModel_HiltModules.BindsModule.class,
      PropertyContactBrokerViewModel_HiltModules.BindsModule.class,
      PropertyDeactivatedBeforeOpenHouseDetailsViewModel_HiltModules.BindsModule.class,
      PropertyDeactivatedDetailsViewModel_HiltModules.BindsModule.class,
      PropertyDeactivatedImageViewModel_HiltModules.BindsModule.class,
      PropertyDescriptionViewModel_HiltModules.BindsModule.class,
      PropertyDetailsActivityViewModel_HiltModules.BindsModule.class,
      PropertyDetailsMapViewModel_HiltModules.BindsModule.class,
      PropertyDetailsMenuViewModel_HiltModules.BindsModule.class,
      PropertyGalleryViewModel_HiltModules.BindsModule.class,
      PropertyLiveStreamBannerViewModel_HiltModules.BindsModule.class,
      PropertyLiveStreamShowingsViewModel_HiltModules.BindsModule.class,
      PropertyMapViewModel_HiltModules.BindsModule.class,
      PropertyMediaViewModel_HiltModules.BindsModule.class,
      PropertyOssPackagesViewModel_HiltModules.BindsModule.class,
      PropertyPriceTrendViewModel_HiltModules.BindsModule.class,
      PropertyReadMoreViewModel_HiltModules.BindsModule.class,
      PropertySellerInfoViewModel_HiltModules.BindsModule.class,
      PropertyShowingsViewModel_HiltModules.BindsModule.class,
      PropertySimilarListingsViewModel_HiltModules.BindsModule.class,
      PropertySimilarSoldListingsViewModel_HiltModules.BindsModule.class,
      PropertySoldDetailsViewModel_HiltModules.BindsModule.class,
      PropertySummaryViewModel_HiltModules.BindsModule.class,
      PropertyTitleViewModel_HiltModules.BindsModule.class,
      PropertyTopListingPromotionViewModel_HiltModules.BindsModule.class,
      RecommendationDetailsViewModel_HiltModules.BindsModule.class,
      RegularUnitsViewModel_HiltModules.BindsModule.class,
      ResetPasswordViewModel_HiltModules.BindsModule.class,
      SavedPropertyListViewModel_HiltModules.BindsModule.class,
      SavedPropertyRootViewModel_HiltModules.BindsModule.class,
      SavedSearchesViewModel_HiltModules.BindsModule.class,
      SearchModeToolbarViewModel_HiltModules.BindsModule.class,
      SearchViewModel_HiltModules.BindsModule.class,
      SettingsViewModel_HiltModules.BindsModule.class,
      SoldListViewModel_HiltModules.BindsModule.class,
      UpcomingListViewModel_HiltModules.BindsModule.class,
      UpdateSavedSearchViewModel_HiltModules.BindsModule.class,
      WatchSoldPriceViewModel_HiltModules.BindsModule.class
  })
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  }

  @Subcomponent(modules = {
      FragmentModule.class,
      ViewModule.class,
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class
  })
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, CreateUserActivity_GeneratedInjector, LoginActivity_GeneratedInjector, ResetPasswordActivity_GeneratedInjector, BankCalculatorActivityV2_GeneratedInjector, PropertyDetailsMapActivity_GeneratedInjector, ImageGalleryActivity_GeneratedInjector, LiveStreamActivity_GeneratedInjector, MainActivity_GeneratedInjector, OnboardingActivity_GeneratedInjector, RecommendationDetailsActivity_GeneratedInjector, CreateSavedSearchActivity_GeneratedInjector, UpdateSavedSearchActivity_GeneratedInjector, SearchActivity_GeneratedInjector, SearchHistoryActivity_GeneratedInjector, SurveyActivity_GeneratedInjector, PropertyDetailsActivityV2_GeneratedInjector, BrokerProfileActivity_GeneratedInjector, BrokerProfileIntroActivity_GeneratedInjector, BrokerShowAllActivity_GeneratedInjector, FloorPlanActivity_GeneratedInjector, WatchSoldPricePolicyActivity_GeneratedInjector {
    // Returns the ViewModelC builder that ActivityRetainedC binds through ViewModelModule;
    // ActivityC sees it only by inheriting from its parent. HiltViewModelFactory uses it each time
    // it constructs a Hilt ViewModel and builds a new ViewModelC from it, which is what keeps
    // @ViewModelScoped objects separate per ViewModel.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Returns the strings that the KeyModules in ActivityRetainedC contribute, picked out by the
    // @HiltViewModelMap.KeySet qualifier so no other Set of String binding is matched. The factory
    // checks a requested ViewModel against this set: a member is built from ViewModelC's map,
    // anything else is left to the default, non-Hilt factory.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Set<String> getViewModelKeys();
  }

  @Subcomponent(modules = {
      BankCalculatorDetailsViewModel_HiltModules.KeyModule.class,
      BankImageGalleryViewModel_HiltModules.KeyModule.class,
      BrokerProfileForSaleViewModel_HiltModules.KeyModule.class,
      BrokerProfileInfoViewModel_HiltModules.KeyModule.class,
      BrokerProfileSoldViewModel_HiltModules.KeyModule.class,
      BrokerProfileUpcomingViewModel_HiltModules.KeyModule.class,
      BrokerProfileViewModel_HiltModules.KeyModule.class,
      BrokerShowAllViewModelV2_HiltModules.KeyModule.class,
      ClassicProjectDetailsViewModel_HiltModules.KeyModule.class,
      ConsentDetailsViewModel_HiltModules.KeyModule.class,
      ConsentGeneralViewModel_HiltModules.KeyModule.class,
      ConsentSelectionViewModel_HiltModules.KeyModule.class,
      CreateSavedSearchViewModel_HiltModules.KeyModule.class,
      CreateUserViewModel_HiltModules.KeyModule.class,
      DeprecatedPropertyBankCalculatorViewModel_HiltModules.KeyModule.class,
      FavoriteViewModelV2_HiltModules.KeyModule.class,
      FavoriteViewModel_HiltModules.KeyModule.class,
      FeaturedUnitsViewModel_HiltModules.KeyModule.class,
      FloorPlanViewModel_HiltModules.KeyModule.class,
      ForSaleListViewModel_HiltModules.KeyModule.class,
      ActivityModule.class,
      ViewModelModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      ImageGalleryViewModel_HiltModules.KeyModule.class,
      LoginViewModel_HiltModules.KeyModule.class,
      MainActivityViewModel_HiltModules.KeyModule.class,
      NotificationFragmentViewModel_HiltModules.KeyModule.class,
      OnboardingAccountViewModel_HiltModules.KeyModule.class,
      OnboardingBulletListViewModel_HiltModules.KeyModule.class,
      OnboardingConfirmationViewModel_HiltModules.KeyModule.class,
      OnboardingLoginViewModel_HiltModules.KeyModule.class,
      OnboardingSaveSearchViewModel_HiltModules.KeyModule.class,
      ProProjectDetailsViewModel_HiltModules.KeyModule.class,
      ProProjectGalleryViewModel_HiltModules.KeyModule.class,
      ProjectAdsViewModel_HiltModules.KeyModule.class,
      ProjectHeroImageViewModel_HiltModules.KeyModule.class,
      ProjectMediaViewModel_HiltModules.KeyModule.class,
      ProjectShowingsSheetViewModel_HiltModules.KeyModule.class,
      ProjectSimilarProjectsViewModel_HiltModules.KeyModule.class,
      ProjectSummaryViewModel_HiltModules.KeyModule.class,
      ProjectTimelineViewModel_HiltModules.KeyModule.class,
      ProjectUnitDetailsViewModel_HiltModules.KeyModule.class,
      PropertyActiveDetailsViewModel_HiltModules.KeyModule.class,
      PropertyArticlesViewModel_HiltModules.KeyModule.class,
      PropertyAssociationViewModel_HiltModules.KeyModule.class,
      PropertyBankCalculatorViewModel_HiltModules.KeyModule.class,
      PropertyBiddingViewModel_HiltModules.KeyModule.class,
      PropertyContactBrokerViewModel_HiltModules.KeyModule.class,
      PropertyDeactivatedBeforeOpenHouseDetailsViewModel_HiltModules.KeyModule.class,
      PropertyDeactivatedDetailsViewModel_HiltModules.KeyModule.class,
      PropertyDeactivatedImageViewModel_HiltModules.KeyModule.class,
      PropertyDescriptionViewModel_HiltModules.KeyModule.class,
      PropertyDetailsActivityViewModel_HiltModules.KeyModule.class,
      PropertyDetailsMapViewModel_HiltModules.KeyModule.class,
      PropertyDetailsMenuViewModel_HiltModules.KeyModule.class,
      PropertyGalleryViewModel_HiltModules.KeyModule.class,
      PropertyLiveStreamBannerViewModel_HiltModules.KeyModule.class,
      PropertyLiveStreamShowingsViewModel_HiltModules.KeyModule.class,
      PropertyMapViewModel_HiltModules.KeyModule.class,
      PropertyMediaViewModel_HiltModules.KeyModule.class,
      PropertyOssPackagesViewModel_HiltModules.KeyModule.class,
      PropertyPriceTrendViewModel_HiltModules.KeyModule.class,
      PropertyReadMoreViewModel_HiltModules.KeyModule.class,
      PropertySellerInfoViewModel_HiltModules.KeyModule.class,
      PropertyShowingsViewModel_HiltModules.KeyModule.class,
      PropertySimilarListingsViewModel_HiltModules.KeyModule.class,
      PropertySimilarSoldListingsViewModel_HiltModules.KeyModule.class,
      PropertySoldDetailsViewModel_HiltModules.KeyModule.class,
      PropertySummaryViewModel_HiltModules.KeyModule.class,
      PropertyTitleViewModel_HiltModules.KeyModule.class,
      PropertyTopListingPromotionViewModel_HiltModules.KeyModule.class,
      RecommendationDetailsViewModel_HiltModules.KeyModule.class,
      RegularUnitsViewModel_HiltModules.KeyModule.class,
      ResetPasswordViewModel_HiltModules.KeyModule.class,
      SavedPropertyListViewModel_HiltModules.KeyModule.class,
      SavedPropertyRootViewModel_HiltModules.KeyModule.class,
      SavedSearchesViewModel_HiltModules.KeyModule.class,
      SearchModeToolbarViewModel_HiltModules.KeyModule.class,
      SearchViewModel_HiltModules.KeyModule.class,
      SettingsViewModel_HiltModules.KeyModule.class,
      SoldListViewModel_HiltModules.KeyModule.class,
      UpcomingListViewModel_HiltModules.KeyModule.class,
      UpdateSavedSearchViewModel_HiltModules.KeyModule.class,
      WatchSoldPriceViewModel_HiltModules.KeyModule.class
  })
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  }

  /**
   * Only TorlenorFirebaseMessagingService is injected here. ServiceC is its own branch off
   * SingletonC, so it sees singleton bindings but no activity or fragment bindings. Another
   * service needs its injector added to this list.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, TorlenorFirebaseMessagingService_GeneratedInjector {
  }

  @Component(modules = {
      ActivityRetainedModule.class,
      ServiceModule.class,
      ApplicationContextModule.class,
      AccountModule.class,
      BankModule.class,
      BrokerProfileModule.class,
      CheckVersionModule.class,
      ConfigModule.class,
      ConsentModule.class,
      CoreModule.class,
      EnabledFeaturesModule.class,
      ImageGalleryModule.class,
      LegacyNetworkModule.class,
      NetworkModule.class,
      NotificationModule.class,
      PropertyModule.class,
      PushNotificationModule.class,
      RatingPromptModule.class,
      RxModule.class,
      SavedListingsModule.class,
      SavedPropertyModule.class,
      SavedSearchModule.class,
      SearchModule.class,
      SearchModuleV2.class,
      SellersPageModule.class,
      SignifiModule.class,
      SnowplowModule.class,
      SurveyModule.class,
      WatchSoldPriceModule.class
  })
  @Singleton
  public abstract static class SingletonC implements SingletonComponent, GeneratedComponent, TorlenorApplication_GeneratedInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint {
  }
}
