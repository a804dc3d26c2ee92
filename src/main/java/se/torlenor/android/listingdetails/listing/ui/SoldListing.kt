/*
 * Renders the detail screen for a sold property as one vertically scrolling lazy list, plus a
 * matching top bar and a design preview. SoldListing reads fields from a listingmodel.SoldListing
 * and passes them to section composables in a fixed order: gallery, title, media buttons, summary,
 * optional photo attribution, broker contact, optional map, then optional carousels of similar
 * listings and similar sold listings. User actions leave only through the callback parameters.
 * Carousel clicks are first reported through a Ga4CardsTracker built from LocalGa4Tracker, then
 * forwarded with the card's id.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cardtracking.Ga4CardsTracker
import com.google.android.gms.maps.model.LatLng
import listingmodel.housingFormLabelRes
import resources.R as StringR
import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.common.analytics.ga4.LocalGa4Tracker
import se.torlenor.android.common.analytics.ga4.model.ListingCardContext
import se.torlenor.android.common.analytics.ga4.model.ListingClickEvent
import se.torlenor.android.common.kotlin.extensions.isNotNullNorBlank
import se.torlenor.android.common.kotlin.extensions.joinNotNull
import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.listingdetails.listing.ui.imagegallery.SoldListingImageGallery
import se.torlenor.android.ui.components.SectionSpacer
import se.torlenor.android.ui.components.common.SectionDivider
import se.torlenor.android.ui.components.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.components.listingcard.small.ListingCarousel
import se.torlenor.android.ui.components.listingcard.toListingCardData
import se.torlenor.android.ui.components.topbar.TorlenorTopAppBar
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeading
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.utils.preview.ThemesPreviewLong

/**
 * Each data-dependent section is added only when its data exists, so the list's item count varies
 * per listing. Every interaction is forwarded to a caller-supplied lambda, and no navigation
 * happens here.
 */
@Composable
fun SoldListing(
    soldListing: listingmodel.SoldListing,
    padding: PaddingValues,
    initialGalleryScrollIndex: Int,
    onImageClick: (Int) -> Unit,
    onBrokerClick: (String) -> Unit,
    onBrokerAgencyClick: (String) -> Unit,
    onCallClick: () -> Unit,
    onSmsClick: () -> Unit,
    onFormClick: () -> Unit,
    onBrokerAgencyCallClick: () -> Unit,
    onBrokerAgencyFormClick: () -> Unit,
    onMapClick: () -> Unit,
    onFloorPlanClick: () -> Unit,
    onListingCardClick: (listingId: String) -> Unit,
    onSaleCardClick: (listingId: String) -> Unit,
    onServicesCostInfoClick: () -> Unit,
    onImageRightsInfo: () -> Unit
) {
    val ga4Tracker = LocalGa4Tracker.current
    // The cards tracker is created once, from the ga4Tracker present at first composition, and
    // remembered so that later recompositions reuse the same instance.
    val ga4CardsTracker by remember { mutableStateOf(Ga4CardsTracker(ga4Tracker)) }

    // Only the top and bottom of the outer padding are applied. Horizontal width is set per item,
    // for example with fillMaxTorlenorContentWidth.
    LazyColumn(
        Modifier.fillMaxSize().padding(top = padding.calculateTopPadding(), bottom = padding.calculateBottomPadding())
    ) {
        item {
            // The lambda passes the tapped image index straight to onImageClick.
            SoldListingImageGallery(
                soldListing.images,
                soldListing.galleryTitle,
                initialGalleryScrollIndex,
                true,
                { onImageClick(it) },
                onImageRightsInfo
            )
        }

        item {
            // A null address is replaced by the localized missing-address text, so Title always
            // receives a non-null address.
            val soldListingAddress = soldListing.address ?: stringResource(StringR.string.address_missing)
            // Null entries are dropped before joining, so a listing with only a county still shows
            // that county.
            val municipalityAndCounty = listOf(soldListing.municipality, soldListing.county).joinNotNull()
            val housingForm = housingFormLabelRes(soldListing.housingForm?.housingFormGroup)
            // With no soldDate this becomes an empty string rather than null. Otherwise the
            // formatted short date is inserted into the localized sold-at template.
            val soldAt = soldListing.soldDate?.let {
                stringResource(StringR.string.sold_at_format, DatetimeFormats.formatDayMonthYearShort(it))
            }.orEmpty()
            // The asking price and the price difference stay null when absent, and only their
            // preformatted text is passed on. The final price is passed as the whole object.
            val askingPrice = soldListing.askingPrice?.formatted
            val finalPrice = soldListing.finalPrice
            val differenceInPercent = soldListing.priceDifference?.formatted

            Title(
                soldListingAddress,
                municipalityAndCounty,
                housingForm,
                soldAt,
                null,
                askingPrice,
                finalPrice,
                differenceInPercent,
                emptyList()
            )
        }

        item {
            // The map button uses the same coordinates check that later decides whether the map
            // section is added at all.
            SoldListingMediaButtons(
                hasMap = soldListing.coordinates != null,
                onMapClicked = { onMapClick() },
                hasFloorPlan = soldListing.hasFloorPlan,
                onFloorPlanClicked = { onFloorPlanClick() },
                tracking = soldListing.trackingPage
            )
        }

        // The summary receives the whole listing plus the callback for the services-cost info
        // action.
        item { SoldListingSummary(soldListing, onServicesCostInfoClick) }

        // This whole item is omitted when there is no photo attribution, so its spacer and divider
        // appear only together with the attribution.
        soldListing.photoAttribution?.let {
            item {
                // The full-width Box pins the content-width Column to the top start, so the
                // section lines up with other content-width sections.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        modifier = Modifier.fillMaxTorlenorContentWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        PhotoAttributionSection(
                            producerName = it.producerName,
                            photographText = it.photographText,
                            caption = it.caption,
                            mainImageAuthor = it.mainImageAuthor,
                            tracking = soldListing.trackingPage
                        )
                        // The spacer and divider close the attribution section before the broker
                        // section.
                        SectionSpacer()
                        SectionDivider()
                    }
                }
            }
        }

        item {
            NestApp {
                // The listing id for the contact section is read from trackingPage rather than
                // from a separate listing field.
                ListingContactBrokerSection(
                    soldListing.awards,
                    soldListing.broker,
                    { onBrokerClick(it) },
                    onBrokerAgencyClick,
                    onCallClick,
                    onSmsClick,
                    onFormClick,
                    onBrokerAgencyCallClick,
                    onBrokerAgencyFormClick,
                    soldListing.trackingPage,
                    soldListing.trackingPage.listing.listingId,
                    soldListing.brokerTestParams,
                    true
                )
            }
        }

        // The map is added only when coordinates exist, so the 0.0 fallbacks below only satisfy
        // the nullable type and are not expected to be used.
        if (soldListing.coordinates != null) item {
            NestApp {
                // For the address, null and blank parts are removed, then the rest is joined with
                // ", ". For example, municipality "A" with a blank county gives just "A". A
                // missing housing form falls back to HousingFormGroup.OTHERS.
                SoldListingMap(
                    address = listOf(soldListing.municipality, soldListing.county).filter { it.isNotNullNorBlank() }.joinNotNull(", "),
                    coordinates = LatLng(soldListing.coordinates?.latitude ?: 0.0, soldListing.coordinates?.longitude ?: 0.0),
                    onMapClick = { onMapClick() },
                    housingFormGroup = soldListing.housingForm?.housingFormGroup ?: HousingFormGroup.OTHERS
                )
            }
        }

        // The section, including its heading, is skipped entirely when there are no similar
        // listings.
        if (soldListing.similarListings.isNotEmpty()) {
            item {
                NestTheme {
                    NestSectionHeading(
                        modifier = Modifier.fillMaxTorlenorContentWidth().padding(horizontal = NestTheme.size.horizontalPadding),
                        text = stringResource(StringR.string.similar_properties)
                    )
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // Card data is mapped one-to-one from similarListings, so a click's
                        // position indexes back into the source list to get the original model for
                        // tracking. Changing the mapping to filter or reorder items would send the
                        // wrong listing to analytics.
                        ListingCarousel(
                            soldListing.similarListings.map { it.toListingCardData() },
                            { item, position ->
                                ga4CardsTracker.trackListingClick(
                                    listing = soldListing.similarListings[position],
                                    position = position,
                                    card = ListingCardContext.SIMILAR_LISTINGS,
                                    clickType = ListingClickEvent.Recommendation.HasNoRecommendation,
                                    tracking = soldListing.trackingPage
                                )
                                // The click is tracked before the callback runs, so the event is
                                // sent even if the callback navigates away.
                                onListingCardClick(item.id)
                            },
                            null
                        )
                    }
                }
            }
        }

        // This mirrors the similar-listings section but uses similarSoldListings. Clicks are
        // reported with trackSoldListingClick under the SIMILAR_SALES context without a click
        // type, then routed to onSaleCardClick.
        if (soldListing.similarSoldListings.isNotEmpty()) {
            item {
                NestTheme {
                    NestSectionHeading(
                        modifier = Modifier.fillMaxTorlenorContentWidth().padding(horizontal = NestTheme.size.horizontalPadding),
                        text = stringResource(StringR.string.similar_sold_properties)
                    )
                    // The position again indexes similarSoldListings, which relies on the mapped
                    // card list keeping the same order and size.
                    ListingCarousel(
                        soldListing.similarSoldListings.map { it.toListingCardData() },
                        { item, position ->
                            ga4CardsTracker.trackSoldListingClick(
                                listing = soldListing.similarSoldListings[position],
                                position = position,
                                card = ListingCardContext.SIMILAR_SALES,
                                tracking = soldListing.trackingPage
                            )
                            onSaleCardClick(item.id)
                        },
                        null
                    )
                }
            }
        }
    }
}

/**
 * The preview renders the screen inside TorlenorApp3 using previewSoldListing, zero padding, a
 * starting gallery index of 0 and no-op callbacks.
 */
@ThemesPreviewLong
@Composable
fun SoldListingPreview() {
    TorlenorApp3 {
        SoldListing(
            soldListing = previewSoldListing,
            padding = PaddingValues(),
            initialGalleryScrollIndex = 0,
            onImageClick = {},
            onBrokerClick = {},
            onBrokerAgencyClick = {},
            onCallClick = {},
            onSmsClick = {},
            onFormClick = {},
            onBrokerAgencyCallClick = {},
            onBrokerAgencyFormClick = {},
            onMapClick = {},
            onFloorPlanClick = {},
            onListingCardClick = {},
            onSaleCardClick = {},
            onImageRightsInfo = {},
            onServicesCostInfoClick = {}
        )
    }
}

/**
 * A null soldListing still shows the bar with its back action. Only the share button depends on
 * the listing.
 */
@Composable
fun SoldListingToolbar(onBackPressed: () -> Unit, onShare: () -> Unit, soldListing: listingmodel.SoldListing?) {
    TorlenorTopAppBar(null, onBackPressed) {
        // The share action is offered only once a listing is available, since there is otherwise
        // nothing to share.
        if (soldListing != null) {
            IconButton(
                onClick = onShare,
                content = { ShareIcon(modifier = Modifier) }
            )
        }
    }
}
