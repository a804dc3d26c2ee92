/*
 * Wires the listing-details screens into a navigation graph. Most callbacks from the active
 * listing, sold listing, image gallery and property map screens are either passed straight to the
 * caller's handlers or turned into a route object given to navigate. Listing-page analytics data
 * is serialized with toJsonString before it goes into a route, so routes carry only strings and
 * numbers. Sold listings come with nullable fields, so their routes are built with fallbacks. The
 * four screens are registered independently, and each receives only the handlers it needs.
 */
package unnamed

import androidx.navigation.NavGraphBuilder

import com.google.android.gms.maps.model.LatLng

import se.torlenor.android.account.login.tracking.AuthenticationOrigin
import se.torlenor.android.collections.analytics.SaveListingAnalyticsContext
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.ga4.model.toJsonString
import se.torlenor.android.common.analytics.model.BrokerContactTrackingParameters
import se.torlenor.android.common.kotlin.extensions.joinNotNull
import se.torlenor.android.domain.dtos.OpenHouse
import se.torlenor.android.listingdetails.imagegallery.ui.imageGalleryDestination
import se.torlenor.android.listingdetails.listing.navigation.listingDestination
import se.torlenor.android.listingdetails.listing.navigation.soldListingDestination
import se.torlenor.android.listingdetails.map.propertyDetailsMapDestination

/**
 * Registers the listing, sold listing, image gallery and property map destinations on this graph;
 * destinations reached from them are handed to [navigate].
 */
fun NavGraphBuilder.listingDetailsDestinations(
    navigate: (Any) -> Unit,
    onNavigateBack: () -> Unit,
    onNotificationPromptPositiveClick: ((Boolean) -> Unit) -> Unit,
    onReportErrorClicked: (String, String, String) -> Unit,
    addToCalendar: (OpenHouse, ListingLike) -> Unit,
    onShare: (id: String, listingPageJsonString: String) -> Unit,
    onListingClick: (listingId: String) -> Unit,
    onBrokerClick: (brokerUrl: String) -> Unit,
    onBrokerAgencyClick: (brokerAgencyUrl: String) -> Unit,
    onOpenUrl: (url: String) -> Unit,
    loginWithAction: (() -> Unit, () -> Unit, AuthenticationOrigin) -> Unit,
    navigateToSearch: () -> Unit,
    onSoldListingClick: (String) -> Unit,
    onCallBroker: (String) -> Unit,
    onSmsBroker: (String, String, String) -> Unit,
    onShowDirectionsClick: (LatLng) -> Unit,
    onWaterDistanceClick: () -> Unit,
    onSaveListing: (String, Boolean, SaveListingAnalyticsContext, ListingOrSoldPage) -> Unit,
    openAppSettings: () -> Unit,
    openGoogleMapsStreetView: (Double, Double) -> Unit,
    openGoogleMapsDirections: (Double, Double) -> Unit
) {
    // Arguments are passed by position, so reordering them here silently hands a callback to the
    // wrong slot wherever two parameter types coincide; the lambdas below map screen events to
    // routes.
    listingDestination(
        onNotificationPromptPositiveClick,
        onReportErrorClicked,
        addToCalendar,
        onNavigateBack,
        onShare,
        onListingClick,
        { eventId, title, listingId, thumbnailUrl, videoUrl, listingPage ->
            val listingPageJsonString = listingPage.toJsonString()
            // The listing page arrives as an object but travels in the route as the JSON string
            // computed just above.
            navigate(
                ImageGalleryDestination(
                    listingId,
                    thumbnailUrl,
                    videoUrl,
                    title,
                    true,
                    listingPageJsonString,
                    0,
                    eventId
                )
            )
        },
        { listingId ->
            navigate(SoldPropertyTimelineFromActive(listingId))
        },
        { id, listingPageJsonString ->
            navigate(BrfDetails(id, listingPageJsonString))
        },
        { selectedImageIndex, listingLike, isFloorPlan ->
            navigate(with(ImageGalleryDestination) { listingLike.fromListing(selectedImageIndex, isFloorPlan) })
        },
        onBrokerClick,
        onBrokerAgencyClick,
        onOpenUrl,
        { listingLike ->
            navigate(
                PropertyDetailsMapRoute(
                    listingLike.map.latitude,
                    listingLike.map.longitude,
                    listingLike.housingForm.primaryGroup.name,
                    listingLike.address,
                    listingLike.listingId,
                    listingLike.listingPage.toJsonString()
                )
            )
        },
        loginWithAction,
        navigateToSearch,
        onSoldListingClick,
        onCallBroker,
        onSmsBroker,
        { listingId, listingPage, brokerContactOrigin ->
            navigate(
                BrokerContactOptions.ListingBrokerContactOptions(
                    listingId,
                    BrokerContactTrackingParameters.ListingBrokerContactTrackingParameters(
                        brokerContactOrigin,
                        listingPage
                    )
                )
            )
        },
        { listingId, _, brokerContactOrigin ->
            navigate(BrokerContactForm.ListingBrokerContactForm(listingId, brokerContactOrigin))
        },
        onShowDirectionsClick,
        onWaterDistanceClick,
        onSaveListing,
        { id ->
            navigate(FollowSellingPriceContactForm(id))
        }
    )

    // The sold-listing screen gets the same kinds of handlers, but its data has nullable
    // coordinates, housing form and address, so the map route is assembled with fallbacks.
    soldListingDestination(
        onNavigateBack,
        { soldListing ->
            val latitude = soldListing.coordinates?.lat
            // If coordinates is null, both latitude and longitude become null here and are
            // replaced further down.
            val longitude = soldListing.coordinates?.long
            // housingForm may stay null and is passed on as is, unlike the active-listing path,
            // which reads primaryGroup.name directly.
            val housingForm = soldListing.housingForm?.primaryGroup?.name
            // With no address, the area and municipality are combined by joinNotNull instead; both
            // are handed over even when either of them is null.
            val address = soldListing.address ?: listOf(soldListing.area, soldListing.municipality).joinNotNull()
            // The sold listing's own id fills the listing id slot of the map route.
            val soldListingId = soldListing.soldListingId
            val listingPageJsonString = soldListing.listingPage.toJsonString()

            // Missing coordinates become 0.0, so a sold listing without coordinates still opens
            // the map route, at latitude 0.0 and longitude 0.0.
            navigate(
                PropertyDetailsMapRoute(
                    latitude ?: 0.0,
                    longitude ?: 0.0,
                    housingForm,
                    address,
                    soldListingId,
                    listingPageJsonString
                )
            )
        },
        onShare,
        onBrokerClick,
        onBrokerAgencyClick,
        onSoldListingClick,
        onListingClick,
        { selectedImageIndex, soldListing, isFloorPlan ->
            navigate(with(ImageGalleryDestination) { soldListing.fromListing(selectedImageIndex, isFloorPlan) })
        },
        // A sold listing's phone number, address and URL may be missing; they are passed on as empty.
        { phoneNumber -> onCallBroker(phoneNumber.orEmpty()) },
        { phoneNumber, address, shareUrl -> onSmsBroker(phoneNumber.orEmpty(), address.orEmpty(), shareUrl.orEmpty()) },
        { listingId, _, brokerContactOrigin ->
            navigate(BrokerContactForm.SoldListingBrokerContactForm(listingId, brokerContactOrigin))
        },
        onShowDirectionsClick,
        { listingId, listingPage, brokerContactOrigin ->
            navigate(
                BrokerContactOptions.SoldListingBrokerContactOptions(
                    listingId,
                    BrokerContactTrackingParameters.SoldListingBrokerContactTrackingParameters(
                        brokerContactOrigin,
                        listingPage
                    )
                )
            )
        },
        onSaveListing,
        { soldListingId ->
            navigate(SoldPropertyTimelineFromSold(soldListingId))
        }
    )

    // Saving from the gallery is tagged with the IMAGE_GALLERY analytics context before it reaches
    // onSaveListing, and broker contact from the gallery builds the active-listing variant of the
    // contact options route.
    imageGalleryDestination(
        onNavigateBack,
        onShare,
        onOpenUrl,
        { listingId, isSaved, listingOrSoldPage ->
            onSaveListing(listingId, isSaved, SaveListingAnalyticsContext.IMAGE_GALLERY, listingOrSoldPage)
        },
        { listingId, listingPage, brokerContactOrigin ->
            navigate(
                BrokerContactOptions.ListingBrokerContactOptions(
                    listingId,
                    BrokerContactTrackingParameters.ListingBrokerContactTrackingParameters(
                        brokerContactOrigin,
                        listingPage
                    )
                )
            )
        }
    )

    // The map screen takes only back navigation, the street view and directions handlers and the
    // settings opener; nothing it does goes through navigate.
    propertyDetailsMapDestination(
        onNavigateBack,
        openGoogleMapsStreetView,
        openGoogleMapsDirections,
        openAppSettings
    )
}
