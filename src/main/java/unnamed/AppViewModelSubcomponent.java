/*
 * Declares a Dagger subcomponent that gathers the app's view model modules, plus a config module
 * and an optional fields module, into one graph. The class has no members of its own: Dagger
 * generates the implementation, and the bindings come from the listed modules and the three
 * implemented interfaces. All view model bindings are resolved together, so every module here
 * shares one scope of the parent component. Nothing is wired by hand.
 */
package unnamed;

import dagger.Subcomponent;
import se.torlenor.android.account.accountlinking.viewmodel.AccountLinkingViewModelModule;
import se.torlenor.android.account.login.viewmodel.LoginViewModelModule;
import se.torlenor.android.broker.agency.viewmodel.AgencyViewModelModule;
import se.torlenor.android.broker.search.viewmodel.SearchViewModelModule;
import se.torlenor.android.collections.details.collaborators.CollaboratorsModule;
import se.torlenor.android.collections.details.editname.EditNameModule;
import se.torlenor.android.contactform.listing.broker.viewmodel.ListingBrokerViewModelModule;
import se.torlenor.android.contactform.listing.followsellingprice.viewmodel.FollowSellingPriceViewModelModule;
import se.torlenor.android.contactform.myhome.viewmodel.MyHomeViewModelModule;
import se.torlenor.android.contactform.options.viewmodel.OptionsViewModelModule;
import se.torlenor.android.feature.optionalfields.viewmodel.OptionalFieldsViewModelModule;
import se.torlenor.android.listingdetails.imagegallery.viewmodel.ImageGalleryViewModelModule;
import se.torlenor.android.myhome.viewmodel.MyHomeFeatureViewModelModule;
import se.torlenor.android.offmarketdetails.impl.viewmodel.OffMarketDetailsViewModelModule;
import se.torlenor.android.saved.search.feature.create.CreateSavedSearchModule;
import se.torlenor.android.search.impl.resultlist.ResultListModule;
import se.torlenor.android.settings.communication.CommunicationSettingsModule;
import se.torlenor.soldpropertytimeline.ui.SoldPropertyTimelineModule;

/**
 * The list order has no effect on the bindings. A view model whose module is missing from this
 * list gets no binding in this graph, so a new screen's module must be added here. Because all
 * modules are merged into one graph, two modules that bind the same key cause a Dagger
 * compile-time duplicate binding error, and the clash must be settled in the modules. The entries
 * from dagger.hilt.android.internal come from that library and are left as named. Both
 * ConfigModule and OptionalFieldsModule sit alongside the view model modules, so their bindings
 * are visible to every view model built through this subcomponent.
 */
@Subcomponent(modules = {AccountLinkingViewModelModule.class, AdvertisingViewModelModule.class, AgencyViewModelModule.class, AlertsViewModelModule.class, AppStartViewModelModule.class, AuthViewModelModule.class, OptionsViewModelModule.class, BrokerProfileViewModelModule.class, BrokerReviewsViewModelModule.class, SearchViewModelModule.class, CommunicationSettingsModule.class, CreateSavedSearchModule.class, DeepLinkViewModelModule.class, LoginViewModelModule.class, EditProfileViewModelModule.class, EditSearchViewModelModule.class, EditNameModule.class, FavoritesViewModelModule.class, FilterViewModelModule.class, FloorPlanViewModelModule.class, FollowSellingPriceViewModelModule.class, HomeViewModelModule.class, dagger.hilt.android.internal.lifecycle.f.class, ImageGalleryViewModelModule.class, ListingViewModelModule.class, ListingBrokerViewModelModule.class, MainViewModelModule.class, CollaboratorsModule.class, MapViewModelModule.class, MessagesViewModelModule.class, MoreViewModelModule.class, MortgageViewModelModule.class, MyAccountViewModelModule.class, MyCollectionsViewModelModule.class, MyDetailsViewModelModule.class, MyHomeViewModelModule.class, MyHomeEditViewModelModule.class, MyHomeSetupViewModelModule.class, MyHomeFeatureViewModelModule.class, NewsViewModelModule.class, NotificationsViewModelModule.class, OnboardingViewModelModule.class, OffMarketDetailsViewModelModule.class, OptionalFieldsViewModelModule.class, OptionalFieldsModule.class, PriceHistoryViewModelModule.class, ProfileViewModelModule.class, ResultListModule.class, SavedListingsViewModelModule.class, SavedSearchesViewModelModule.class, SearchFilterViewModelModule.class, SellerViewModelModule.class, SellingGuideViewModelModule.class, SettingsViewModelModule.class, ShareViewModelModule.class, SignUpViewModelModule.class, SoldPropertiesViewModelModule.class, SoldPriceViewModelModule.class, SoldPropertyTimelineModule.class, StartViewModelModule.class, ConfigModule.class})
public abstract class AppViewModelSubcomponent implements ViewModelScopeComponent, dagger.hilt.android.internal.lifecycle.c.d, ComponentMarker {
}
