/*
 * Acts as a factory for feature trackers that are all built around the single Ampli instance held
 * in the ampli property. Each get...Wrapper call constructs a fresh tracker, and most of them also
 * take a page model that travels with the tracker's events. A subclass can change where events go
 * by overriding ampli, as NoOpAmpliWrapper does, and can override setInitialAttributionParams.
 * Callers can fetch new trackers at any time, since the getters share no state beyond ampli.
 */
package se.torlenor.android.common.analytics.amplitude

import com.amplitude.core.Amplitude
import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.feature.AmpliBrokerSearchWrapper
import se.torlenor.android.common.analytics.amplitude.feature.AmpliCardWrapper
import se.torlenor.android.common.analytics.amplitude.feature.AmpliExploreHubWrapper
import se.torlenor.android.common.analytics.amplitude.feature.AmpliFollowHomeWrapper
import se.torlenor.android.common.analytics.amplitude.feature.AmpliListingCollectionWrapper
import se.torlenor.android.common.analytics.amplitude.feature.AmpliListingWrapper
import se.torlenor.android.common.analytics.amplitude.feature.AmpliLoginWrapper
import se.torlenor.android.common.analytics.amplitude.feature.AmpliMyHomeWrapper
import se.torlenor.android.common.analytics.amplitude.feature.AmpliOptionalFieldsWrapper
import se.torlenor.android.common.analytics.amplitude.feature.AmpliSaveSearchWrapper
import se.torlenor.android.common.analytics.amplitude.feature.AmpliScreenWrapper
import se.torlenor.android.common.analytics.amplitude.feature.AmpliSearchResultSoldByUsWrapper
import se.torlenor.android.common.analytics.amplitude.feature.AmpliSearchResultWrapper
import se.torlenor.android.common.analytics.amplitude.feature.AmpliSectionWrapper
import se.torlenor.android.common.analytics.amplitude.feature.AmpliSettingsWrapper
import se.torlenor.android.common.analytics.amplitude.feature.AmpliSoldListingWrapper
import se.torlenor.android.common.analytics.amplitude.feature.AmpliWebViewWrapper
import se.torlenor.android.common.analytics.amplitude.feature.brokercontact.AmpliCommonListingBrokerContactWrapper
import se.torlenor.android.common.analytics.amplitude.feature.brokercontact.AmpliMyHomeBrokerContactWrapper
import se.torlenor.android.common.analytics.amplitude.feature.brokercontact.AmpliProjectBrokerContactWrapper
import se.torlenor.android.common.analytics.amplitude.feature.brokercontact.AmpliSoldListingBrokerContactWrapper
import se.torlenor.android.common.analytics.ga4.model.BrokerAgencyPage
import se.torlenor.android.common.analytics.ga4.model.BrokerAgencyShowAllBrokersPage
import se.torlenor.android.common.analytics.ga4.model.BrokerProfilePage
import se.torlenor.android.common.analytics.ga4.model.BrokerSearchScreenPage
import se.torlenor.android.common.analytics.ga4.model.ExploreHubPage
import se.torlenor.android.common.analytics.ga4.model.FollowHomePage
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.ga4.model.MyHomeListPage
import se.torlenor.android.common.analytics.ga4.model.MyHomeRecommendedBrokersPage
import se.torlenor.android.common.analytics.ga4.model.MyHomeValuationPage
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.ga4.model.SaveSearchPage
import se.torlenor.android.common.analytics.ga4.model.SearchResultPage
import se.torlenor.android.common.analytics.model.BrokerContactOrigin
import unnamed.AnalyticsTracker
import unnamed.BrokerAgencyBrokersTracker
import unnamed.BrokerAgencyTracker
import unnamed.BrokerContactWrapper
import unnamed.AmpliBrokerProfileWrapper
import unnamed.ListingCollectionDetailTracker
import unnamed.AmpliMyHomeListWrapper

abstract class AmpliWrapper {
    /**
     * Every getter reads this property at call time, so the trackers receive an overriding
     * subclass's value. The base initializer still creates an Ampli even when a subclass overrides
     * the property. Being internal open, it can only be replaced from within this module.
     */
    internal open val ampli: Ampli = Ampli()

    /**
     * The base implementation ignores both arguments, so the call has no effect unless a subclass
     * overrides it. Either argument may be null.
     */
    open fun setInitialAttributionParams(intentUri: String?, referrer: String?) {}

    /**
     * Unlike most getters this takes no page, so the returned AnalyticsTracker has only the shared
     * ampli to work with.
     */
    fun getPushWrapper(): AnalyticsTracker = AnalyticsTracker(ampli)

    fun getSectionWrapper(): AmpliSectionWrapper = AmpliSectionWrapper(ampli)

    /**
     * Accepts the base Page type, so any page model can produce screen view events.
     */
    fun getScreenViewWrapper(page: Page): AmpliScreenWrapper = AmpliScreenWrapper(ampli, page)

    fun getLoginWrapper(): AmpliLoginWrapper = AmpliLoginWrapper(ampli)

    fun getExploreHubWrapper(page: ExploreHubPage): AmpliExploreHubWrapper = AmpliExploreHubWrapper(ampli, page)

    // ========= Search
    fun getSearchResultWrapper(page: SearchResultPage): AmpliSearchResultWrapper = AmpliSearchResultWrapper(ampli, page)

    fun getSearchResultSoldByUsWrapper(page: SearchResultPage): AmpliSearchResultSoldByUsWrapper = AmpliSearchResultSoldByUsWrapper(ampli, page)

    fun getCardWrapper(): AmpliCardWrapper = AmpliCardWrapper(ampli)

    /**
     * Internal, so only code in this module can obtain this tracker.
     */
    internal fun getOptionalFieldsWrapper(): AmpliOptionalFieldsWrapper = AmpliOptionalFieldsWrapper(ampli)

    // ========= Broker Search
    fun getBrokerSearchWrapper(page: BrokerSearchScreenPage): AmpliBrokerSearchWrapper = AmpliBrokerSearchWrapper(ampli, page)

    /**
     * No return type is declared, so the inferred BrokerAgencyTracker becomes part of the public
     * signature. Swapping the constructor here changes the API for callers.
     */
    fun getBrokerAgencyWrapper(page: BrokerAgencyPage) = BrokerAgencyTracker(ampli, page)

    fun getBrokerAgencyShowAllBrokersWrapper(page: BrokerAgencyShowAllBrokersPage) = BrokerAgencyBrokersTracker(ampli, page)

    fun getBrokerProfileWrapper(page: BrokerProfilePage) = AmpliBrokerProfileWrapper(ampli, page)

    // ========= Listing
    fun getListingWrapper(page: ListingOrSoldPage.ListingPage): AmpliListingWrapper = AmpliListingWrapper(ampli, page)

    /**
     * Project listings get the project-specific contact tracker, and every other listing type
     * shares the common one. Both are exposed as BrokerContactWrapper of
     * ListingBrokerContactOrigin, so callers cannot tell which was picked.
     */
    fun getListingBrokerContactWrapper(page: ListingOrSoldPage.ListingPage): BrokerContactWrapper<BrokerContactOrigin.ListingBrokerContactOrigin> =
        if (page.type == ListingOrSoldPage.ListingPage.Type.PROJECT) {
            AmpliProjectBrokerContactWrapper(ampli, page)
        } else {
            AmpliCommonListingBrokerContactWrapper(ampli, page)
        }

    /**
     * Unlike listings, sold listings use one contact tracker whatever the page, exposed through
     * the same BrokerContactWrapper interface with the sold-listing origin.
     */
    fun getSoldListingBrokerContactWrapper(page: ListingOrSoldPage.SoldListingPage): BrokerContactWrapper<BrokerContactOrigin.SoldListingBrokerContactOrigin> =
        AmpliSoldListingBrokerContactWrapper(ampli, page)

    fun getSoldListingWrapper(page: ListingOrSoldPage.SoldListingPage): AmpliSoldListingWrapper = AmpliSoldListingWrapper(ampli, page)

    // ========= Listing collection
    fun getListingCollectionWrapper(page: Page): AmpliListingCollectionWrapper =
        AmpliListingCollectionWrapper(ampli, page)

    /**
     * Takes no page, so any page context must come through the tracker's own calls.
     */
    fun getListingCollectionDetailWrapper(): ListingCollectionDetailTracker = ListingCollectionDetailTracker(ampli)

    // ========= My home
    internal fun getMyHomeWrapper(page: MyHomeValuationPage): AmpliMyHomeWrapper = AmpliMyHomeWrapper(ampli, page)

    /**
     * Internal with an inferred return type, while getMyHomeWrapper above declares its type
     * explicitly.
     */
    internal fun getMyHomeListWrapper(page: MyHomeListPage) = AmpliMyHomeListWrapper(ampli, page)

    /**
     * Public, unlike the other My home getters, and its return type is inferred from
     * AmpliMyHomeBrokerContactWrapper.
     */
    fun getMyHomeBrokerContactWrapper(page: MyHomeRecommendedBrokersPage) =
        AmpliMyHomeBrokerContactWrapper(ampli, page)

    fun getFollowHomeWrapper(page: FollowHomePage): AmpliFollowHomeWrapper = AmpliFollowHomeWrapper(ampli, page)

    fun getSaveSearchWrapper(page: SaveSearchPage): AmpliSaveSearchWrapper = AmpliSaveSearchWrapper(ampli, page)

    // ========= Settings
    fun getSettingsWrapper(page: Page): AmpliSettingsWrapper = AmpliSettingsWrapper(ampli, page)

    // ========= Web view
    fun getWebViewOpenWrapper(page: Page): AmpliWebViewWrapper = AmpliWebViewWrapper(ampli, page)

    /**
     * The safe call yields null whenever ampli.amplitude is null. Otherwise it returns whatever
     * the Amplitude client reports, which may also be null.
     */
    fun getUserId(): String? = ampli.amplitude?.getUserId()
}
