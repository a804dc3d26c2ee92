/*
 * Shows the sold-listing screen by reading a shared ContentState and picking one of three views: a
 * loading indicator, an error view with retry, or the SoldListing composable. In the success case
 * it reads the listing, collects the initial image index from the activity, and logs a page view
 * on each resume. It then passes SoldListing callbacks that start other activities or open bottom
 * sheets through openSheet. The contact-form callbacks fill the activity's form view model before
 * they ask for the sheet, so the sheet opens with that listing's data already set.
 */
package se.torlenor.android.listingdetails

import android.content.Intent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import listingdata.SoldListingDetails
import mappage.saleListingMapPageOf
import se.torlenor.android.broker.BrokerAgencyActivity
import se.torlenor.android.broker.BrokerProfileActivity
import se.torlenor.android.common.kotlin.extensions.joinNotNull
import se.torlenor.android.common.resources.extensions.withExtra
import se.torlenor.android.domain.dtos.ContentState
import se.torlenor.android.extensions.callBroker
import se.torlenor.android.extensions.smsBroker
import se.torlenor.android.listingdetails.listing.data.repository.ListingError
import se.torlenor.android.listingdetails.listing.model.ListingPagePublicationType
import se.torlenor.android.listingdetails.listing.ui.SoldListing
import se.torlenor.android.listingdetails.map.PropertyDetailsMapActivity
import se.torlenor.android.ui.components.LoadingProgress
import se.torlenor.android.ui.components.common.ErrorRetryView

/**
 * Holds no state of its own: the activity supplies the view models, tracker and navigation
 * helpers, and result is a Compose State owned elsewhere, so reading its value inside Content
 * makes the screen recompose when the state changes.
 */
class SoldListingContent(
    private val activity: SoldListingActivity,
    private val openSheet: (SoldListingActivity.CurrentScreen) -> Unit,
    private val result: State<ContentState<SoldListingDetails, ListingError>>
) {

    /**
     * innerPadding goes to SoldListing unchanged, while the loading and error views ignore it; the
     * retry lambda is remembered with activity as its key, so a new one is made only when the
     * activity instance changes.
     */
    @Composable
    @Suppress("LongMethod")
    fun Content(innerPadding: PaddingValues) {
        // Binding result.value once to state means the smart cast and state.data below both come
        // from the same snapshot, even if the State changes during this composition.
        when (val state = result.value) {
            is ContentState.Loading -> LoadingProgress()
            is ContentState.Error -> ErrorRetryView(
                onRetryAction = remember(activity) { { activity.viewModel.retry() } }
            )

            is ContentState.Success -> {
                // Every callback below captures this listing, so actions use the data shown in the
                // composition that created them, and a new Success value gives new lambdas.
                val listing = state.data
                // Collecting with lifecycle awareness means new index values recompose the screen
                // only while the activity is at least started; the current value is passed as
                // currentIndex.
                val initialImageIndex = activity.initialIndex.collectAsStateWithLifecycle()

                // Runs each time the lifecycle reaches ON_RESUME while the Success branch is
                // composed, so a page view is logged on first display and again on every return to
                // the screen, not on ordinary recompositions.
                LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                    // Passes the unmapped rawListing rather than the mapped details, so the
                    // tracker gets the raw listing.
                    activity.ga4tracker.trackPageView(listing.rawListing)
                }

                // Broker and agency contact forms differ only in broker fields (real ids and name
                // or empty strings) and in the sheet they open, and both are marked SOLD with
                // buildingNumberVisible false. The map intent gets coordinates, housing form,
                // address, joined area and municipality, id and a map-page object. The
                // single-image gallery starts at position 0 with an empty address fallback.
                // Extended similar listings open another SoldListingActivity.
                SoldListing(
                    data = listing,
                    innerPadding = innerPadding,
                    currentIndex = initialImageIndex.value,
                    openImageGallery = { activity.openImageGallery(it, listing) },
                    openBrokerProfile = {
                        it?.let {
                            // The broker id is nullable, so when a listing has no broker id the
                            // tap does nothing instead of starting the profile screen.
                            activity.startActivity(BrokerProfileActivity.createIntent(activity, it))
                        }
                    },
                    openBrokerAgency = {
                        it?.let {
                            // Same null guard as the broker profile: a missing agency id means no
                            // navigation, and the agency screen gets the id with the fixed false
                            // flag.
                            activity.startActivity(
                                BrokerAgencyActivity.createIntent(activity, it, false)
                            )
                        }
                    },
                    onCallBroker = { activity.callBroker(listing.contact.broker?.phoneNumber) },
                    onSmsBroker = {
                        activity.smsBroker(
                            brokerPhone = listing.contact.broker?.phoneNumber,
                            listingAddress = listing.address,
                            objectType = listing.objectType
                        )
                    },
                    openBrokerContactForm = {
                        activity.listingContactFormViewModel.setFormData(
                            propertyId = listing.id,
                            brokerPersonId = listing.contact.broker?.personId,
                            brokerId = listing.contact.broker?.id,
                            brokerName = listing.contact.brokerName,
                            agencyId = listing.contact.agency?.id,
                            agencyName = listing.contact.agency?.name,
                            agencyLookupName = listing.contact.agency?.lookupName,
                            listingAddress = listing.address,
                            buildingNumberVisible = false,
                            listingContactFormUrl = listing.contact.agency?.contactFormUrl,
                            listingPagePublicationType = ListingPagePublicationType.SOLD
                        )
                        openSheet(SoldListingActivity.CurrentScreen.ContactFormScreen)
                    },
                    onCallAgency = { activity.callBroker(listing.contact.agency?.phoneNumber) },
                    openAgencyContactForm = {
                        activity.listingContactFormViewModel.setFormData(
                            propertyId = listing.id,
                            brokerPersonId = "",
                            brokerId = "",
                            brokerName = "",
                            listingContactFormUrl = listing.contact.agency?.contactFormUrl,
                            listingAddress = listing.address,
                            buildingNumberVisible = false,
                            listingPagePublicationType = ListingPagePublicationType.SOLD,
                            agencyId = listing.contact.agency?.id,
                            agencyName = listing.contact.agency?.name,
                            agencyLookupName = listing.contact.agency?.lookupName
                        )
                        openSheet(SoldListingActivity.CurrentScreen.AgencyContactFormScreen)
                    },
                    openMap = {
                        activity.startActivity(
                            Intent(activity, PropertyDetailsMapActivity::class.java)
                                .withExtra(
                                    listOfNotNull(
                                        "lat" to listing.coordinates?.latitude,
                                        "long" to listing.coordinates?.longitude,
                                        "housingForm" to listing.housingForm?.name
                                            .toString(),
                                        "address" to listing.address,
                                        "locations" to listOf(
                                            listing.area,
                                            listing.municipality
                                        ).joinNotNull(),
                                        "propertyId" to listing.id,
                                        "saleListingMapPage" to saleListingMapPageOf(
                                            listing.rawListing
                                        )
                                    ).toMap()
                                )
                        )
                    },
                    openSingleImageGallery = {
                        activity.startActivity(
                            ImageGalleryActivity.createIntent(
                                context = activity,
                                position = 0,
                                propertyId = listing.id,
                                objectId = listing.objectType,
                                null,
                                null,
                                address = listing.address ?: "",
                                listing.rawListing,
                                isSoldListing = true,
                            )
                        )
                    },
                    openSimilarListingSeller = { activity.openPropertyDetailPage(it) },
                    openExtendedSimilarListingSeller = {
                        SoldListingActivity.start(
                            activity,
                            it
                        )
                    },
                    onShowServiceCostsInfoSheet = {
                        openSheet(SoldListingActivity.CurrentScreen.ServiceCostsInfoScreen)
                    },
                    onShowImageRightsInfoSheet = {
                        openSheet(SoldListingActivity.CurrentScreen.ImageRightsInfoScreen)
                    },
                )
            }
        }
    }
}
