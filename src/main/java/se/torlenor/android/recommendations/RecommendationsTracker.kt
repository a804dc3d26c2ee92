/*
 * Sends recommendation analytics through the injected AnalyticsTracker. Each method builds one
 * event or screen view, sets a fixed category and action, a label and custom dimensions, and calls
 * send() right away, so no state is kept between calls. Every method puts the recommendation
 * type's typeName in dimension 75 and one or more tracking identifiers in dimension 76. Only the
 * two list-click methods also set dimension 69 to the RECOMMENDATION property-details source. The
 * nested objects hold the constant category, action, label and screen strings used by these
 * methods.
 */
package se.torlenor.android.recommendations

import javax.inject.Inject
import javax.inject.Singleton

import se.torlenor.android.core.models.Property
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.core.network.dtos.Recommendation
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource

@Singleton
class RecommendationsTracker @Inject constructor(private val analyticsTracker: AnalyticsTracker) {

    /**
     * The label is the caller's recommendationListSize, not recommendationsInCollection.size, so
     * the two can differ. Dimension 76 joins every identifier with joinToString's default ", "
     * separator, so identifiers "a" and "b" become "a, b".
     */
    fun recommendationsImpression(
        recommendationType: Recommendation.Type,
        recommendationsInCollection: List<Recommendation>,
        recommendationListSize: Int,
        listingSearch: ListingSearch,
    ) {
        analyticsTracker
            .createEventBuilder()
            .category(Category.PROPERTY_LIST)
            .action(Action.RECOMMENDATIONS_SHOWN)
            .label("$recommendationListSize")
            .withListingSearch(listingSearch)
            .withCustomDimension(75, recommendationType.typeName)
            .withCustomDimension(76, recommendationsInCollection.joinToString { it.trackingIdentifier })
            .send()
    }

    /**
     * Single-listing form of recommendationsImpression: the label is fixed at "1" and dimension 76
     * takes the given identifier directly instead of joining a list.
     */
    fun listingRecommendationsImpression(
        recommendationType: Recommendation.Type,
        trackingIdentifier: String,
        listingSearch: ListingSearch,
    ) {
        analyticsTracker
            .createEventBuilder()
            .category(Category.PROPERTY_LIST)
            .action(Action.RECOMMENDATIONS_SHOWN)
            .label("1")
            .withListingSearch(listingSearch)
            .withCustomDimension(75, recommendationType.typeName)
            .withCustomDimension(76, trackingIdentifier)
            .send()
    }

    /**
     * The label is the clicked position as text. A null item is passed to withProperty unchanged.
     * Dimension 69 marks the recommendation as the property-details source.
     */
    fun recommendationClicked(
        recommendationType: Recommendation.Type,
        recommendation: Recommendation,
        item: Property?,
        position: Int,
        listingSearch: ListingSearch,
    ) {
        analyticsTracker
            .createEventBuilder()
            .category(Category.PROPERTY_LIST)
            .action(Action.RECOMMENDATION_CLICKED)
            .label("$position")
            .withProperty(item)
            .withListingSearch(listingSearch)
            .withCustomDimension(75, recommendationType.typeName)
            .withCustomDimension(76, recommendation.trackingIdentifier)
            .withCustomDimension(69, PropertyDetailsSource.RECOMMENDATION.name)
            .send()
    }

    /**
     * Sends the same action and dimensions as recommendationClicked, but takes a plain identifier
     * and property id instead of Recommendation and Property objects, and attaches no listing
     * search.
     */
    fun recommendationClickedV2(
        recommendationType: Recommendation.Type,
        trackingIdentifier: String,
        propertyId: String?,
        position: Int,
    ) {
        analyticsTracker
            .createEventBuilder()
            .category(Category.PROPERTY_LIST)
            .action(Action.RECOMMENDATION_CLICKED)
            .label("$position")
            .withPropertyId(propertyId)
            .withCustomDimension(75, recommendationType.typeName)
            .withCustomDimension(76, trackingIdentifier)
            .withCustomDimension(69, PropertyDetailsSource.RECOMMENDATION.name)
            .send()
    }

    /**
     * Uses the same action as a single click, so only the SHOW_ALL label separates a show-all tap
     * from a positional click.
     */
    fun showAllPropertyRecommendationsClicked(
        recommendationType: Recommendation.Type,
        recommendation: Recommendation,
        listingSearch: ListingSearch,
    ) {
        analyticsTracker
            .createEventBuilder()
            .category(Category.PROPERTY_LIST)
            .action(Action.RECOMMENDATION_CLICKED)
            .label(Label.SHOW_ALL)
            .withListingSearch(listingSearch)
            .withCustomDimension(75, recommendationType.typeName)
            .withCustomDimension(76, recommendation.trackingIdentifier)
            .send()
    }

    /**
     * listingSearch defaults to null and is forwarded as is, so callers without a search can omit
     * it.
     */
    fun showAllListingRecommendationsClicked(
        recommendationType: Recommendation.Type,
        trackingIdentifier: String,
        listingSearch: ListingSearch? = null,
    ) {
        analyticsTracker
            .createEventBuilder()
            .category(Category.PROPERTY_LIST)
            .action(Action.RECOMMENDATION_CLICKED)
            .label(Label.SHOW_ALL)
            .withListingSearch(listingSearch)
            .withCustomDimension(75, recommendationType.typeName)
            .withCustomDimension(76, trackingIdentifier)
            .send()
    }

    /**
     * Reports under the details category rather than the list category, with the total property
     * count as the label.
     */
    fun recommendationDetailsLoaded(
        recommendationType: Recommendation.Type,
        recommendationSource: Recommendation,
        totalPropertyCount: Int,
    ) {
        analyticsTracker
            .createEventBuilder()
            .category(Category.RECOMMENDATION_DETAILS)
            .action(Action.RECOMMENDATION_DETAILS_LOADED)
            .label("$totalPropertyCount")
            .withCustomDimension(75, recommendationType.typeName)
            .withCustomDimension(76, recommendationSource.trackingIdentifier)
            .send()
    }

    /**
     * Shares the click action with the list methods, but the details category separates the two,
     * and neither listing search nor dimension 69 is set.
     */
    fun recommendationDetailsItemClicked(
        item: Property?,
        position: Int,
        recommendationType: Recommendation.Type,
        recommendationSource: Recommendation,
    ) {
        analyticsTracker
            .createEventBuilder()
            .category(Category.RECOMMENDATION_DETAILS)
            .action(Action.RECOMMENDATION_CLICKED)
            .label("$position")
            .withProperty(item)
            .withCustomDimension(75, recommendationType.typeName)
            .withCustomDimension(76, recommendationSource.trackingIdentifier)
            .send()
    }

    /**
     * Uses the screen-view builder, so only the screen name and the two dimensions are sent, with
     * no category, action or label.
     */
    fun recommendationDetailsScreenView(
        recommendationType: Recommendation.Type,
        recommendationSource: Recommendation,
    ) {
        analyticsTracker.createScreenViewBuilder()
            .screenName(Screen.RECOMMENDATION_DETAILS)
            .withCustomDimension(75, recommendationType.typeName)
            .withCustomDimension(76, recommendationSource.trackingIdentifier)
            .send()
    }

    /**
     * Built like recommendationsImpression, but with the end-of-list action, so both events carry
     * the same label and dimension values.
     */
    fun endOfRecommendationListReached(
        recommendationType: Recommendation.Type,
        recommendationsInCollection: List<Recommendation>,
        recommendationListSize: Int,
        listingSearch: ListingSearch,
    ) {
        analyticsTracker
            .createEventBuilder()
            .category(Category.PROPERTY_LIST)
            .action(Action.END_OF_RECOMMENDATION_LIST_REACHED)
            .label("$recommendationListSize")
            .withListingSearch(listingSearch)
            .withCustomDimension(75, recommendationType.typeName)
            .withCustomDimension(76, recommendationsInCollection.joinToString { it.trackingIdentifier })
            .send()
    }

    /**
     * RECOMMENDATION_DETAILS holds the same string as Screen.RECOMMENDATION_DETAILS, but the two
     * are separate constants, so changing one leaves the other as it is.
     */
    object Category {
        const val PROPERTY_LIST = "Lista"
        const val RECOMMENDATION_DETAILS = "Rekommendationslista"
    }

    object Action {
        const val RECOMMENDATIONS_SHOWN = "Visat rekommendationer"
        const val RECOMMENDATION_CLICKED = "Klick på rekommendation"
        const val RECOMMENDATION_DETAILS_LOADED = "Laddat rekommendationer"

        //Action for when the user reaches the last property in recommendation lists
        const val END_OF_RECOMMENDATION_LIST_REACHED = "Nådde slutet av rekommendationer"
    }

    object Label {
        const val SHOW_ALL = "Visa alla"
    }

    object Screen {
        const val RECOMMENDATION_DETAILS = "Rekommendationslista"
    }
}
