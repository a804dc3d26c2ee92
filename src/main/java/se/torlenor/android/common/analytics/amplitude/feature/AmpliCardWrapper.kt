/*
 * Maps listing, project and sale card interactions from the app's own models onto Amplitude event
 * calls made through the Ampli client. Most app-side values are converted by scanning the values()
 * of the matching Ampli enum for an entry whose value string equals the app value. When nothing
 * matches, the lookup falls back to UNKNOWN or NA, so a new app value never fails the call but is
 * reported under the fallback. Saved-to-collection differs: it takes most enums already in Ampli
 * form and fixes the content group and the state. The wrapper holds only the Ampli instance, and
 * each method sends the literal "_na" for the two user segment properties.
 */
package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.common.analytics.amplitude.orAmpliDefault
import se.torlenor.android.common.analytics.amplitude.toAmpliDateFormat
import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.ListingCardClicked
import se.torlenor.android.common.analytics.amplitude.ampli.ListingSavedToCollection
import se.torlenor.android.common.analytics.amplitude.ampli.ProjectClicked
import se.torlenor.android.common.analytics.amplitude.ampli.SaleListingCardClicked
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.model.ActivePackage
import se.torlenor.android.common.analytics.model.AnalyticsScreen
import se.torlenor.android.common.analytics.model.ListingCardContext
import se.torlenor.android.common.analytics.model.ListingState
import se.torlenor.android.common.analytics.model.ListingStatus
import se.torlenor.android.common.kotlin.extensions.isNotNullNorBlank
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.Project
import unnamed.RecommendationState

class AmpliCardWrapper(
    private val ampli: Ampli,
) {
    /**
     * Each enum lookup is a linear scan over values(), so it runs on every click and its cost
     * grows with the enum size. Context, package, state, status and type fall back to UNKNOWN,
     * while screen name and recommendation type fall back to NA.
     */
    fun trackCardClick(
        brokerAgency: String?,
        designLevel: Int?,
        listingId: String,
        listingPackageType: ActivePackage,
        listingPosition: Int,
        listingState: ListingState,
        listingStatus: ListingStatus,
        listingType: ListingOrSoldPage.ListingPage.Type,
        screen: AnalyticsScreen,
        listingCardContext: ListingCardContext,
        isTopListing: Boolean,
        recommendation: RecommendationState,
    ) {
        // cardHasRecommendation is true only for the HasRecommendation case. designLevel is turned
        // into its string form before orAmpliDefault, so a level of 3 is sent as "3".
        ampli.trackListingCardClicked(
            brokerAgencyName = brokerAgency.orAmpliDefault,
            contentGroup = ListingCardClicked.ContentGroup.values()
                .find { it.value == screen.contentGroup.value }
                ?: ListingCardClicked.ContentGroup.UNKNOWN,
            cardHasRecommendation = recommendation is RecommendationState.HasRecommendation,
            listingCardContext = listingCardContext.let { listingCardContext ->
                ListingCardClicked.ListingCardContext.values()
                    .find { it.value == listingCardContext.value }
                    ?: ListingCardClicked.ListingCardContext.UNKNOWN
            },
            listingCardTopListing = isTopListing,
            listingDesignLevel = designLevel?.toString().orAmpliDefault,
            listingId = listingId,
            listingPackageType = listingPackageType.let { listingPackageType ->
                ListingCardClicked.ListingPackageType.values()
                    .find { it.value == listingPackageType.value }
                    ?: ListingCardClicked.ListingPackageType.UNKNOWN
            },
            listingPosition = listingPosition,
            listingState = listingState.let { listingState ->
                ListingCardClicked.ListingState.values()
                    .find { it.value == listingState.value }
                    ?: ListingCardClicked.ListingState.UNKNOWN
            },
            listingStatus = listingStatus.let { listingStatus ->
                ListingCardClicked.ListingStatus.values()
                    .find { it.value == listingStatus.value }
                    ?: ListingCardClicked.ListingStatus.UNKNOWN
            },
            listingType = listingType.let { listingType ->
                ListingCardClicked.ListingType.values()
                    .find { it.value == listingType.value }
                    ?: ListingCardClicked.ListingType.UNKNOWN
            },
            userSegmentAgency = "_na",
            userSegmentPrimaryCompany = "_na",
            recommendationType = (recommendation as? RecommendationState.HasRecommendation)?.content.let {
                // The safe cast gives null for any other RecommendationState, and let still runs
                // on that null, so each tag value is compared with null. A missing or unmatched
                // content ends as NA.
                ListingCardClicked.RecommendationType.values()
                    .find { tag -> tag.value == it }
                    ?: ListingCardClicked.RecommendationType.NA
            },
            screenName = screen.screenName.let { screenName ->
                ListingCardClicked.ScreenName.values()
                    .find { it.value == screenName }
                    ?: ListingCardClicked.ScreenName.NA
            },
        )
    }

    /**
     * Package type, status and type arrive already as ListingSavedToCollection enums, so the
     * caller does that mapping. The event always states LISTING content and ACTIVE state, whatever
     * the card is.
     */
    fun trackCardSavedToCollection(
        card: Card,
        isDefaultCollection: Boolean,
        listingPackageType: ListingSavedToCollection.ListingPackageType,
        listingStatus: ListingSavedToCollection.ListingStatus,
        listingType: ListingSavedToCollection.ListingType,
        screen: AnalyticsScreen,
    ) {
        // The agency name falls back to a plain "_na" literal rather than going through
        // orAmpliDefault. hasRecommendation can be true only when the card is a ListingCard whose
        // recommendationTrackingName is not null, and any other Card type reports false.
        ampli.trackListingSavedToCollection(
            brokerAgencyName = card.brokerAgencyName ?: "_na",
            contentGroup = ListingSavedToCollection.ContentGroup.LISTING,
            hasRecommendation = (card as? ListingCard)?.recommendationTrackingName != null,
            listingCollectionType = if (isDefaultCollection) {
                ListingSavedToCollection.ListingCollectionType.DEFAULT
            } else {
                ListingSavedToCollection.ListingCollectionType.CUSTOM
            },
            listingId = card.id,
            listingPackageType = listingPackageType,
            listingState = ListingSavedToCollection.ListingState.ACTIVE,
            listingStatus = listingStatus,
            listingType = listingType,
            userSegmentAgency = "_na",
            userSegmentPrimaryCompany = "_na",
            screenName = screen.screenName.let { screenName ->
                ListingSavedToCollection.ScreenName.values()
                    .find { it.value == screenName }
                    ?: ListingSavedToCollection.ScreenName.NA
            }
        )
    }

    /**
     * The project name falls back to title when project.name is empty or only whitespace. The
     * developer falls back to the broker agency, passed through orAmpliDefault, when
     * project.developer is null or blank, so a project with no developer set reports its agency as
     * the developer.
     */
    fun trackProjectCardClick(
        listingId: String,
        title: String,
        project: Project,
        brokerAgency: String?,
        listingState: ListingState,
        listingType: ListingOrSoldPage.ListingPage.Type,
        screen: AnalyticsScreen,
    ) {
        // agencyName and the developer fallback both come from the same brokerAgency argument, so
        // when no developer is set the two properties carry the same value.
        ampli.trackProjectClicked(
            agencyName = brokerAgency.orAmpliDefault,
            contentGroup = screen.contentGroup.let { contentGroup ->
                ProjectClicked.ContentGroup.values()
                    .find { it.value == contentGroup.value }
                    ?: ProjectClicked.ContentGroup.UNKNOWN
            },
            listingState = listingState.let { state ->
                ProjectClicked.ListingState.values()
                    .find { it.value == state.value }
                    ?: ProjectClicked.ListingState.UNKNOWN
            },
            listingType = listingType.let { type ->
                ProjectClicked.ListingType.values()
                    .find { it.value == type.value }
                    ?: ProjectClicked.ListingType.UNKNOWN
            },
            userSegmentAgency = "_na",
            userSegmentPrimaryCompany = "_na",
            listingId = listingId,
            projectName = project.name.takeUnless { it.isBlank() } ?: title,
            developerName = project.developer.takeIf { it.isNotNullNorBlank() } ?: brokerAgency.orAmpliDefault,
            screenName = ProjectClicked.ScreenName.values().find { it.value == screen.screenName }
                ?: ProjectClicked.ScreenName.NA
        )
    }

    /**
     * Housing form is matched by lowercasing the HousingFormEnum constant name, not a value field,
     * so a constant named ABC matches only an Ampli value of abc. Position is sent as a Double,
     * and the status is always SALE.
     */
    fun trackSaleCardClick(
        position: Int,
        screen: AnalyticsScreen,
        listingCardContext: ListingCardContext,
        brokerAgency: String?,
        listingId: String,
        saleListingId: String,
        listingType: ListingOrSoldPage.ListingPage.Type,
        housingForm: HousingFormEnum,
        soldAtDate: String?
    ) {
        // soldAtDate is handed to toAmpliDateFormat as the nullable string it is, while listingId
        // and saleListingId are passed on unchanged as two separate properties.
        ampli.trackSaleListingCardClicked(
            brokerAgencyName = brokerAgency.orAmpliDefault,
            contentGroup = screen.contentGroup.let { contentGroup ->
                SaleListingCardClicked.ContentGroup.values()
                    .find { it.value == contentGroup.value }
                    ?: SaleListingCardClicked.ContentGroup.UNKNOWN
            },
            listingCardContext = listingCardContext.let { listingCardContext ->
                SaleListingCardClicked.ListingCardContext.values()
                    .find { it.value == listingCardContext.value }
                    ?: SaleListingCardClicked.ListingCardContext.UNKNOWN
            },
            listingHousingForm = housingForm.let { type ->
                SaleListingCardClicked.ListingHousingForm.values()
                    .find { it.value == type.name.lowercase() }
                    ?: SaleListingCardClicked.ListingHousingForm.UNKNOWN
            },
            listingId = listingId,
            listingPosition = position.toDouble(),
            listingSoldAtDate = soldAtDate.toAmpliDateFormat(),
            listingStatus = SaleListingCardClicked.ListingStatus.SALE,
            listingType = listingType.let { type ->
                SaleListingCardClicked.ListingType.values()
                    .find { it.value == type.value }
                    ?: SaleListingCardClicked.ListingType.UNKNOWN
            },
            userSegmentAgency = "_na",
            userSegmentPrimaryCompany = "_na",
            saleListingId = saleListingId,
            screenName = screen.screenName.let { screenName ->
                SaleListingCardClicked.ScreenName.values()
                    .find { it.value == screenName }
                    ?: SaleListingCardClicked.ScreenName.NA
            }
        )
    }
}
