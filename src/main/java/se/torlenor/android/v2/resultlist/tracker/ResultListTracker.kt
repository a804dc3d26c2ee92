/*
 * Reports what happens on the property result list to two back ends: the general analytics
 * tracker, through event and screen-view builders, and Snowplow, for ad clicks and impressions.
 * Every method creates a fresh builder, fills in the category, action and label from the nested
 * constant objects, adds the search context and numbered custom dimensions, and ends with send().
 * The class shares no state between calls apart from the two injected trackers. Top-listing and
 * broker-tip clicks are sent to both back ends, analytics first and then Snowplow. Top-listing
 * clicks and property clicks each have overloads for Property and for PropertyListingItem.
 */
package se.torlenor.android.v2.resultlist.tracker

import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import se.torlenor.android.core.models.Property
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.core.network.dtos.Recommendation
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.core.tracking.snowplow.SnowplowTracker
import se.torlenor.android.domain.dtos.CustomDimension
import se.torlenor.android.domain.dtos.ListingProduct
import se.torlenor.android.domain.dtos.PropertyPackage
import se.torlenor.android.domain.models.PropertyListingItem
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource

/**
 * Injected as one shared instance; it holds no mutable state of its own, so callers share only the
 * two trackers.
 */
@Singleton
class ResultListTracker @Inject constructor(
        private val analyticsTracker: AnalyticsTracker,
        private val snowplowTracker: SnowplowTracker) {

    object Screens {
        const val SEARCH_RESULT_LIST = "Sökresultatlista"
        const val UPCOMING_RESULT_LIST = "Kommandelista"
    }

    object Categories {
        const val SEARCH = "Sök"
        const val LIST = "Lista"
        const val MAP = "Karta"
    }

    /**
     * Several of these texts match those in SoldListTracker, so events from the two trackers can
     * only be told apart by their category.
     */
    object Actions {
        const val CHANGE_TO_MAP_CLICK = "Klick på visa karta"
        const val ALTER_SEARCH_FILTER_NO_RESULTS = "Klick på sökfilter från tomt sökresultat"
        const val CHANGED_SORT_OPTION = "Sortering alternativ"
        const val PERFORMED_SEARCH = "Utförd sökning"
        const val REACHED_END_OF_LIST = "Nådde slutet av listan"
        const val SHOWN_RESULTS = "Visat resultat"
        const val CLICK_PROPERTY = "Klick på objekt"
        const val CLICK_TOP_LISTING = "Klick på Listettan"
        const val CLICK_BROKER_TIPS = "Klick på Mäklartips"
    }

    object Labels {
        const val ICON = "Ikon"
        const val LIST = "Lista"
        const val UPCOMING_LIST = "Kommandelista"
    }

    /**
     * Emits one Search/Shown-results event per call, and custom metric 1 adds 1 each time. Counts
     * and flags go into numbered dimensions as decimal strings; for example, totalResults 120,
     * page 2 and hasBrokerLogo true give dimensions 56 = "120", 62 = "2" and 58 = "true". The
     * recommendation types are joined with the default ", " separator, so two types become "a, b".
     * The caller-supplied extra dimensions are added last.
     */
    fun searchResultVisible(
            totalResults: Int,
            sortingOption: String,
            hasBrokerLogo: Boolean,
            brokerLogoCount: Int,
            listingSearch: ListingSearch,
            topListingCount: Int,
            page: Int,
            availableRecommendationTypes: List<Recommendation.Type>,
            searchResultCustomDimensions: List<CustomDimension>?,
            plusListingCount: Int,
            premiumListingCount: Int,
            upcomingListingCount: Int,
            @Label label: String) {

        analyticsTracker.createEventBuilder()
                .category(Categories.SEARCH)
                .action(Actions.SHOWN_RESULTS)
                .label(label)
                .withListingSearch(listingSearch)
                .withCustomMetric(1, 1f)
                .withCustomDimension(56, totalResults.toString())
                .withCustomDimension(57, sortingOption)
                .withCustomDimension(58, hasBrokerLogo.toString())
                .withCustomDimension(59, brokerLogoCount.toString())
                .withCustomDimension(60, topListingCount.toString())
                .withCustomDimension(62, page.toString())
                .withCustomDimension(
                        74,
                        availableRecommendationTypes.joinToString(transform = Recommendation.Type::typeName)
                )
                .withCustomDimension(85, plusListingCount.toString())
                .withCustomDimension(86, premiumListingCount.toString())
                .withCustomDimension(92, upcomingListingCount.toString())
                .withCustomDimensions(searchResultCustomDimensions)
                .send()
    }

    /**
     * Source-only retention means these marker annotations are not kept in compiled classes; they
     * state which constant set a String parameter expects but do not enforce it at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Screen

    @Retention(AnnotationRetention.SOURCE)
    annotation class Label

    /**
     * The screen name comes from the caller, so the same method serves both the search list and
     * the upcoming list.
     */
    fun screenView(listingSearch: ListingSearch, @Screen screen: String) {
        analyticsTracker.createScreenViewBuilder()
                .screenName(screen)
                .withListingSearch(listingSearch)
                .send()
    }

    /**
     * The label is fixed to the icon, so every map switch reported here is recorded as coming from
     * the icon.
     */
    fun changeToMapClicked(listingSearch: ListingSearch) {
        analyticsTracker.createEventBuilder()
                .category(Categories.MAP)
                .action(Actions.CHANGE_TO_MAP_CLICK)
                .label(Labels.ICON)
                .withListingSearch(listingSearch)
                .send()
    }

    /**
     * Sends no label or search context, only the category and action.
     */
    fun changeSearchFilterAfterNoResults() {
        analyticsTracker.createEventBuilder()
                .category(Categories.SEARCH)
                .action(Actions.ALTER_SEARCH_FILTER_NO_RESULTS)
                .send()
    }

    /**
     * Package codes are built from the item's active products. A null product list gives "", null
     * codes are dropped, and the remaining code names are lowercased and joined with ", ", so
     * codes named A and B give "a, b". Lowercasing uses the device's default locale, so the result
     * can differ between locales. The label is the item's list position as a string; dimension 87
     * falls back to the UNKNOWN package name when no package was purchased, and dimension 69
     * always marks the click as ORGANIC.
     */
    fun trackPropertyItemClick(item: Property, listingSearch: ListingSearch, index: Int, @Screen screen: String) {
        val packageCodes = item.activeProducts?.asSequence()
                ?.map(ListingProduct::code)
                ?.filterNotNull()
                ?.toList()
                ?.joinToString { it.name.lowercase(Locale.getDefault()) } ?: ""

        analyticsTracker.createEventBuilder()
                .category(Categories.LIST)
                .action(Actions.CLICK_PROPERTY)
                .label(index.toString())
                .withProperty(item)
                .withListingSearch(listingSearch)
                .withCustomDimensions(item.gaClickCustomDimensions)
                .withCustomDimension(77, packageCodes)
                .withCustomDimension(78, item.highlightShowings.toString())
                .withCustomDimension(87, item.packagePurchase?.name ?: PropertyPackage.UNKNOWN.name)
                .withCustomDimension(69, PropertyDetailsSource.ORGANIC.name)
                .send()
    }

    /**
     * The chosen sort option becomes the event label.
     */
    fun changedSortOption(selectedSortOption: String, listingSearch: ListingSearch) {
        analyticsTracker.createEventBuilder()
                .category(Categories.SEARCH)
                .action(Actions.CHANGED_SORT_OPTION)
                .label(selectedSortOption)
                .withListingSearch(listingSearch)
                .send()
    }

    /**
     * Unlike the other events, this one carries a screen name and an explicit value of 0. The
     * search method is sent as the label.
     */
    fun performedSearch(listingSearch: ListingSearch, searchMethod: String, @Screen screen: String) {
        analyticsTracker.createEventBuilder()
                .screenName(screen)
                .category(Categories.SEARCH)
                .action(Actions.PERFORMED_SEARCH)
                .label(searchMethod)
                .value(0)
                .withListingSearch(listingSearch)
                .send()
    }

    /**
     * Uses the same dimension slots as searchResultVisible for the same counts, so end-of-list and
     * shown-results events can be compared slot by slot. It sends no page, recommendation types or
     * search context.
     */
    fun reachedEndOfList(
            totalResults: Int,
            sortingOption: String,
            hasBrokerLogo: Boolean,
            brokerLogoCount: Int,
            topListingCount: Int,
            plusListingCount: Int,
            premiumListingCount: Int,
            upcomingListingCount: Int) {
        analyticsTracker.createEventBuilder()
                .category(Categories.LIST)
                .action(Actions.REACHED_END_OF_LIST)
                .withCustomDimension(56, totalResults.toString())
                .withCustomDimension(57, sortingOption)
                .withCustomDimension(58, hasBrokerLogo.toString())
                .withCustomDimension(59, brokerLogoCount.toString())
                .withCustomDimension(60, topListingCount.toString())
                .withCustomDimension(85, plusListingCount.toString())
                .withCustomDimension(86, premiumListingCount.toString())
                .withCustomDimension(92, upcomingListingCount.toString())
                .send()
    }

    /**
     * The property id is used both as the analytics label and as the Snowplow listing context.
     * When packagePurchase is null, dimension 87 becomes "" rather than UNKNOWN as in the item
     * click, and dimension 69 marks the source as TOP_LISTING.
     */
    fun trackTopListingClicked(topListing: Property, listingSearch: ListingSearch) {
        val eventId = topListing.propertyId
        analyticsTracker.createEventBuilder()
                .category(Categories.LIST)
                .action(Actions.CLICK_TOP_LISTING)
                .label(eventId)
                .withListingSearch(listingSearch)
                .withCustomDimensions(topListing.gaClickCustomDimensions)
                .withCustomDimension(87, topListing.packagePurchase?.name ?: "")
                .withCustomDimension(69, PropertyDetailsSource.TOP_LISTING.name)
                .send()

        // The Snowplow click names the toplisting ad by its topListingId, which ties it to the
        // matching impression sent by trackTopListingImpression.
        snowplowTracker.createEventBuilder()
                .clickEvent("toplisting_click")
                .withListingContext(eventId)
                .withSupplementalAd("toplisting", topListing.topListingId)
                .send()
    }

    /**
     * Impression counterpart of the top-listing click; it uses the same "toplisting" ad type so
     * the two can be joined on the ad id.
     */
    fun trackTopListingImpression(listingId: String, adId: String) {
        snowplowTracker.createEventBuilder()
                .adImpressionEvent("toplisting_impression")
                .withListingContext(listingId)
                .withSupplementalAd("toplisting", adId)
                .send()
    }

    /**
     * The analytics event carries no ids, only the BROKER_TIP source; the listing and ad ids are
     * sent only in the Snowplow click that follows.
     */
    fun trackBrokerTipClick(listingId: String, adId: String) {
        analyticsTracker.createEventBuilder()
                .category(Categories.LIST)
                .action(Actions.CLICK_BROKER_TIPS)
                .withCustomDimension(69, PropertyDetailsSource.BROKER_TIP.name)
                .send()

        snowplowTracker.createEventBuilder()
                .clickEvent("broker_tip_click")
                .withListingContext(listingId)
                .withSupplementalAd("broker_tip", adId)
                .send()
    }

    /**
     * The parameters come in the order adId, listingId, the reverse of trackBrokerTipClick, so
     * callers must pass them by position accordingly. The impression event name "broker_tip"
     * differs from the click's "broker_tip_click".
     */
    fun trackBrokerTipImpression(adId: String, listingId: String) {
        snowplowTracker.createEventBuilder()
                .adImpressionEvent("broker_tip")
                .withListingContext(listingId)
                .withSupplementalAd("broker_tip", adId)
                .send()
    }

    /**
     * Sent to Snowplow only, with no ad attached. The click and the impression use the same
     * "result_page" name and differ only in event type.
     */
    fun trackNewConstructionProjectClicked(listingId: String) {
        snowplowTracker.createEventBuilder()
                .clickEvent("result_page")
                .withListingContext(listingId)
                .send()
    }

    fun trackNewConstructionProjectImpression(listingId: String) {
        snowplowTracker.createEventBuilder()
                .adImpressionEvent("result_page")
                .withListingContext(listingId)
                .send()
    }

    /**
     * Overload for PropertyListingItem. A missing topListingAdId is sent as "", and its click
     * dimensions go through withGraphCustomDimensions instead of withCustomDimensions; otherwise
     * it sends the same event pair as the Property version.
     */
    fun trackTopListingClicked(topListing: PropertyListingItem, listingSearch: ListingSearch) {
        val listingId = topListing.id
        val topListingAdId = topListing.topListingAdId ?: ""
        analyticsTracker.createEventBuilder()
                .category(Categories.LIST)
                .action(Actions.CLICK_TOP_LISTING)
                .label(listingId)
                .withListingSearch(listingSearch)
                .withGraphCustomDimensions(topListing.gaClickCustomDimensions)
                .withCustomDimension(87, topListing.packagePurchase?.name ?: "")
                .withCustomDimension(69, PropertyDetailsSource.TOP_LISTING.name)
                .send()

        snowplowTracker.createEventBuilder()
                .clickEvent("toplisting_click")
                .withListingContext(listingId)
                .withSupplementalAd("toplisting", topListingAdId)
                .send()
    }

    /**
     * Overload for PropertyListingItem. It sends only the property id instead of the whole
     * property and omits the package-code and highlight dimensions 77 and 78. Like the Property
     * version, it falls back to UNKNOWN for the package and marks the source as ORGANIC.
     */
    fun trackPropertyItemClick(item: PropertyListingItem, listingSearch: ListingSearch, index: Int) {
        analyticsTracker.createEventBuilder()
                .category(Categories.LIST)
                .action(Actions.CLICK_PROPERTY)
                .label(index.toString())
                .withPropertyId(item.id)
                .withListingSearch(listingSearch)
                .withGraphCustomDimensions(item.gaClickCustomDimensions)
                .withCustomDimension(87, item.packagePurchase?.name ?: PropertyPackage.UNKNOWN.name)
                .withCustomDimension(69, PropertyDetailsSource.ORGANIC.name)
                .send()
    }
}
