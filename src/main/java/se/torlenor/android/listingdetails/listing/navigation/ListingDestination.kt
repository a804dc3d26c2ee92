package se.torlenor.android.listingdetails.listing.navigation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import se.torlenor.android.listingdetails.listing.ListingViewModel
import se.torlenor.android.listingdetails.listing.tracking.rememberListingTracker
import se.torlenor.android.listingdetails.listing.ui.LegacyListingToolbar
import se.torlenor.android.listingdetails.listing.ui.ListingToolbar
import unnamed.ListingDetailsDomain
import unnamed.ListingTracker
import unnamed.LocalAppConfig
import unnamed.Result

/**
 * Renders the listing's top bar and hands the scaffold's inner padding to content. A toolbar is
 * shown only for Result.Success; every other state leaves topBar empty.
 */
@Composable
internal fun ListingScreen(
    listingDetails: Result<ListingViewModel.ListingData>,
    sharedTransitionScope: SharedTransitionScope?,
    onClickBack: () -> Unit,
    onClickShare: (ListingDetailsDomain, ListingTracker) -> Unit,
    onClickSave: (ListingDetailsDomain) -> Unit,
    onClickMore: (ListingDetailsDomain) -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    // While no toolbar is shown, innerPadding carries no top-bar height, so content should apply
    // it rather than assume a fixed offset.
    Scaffold(
        topBar = {
            if (listingDetails is Result.Success) {
                val data = listingDetails.data
                val listing = data.listing
                // Remembered per listingId, so a new listing gets a fresh tracker. The same
                // instance is passed to every share callback for that listing.
                val tracker = rememberListingTracker(LocalAppConfig.current, listing.listingId)
                Column {
                    // This flag picks between the animated toolbar and the legacy one. Only the
                    // animated branch reacts to shared-element transitions and offers the More
                    // action.
                    if (data.isFeatureSupported) {
                        // The toolbar stays hidden while a shared element transition is running.
                        AnimatedVisibility(
                            visible = sharedTransitionScope == null || !sharedTransitionScope.isTransitionActive,
                            enter = fadeIn(animationSpec = tween()),
                            exit = fadeOut(animationSpec = tween()),
                        ) {
                            // The callbacks capture listing and tracker from this composition. A
                            // later Success with different data recomposes them with the new
                            // values.
                            ListingToolbar(
                                listingData = data,
                                onClickBack = onClickBack,
                                onClickShare = { onClickShare(listing, tracker) },
                                onClickSave = { onClickSave(listing) },
                                onClickMore = { onClickMore(listing) },
                            )
                        }
                    } else {
                        // Arguments are positional, so their order (back, share, save, listing)
                        // must match the legacy toolbar's parameters. No onClickMore is passed
                        // here.
                        LegacyListingToolbar(
                            onClickBack,
                            { onClickShare(listing, tracker) },
                            { onClickSave(listing) },
                            listing,
                        )
                    }
                }
            }
        },
    ) { innerPadding ->
        content(innerPadding)
    }
}

/**
 * Setting isFeatureSupported to false makes this preview render the legacy toolbar. The null
 * sharedTransitionScope means no transition can hide anything.
 */
@Composable
private fun ListingScreenPreview() {
    PreviewTheme {
        val listingPage = ListingViewModel.ListingPage(
            id = 133252445,
            answer1 = ListingAnswer(id = 1, title = "We cannot provide this information", subtitle = "Question us directly"),
            answer2 = ListingAnswer(id = 2, title = "We cannot provide this information", subtitle = "Question us directly"),
            question = ListingQuestions(id = 156295127, title = "Which month can I get possession?"),
            expectedDownPaymentPages = PagesListing(slug = PagedListing.expected_down_payments_tracking_slug),
            expectedLoanPages = PagesListing(slug = PagedListing.expected_loan_tracking_slug),
            expectedLoanToGetPages = PagesListing(slug = PagedListing.expected_loan_to_get_tracking_slug),
            monthlyFeePages = PagesListing(slug = PagedListing.expected_monthly_fee_tracking_slug),
            monthlyCostPages = PagesListing(slug = PagedListing.expected_management_costs_tracking_slug),
            address = "Exempelgatan 1",
        )
        // Optional fields are null or empty so the preview depends only on the address, images,
        // price and type shown here.
        val previewListingDetails = ListingDetailsDomain(
            address = ListingAddressDomain(
                streetAddress = "Kungligt slott",
                administrativeArea = "Stockholm"
            ),
            bodyText = null,
            deviation = null,
            housingCooperative = null,
            listingId = 123456789,
            numberOfBaths = 2,
            isHqBrandingEnabled = false,
            isTranslated = false,
            listingImages = listOf(
                ListingImageDomain(
                    bytes = NewApiImageType(
                        aspectRatio = 1.81,
                        url = "https://picsum.photos/id/96" +
                                "/900" +
                                "/660"
                    ),
                    isVisible = false
                )
            ),
            listingMetaData = ListingMetadata(
                origin = "Exempelmäklaren"
            ),
            listingPrice = null,
            listingStatusLabel = ListingStatusLabel.Active,
            lotSize = null,
            listPrice = 125000000,
            listingRooms = null,
            listingUrl = "",
            lxLocation = null,
            listingSqrMeterPrice = null,
            listingType = ListingType.PromotedListing,
            loanToGet = null,
            monthlyCost = null,
            monthlyPayment = null,
            objectPage = null,
            objectPeriod = null,
            objectType = "Villa",
            organization = null,
            pricePerSquaredMeter = null,
            listingPageDomain = listingPage,
            showEmailQuestionSection = false,
            similarListings = listOf(),
            tag = "tag",
            verifiedPages = ListingVerificationDomain(DdbVerificationStatus.ALL_CLEAR, true),
            zipMosaicPages = listOf()
        )
        ListingScreen(
            listingDetails = Result.Success(ListingViewModel.ListingData(
                allowedListingQuestionsDomain = ListingViewModel.AllowedListingQuestionsDomain(
                    displayMessageCardHeader = false, displayMessageCardWarningText = false
                ),
                isFeatureSupported = false,
                listing = previewListingDetails,
                messageCardContent = "messageCardContent",
            )),
            sharedTransitionScope = null,
            onClickBack = {},
            onClickShare = { _, _ -> },
            onClickSave = {},
            onClickMore = {},
            content = {},
        )
    }
}
