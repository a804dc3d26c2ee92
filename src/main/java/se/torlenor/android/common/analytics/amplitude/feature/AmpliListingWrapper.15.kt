package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.common.analytics.amplitude.getOrAmpliDefault
import se.torlenor.android.common.analytics.amplitude.splitCommaSeparatedString
import se.torlenor.android.common.analytics.amplitude.toAmpliDateFormat
import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.ListingMapOpen
import se.torlenor.android.common.analytics.amplitude.ampli.PartnerOutboundLinkClicked
import se.torlenor.android.common.analytics.amplitude.ampli.ProjectMapViewed
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage.ListingPage

/**
 * Every event built here reads from the single ListingPage given at construction. A wrapper made
 * before the page changes keeps reporting the old values, so create a new wrapper when the page
 * data changes.
 */
class AmpliListingWrapper(
    private val ampli: Ampli,
    private val page: ListingPage
) {

    // Map view tracking
    fun trackMapView() {
            // The screen view is tracked on every map open, before either map event, whatever the
            // listing type. A caller that also tracks the screen view itself will record it twice.
            AmpliScreenWrapper(ampli, page).trackScreenView()

            // Project listings send ProjectMapViewed instead of ListingMapOpen, so each call sends
            // exactly one of the two map events after the screen view. Broker, price and area
            // fields are not part of the project event.
            if (page.type == ListingPage.Type.PROJECT) {
                // Each enum is found by matching its `value` string against the page's value. The
                // first match wins, and a value with no match becomes UNKNOWN, so a new or
                // unexpected server value never throws. experimentKey and variantKey are always
                // "_na" here.
                ampli.trackProjectMapViewed(
                    contentGroup = ProjectMapViewed.ContentGroup.PROJECT,
                    listingState = ProjectMapViewed.ListingState.entries.firstOrNull { it.value == page.state.value }
                        ?: ProjectMapViewed.ListingState.UNKNOWN,
                    listingType = ProjectMapViewed.ListingType.entries.firstOrNull { it.value == page.type.value }
                        ?: ProjectMapViewed.ListingType.UNKNOWN,
                    experimentKey = "_na",
                    variantKey = "_na",
                    listingUrl = page.listing.id.getOrAmpliDefault(),
                    projectName = page.project?.name.getOrAmpliDefault(),
                    projectDeveloper = page.project?.developer.getOrAmpliDefault(),
                    screenName = ProjectMapViewed.ScreenName.LISTING_MAP,
                )
            } else {
                ampli.trackListingMapOpen(
                    agencyName = page.listing.brokerData?.agencyName.getOrAmpliDefault(),
                    agencyId = page.listing.brokerData?.agencyId.getOrAmpliDefault(),
                    brokerId = page.listing.brokerData?.brokerId.getOrAmpliDefault(),
                    contentGroup = ListingMapOpen.ContentGroup.LISTING,
                    listingNewConstruction = page.newConstruction == true,
                    listingSpace3dEmbedded = page.threeDStatus == true,
                    listingCategories = page.listing.categories.splitCommaSeparatedString(),
                    listingHasBid = page.biddingStatus == true,
                    listingLivingArea = page.listing.livingArea.getOrAmpliDefault(),
                    listingLocation = page.listing.locations.toTypedArray(),
                    listingMultipleTenures = page.listing.multipleTenures,
                    listingHousingForm = ListingMapOpen.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm }
                        ?: ListingMapOpen.ListingHousingForm.UNKNOWN,
                    listingSellingPrice = page.listing.id.getOrAmpliDefault(),
                    listingMaxPrice = page.listing.maxPrice.getOrAmpliDefault(),
                    listingPackageRecommendation = ListingMapOpen.ListingPackageRecommendation.entries.firstOrNull { it.value == page.sellersPackageRecommendation }
                        ?: ListingMapOpen.ListingPackageRecommendation.UNKNOWN,
                    listingPackageType = ListingMapOpen.ListingPackageType.entries.firstOrNull { it.value == page.packageType }
                        ?: ListingMapOpen.ListingPackageType.UNKNOWN,
                    listingPublishedAt = page.publicationDate.toAmpliDateFormat().getOrAmpliDefault(),
                    listingState = ListingMapOpen.ListingState.entries.firstOrNull { it.value == page.state.value }
                        ?: ListingMapOpen.ListingState.UNKNOWN,
                    listingStatus = ListingMapOpen.ListingStatus.entries.firstOrNull { it.value == page.listing.status.value }
                        ?: ListingMapOpen.ListingStatus.UNKNOWN,
                    listingStreetAddress = page.listing.streetAddress.getOrAmpliDefault(),
                    listingTenure = ListingMapOpen.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure }
                        ?: ListingMapOpen.ListingTenure.UNKNOWN,
                    listingType = ListingMapOpen.ListingType.entries.firstOrNull { it.value == page.type.value }
                        ?: ListingMapOpen.ListingType.UNKNOWN,
                    listingUpcomingShowing = page.upcomingShowings == true,
                    listingVideoEmbedded = page.videoStatus == true,
                    experimentKey = "_na",
                    variantKey = "_na",
                    screenName = ListingMapOpen.ScreenName.LISTING_MAP,
                    listingAreaRent = page.listing.rent?.toDouble(),
                    listingAreaLand = page.listing.landArea?.toDouble(),
                    listingAreaAdditional1 = page.listing.askingPrice?.toDouble(),
                    listingAreaAdditional2 = page.listing.fee?.toDouble(),
                    listingAreaAdditional3 = page.listing.squareMeterPrice?.toDouble(),
                    listingAreaAdditional4 = page.listing.rooms?.toDouble(),
                )
            }
        }

        // Outbound link tracking
        fun trackPartnerOutboundLinkClicked(
            url: String,
            linkText: String,
            linkIdentifier: PartnerOutboundLinkClicked.LinkIdentifier,
            linkCategory: PartnerOutboundLinkClicked.LinkCategory,
            partnerContext: PartnerOutboundLinkClicked.PartnerContext,
            partnerName: String,
            linkContext: PartnerOutboundLinkClicked.LinkContext,
            linkPromoType: PartnerOutboundLinkClicked.LinkPromoType
        ) {
                // No screen view is tracked here, and the screen name is LISTING rather than
                // LISTING_MAP. The link enums are passed through as given, and missing listing
                // fields fall back the same way as in trackListingMapOpen. The listing properties
                // are built with the same expressions as that event, so the two events only report
                // matching listing values while both are edited together.
                ampli.partnerOutboundLinkClicked(
                    agencyName = page.listing.brokerData?.agencyName.getOrAmpliDefault(),
                    agencyId = page.listing.brokerData?.agencyId.getOrAmpliDefault(),
                    brokerId = page.listing.brokerData?.brokerId.getOrAmpliDefault(),
                    contentGroup = PartnerOutboundLinkClicked.ContentGroup.LISTING,
                    listingNewConstruction = page.newConstruction == true,
                    linkPartnerName = linkCategory,
                    linkPromoContext = linkContext,
                    linkDestination = url,
                    linkType = linkIdentifier,
                    linkPromoType = linkPromoType,
                    linkText = linkText,
                    listingSpace3dEmbedded = page.threeDStatus == true,
                    listingCategories = page.listing.categories.splitCommaSeparatedString(),
                    listingHasBid = page.biddingStatus == true,
                    listingLivingArea = page.listing.livingArea.getOrAmpliDefault(),
                    listingLocation = page.listing.locations.toTypedArray(),
                    listingMultipleTenures = page.listing.multipleTenures,
                    listingHousingForm = PartnerOutboundLinkClicked.ListingHousingForm.entries.firstOrNull { it.value == page.listing.housingForm }
                        ?: PartnerOutboundLinkClicked.ListingHousingForm.UNKNOWN,
                    listingSellingPrice = page.listing.id.getOrAmpliDefault(),
                    listingMaxPrice = page.listing.maxPrice.getOrAmpliDefault(),
                    listingPackageRecommendation = PartnerOutboundLinkClicked.ListingPackageRecommendation.entries.firstOrNull { it.value == page.sellersPackageRecommendation }
                        ?: PartnerOutboundLinkClicked.ListingPackageRecommendation.UNKNOWN,
                    listingPackageType = PartnerOutboundLinkClicked.ListingPackageType.entries.firstOrNull { it.value == page.packageType }
                        ?: PartnerOutboundLinkClicked.ListingPackageType.UNKNOWN,
                    listingPublishedAt = page.publicationDate.toAmpliDateFormat().getOrAmpliDefault(),
                    listingState = PartnerOutboundLinkClicked.ListingState.entries.firstOrNull { it.value == page.state.value }
                        ?: PartnerOutboundLinkClicked.ListingState.UNKNOWN,
                    listingStatus = PartnerOutboundLinkClicked.ListingStatus.entries.firstOrNull { it.value == page.listing.status.value }
                        ?: PartnerOutboundLinkClicked.ListingStatus.UNKNOWN,
                    listingStreetAddress = page.listing.streetAddress.getOrAmpliDefault(),
                    listingTenure = PartnerOutboundLinkClicked.ListingTenure.entries.firstOrNull { it.value == page.listing.tenure }
                        ?: PartnerOutboundLinkClicked.ListingTenure.UNKNOWN,
                    listingType = PartnerOutboundLinkClicked.ListingType.entries.firstOrNull { it.value == page.type.value }
                        ?: PartnerOutboundLinkClicked.ListingType.UNKNOWN,
                    listingUpcomingShowing = page.upcomingShowings == true,
                    listingVideoEmbedded = page.videoStatus == true,
                    experimentKey = "_na",
                    variantKey = "_na",
                    contentSubGroup = partnerContext,
                    screenName = PartnerOutboundLinkClicked.ScreenName.LISTING,
                    listingAreaRent = page.listing.rent?.toDouble(),
                    listingAreaLand = page.listing.landArea?.toDouble(),
                    listingAreaAdditional1 = page.listing.askingPrice?.toDouble(),
                    listingAreaAdditional2 = page.listing.fee?.toDouble(),
                    listingAreaAdditional3 = page.listing.squareMeterPrice?.toDouble(),
                    listingAreaAdditional4 = page.listing.rooms?.toDouble(),
                    linkJourney = partnerName,
                )
            }
        }
