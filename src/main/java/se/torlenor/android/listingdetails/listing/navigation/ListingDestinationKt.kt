/*
 * Builds the listing-details destination and the private handlers that turn listing-screen events
 * into tracking calls, bottom sheets, URI opens and navigation callbacks.
 * ListingDestinationContent gets a ListingViewModel and a FollowSellingPriceViewModel from Hilt,
 * collects their flows as Compose state, and passes that state and a long positional list of
 * callbacks into ListingScreen. The ListingScreen_lambda_59_* functions keep no state of their
 * own: trackers, callbacks and the current ListingUiState come in as parameters. Most of them log
 * to a tracker and then act, but some act first and log second. BrokerStickyBarSlot and
 * ListingSnackbarHost are small composables for the sticky broker bar and the toast host.
 */
package se.torlenor.android.listingdetails.listing.navigation

import androidx.compose.material3.SnackbarHostState
import com.google.android.gms.maps.model.LatLng
import se.torlenor.android.account.login.tracking.AuthenticationOrigin
import se.torlenor.android.collections.analytics.SaveListingAnalyticsContext
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.ga4.model.toJsonString
import se.torlenor.android.common.analytics.model.BrokerContactOrigin
import se.torlenor.android.common.analytics.model.ListingCardContext
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.OpenHouse
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.listingdetails.listing.ListingQuickActionsData
import se.torlenor.android.listingdetails.listing.ListingType
import se.torlenor.android.listingdetails.listing.ListingViewModel
import se.torlenor.android.listingdetails.listing.phoneNumber
import se.torlenor.android.listingdetails.listing.ui.InfoTableState
import se.torlenor.android.listingdetails.listing.ui.TeaserListingCardState
import se.torlenor.android.listingdetails.listing.ui.bottomsheet.AllaBrfBottomSheet
import se.torlenor.android.listingdetails.listing.ui.bottomsheet.BottomSheetItem
import se.torlenor.android.listingdetails.listing.ui.bottomsheet.SummarySheetContent
import se.torlenor.android.ui.components.listingcard.ListingCardData
import unnamed.Article
import unnamed.BankLinkTracker
import unnamed.BiddingLinkTracker
import unnamed.BrfData
import unnamed.BrokerContactTracker2
import unnamed.CardsTracker
import unnamed.DelegatedState
import unnamed.District
import unnamed.HasCoroutineContext
import unnamed.HousingCooperative2
import unnamed.ListingBrokerAgencyUSPTracker
import unnamed.ListingHousingForm
import unnamed.ListingImageGalleryTracker
import unnamed.ListingLike
import unnamed.ListingMapTracker
import unnamed.ListingPartnerLinkTracker
import unnamed.ListingTracker
import unnamed.ProjectUnitTracker
import unnamed.RecommendationState
import unnamed.RegularUnitItem
import unnamed.Result as Result3
import unnamed.ResultHolder
import unnamed.TeaserListing
import androidx.compose.ui.platform.UriHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import se.torlenor.android.listingdetails.listing.tracking.rememberListingBrokerContactTracker
import se.torlenor.android.listingdetails.listing.viewmodel.FollowSellingPriceViewModel
import se.torlenor.android.ui.components.broker.BrokerStickyBarSection
import unnamed.AbstractBase
import unnamed.ListingBrokerContactOrigin
import unnamed.LocalAppConfig
import unnamed.NestToast

/**
 * Calls selectDefaultTab and nothing else, so it fits a slot that expects a no-argument callback.
 */
private fun ListingScreen_lambda_59_0(selectDefaultTab: () -> Unit): Unit {
    selectDefaultTab()
}

// Dispatches a tapped quick action of the listing screen.
private fun ListingScreen_lambda_59_1(
        brokerContactTracker: BrokerContactTracker2,
        onUnwatchSellingPrice: (String) -> Unit,
        listingUiState: ListingViewModel.ListingUiState,
        onShowSellingPriceForm: (ListingLike) -> Unit,
        showBottomSheet: (SummarySheetContent) -> Unit,
        uiState: Result3,
        showBottomSheetError: (String) -> Unit,
        showBottomSheetMessage: (String) -> Unit,
        onContactBroker: (ListingLike) -> Unit,
        onShareListing: (String, String, String, String?, String?, ListingOrSoldPage) -> Unit,
        listingTracker: ListingTracker,
        selectDefaultTab: () -> Unit,
        onReportError: (Image) -> Unit,
        launchCustomTab: (String, Int) -> Unit,
        menuListener: (String) -> Unit,
        onOpenReport: (String) -> Unit,
        createLoginFlow: (AuthenticationOrigin, () -> Unit, () -> Unit) -> Unit,
        coroutineScope: HasCoroutineContext,
        snackBarHostState: SnackbarHostState,
        messageNetworkError: String,
        onFollowSellingPrice: (String) -> Unit,
        action: ListingQuickActionsData.QuickActionItem
): Unit {
    
    // The quick action item picks the branch. Only WatchSellingPrice and Restyle open bottom
    // sheets, and only Restyle and Report log to listingTracker here.
    when (action) {
        is ListingQuickActionsData.WatchSellingPrice -> {
            // Logged before isWatching is checked, so the form-shown event fires on both the
            // unwatch path and the watch path.
            brokerContactTracker.trackFormShown(BrokerContactOrigin.ListingBrokerContactOrigin.WATCH_SELLING_PRICE)
            if (action.isWatching)
                onUnwatchSellingPrice(listingUiState.listing.listingId)
            else {
                onShowSellingPriceForm(listingUiState.listing)
                // The sheet's details and address come from the Success data of uiState, not from
                // listingUiState. uiState must therefore be a Result3.Success that holds a
                // ListingUiState whenever a user starts watching.
                val successState = uiState as Result3.Success<*>
                // The FollowSellingPrice sheet gets error and message reporters, a login callback,
                // and a submit callback that takes the chosen address and whether alternative
                // addresses were shown.
                showBottomSheet(SummarySheetContent.FollowSellingPrice(
                        (successState.data as ListingViewModel.ListingUiState).listing.details,
                        showBottomSheetError,
                        showBottomSheetMessage,
                        {
                            // The login callback starts a login flow with the
                            // WATCH_SELLING_PRICE_FORM origin. Its first callback does nothing,
                            // and its second callback shows the network-error snackbar.
                            ListingScreen_lambda_59_1_0_0(
                                    createLoginFlow,
                                    coroutineScope,
                                    snackBarHostState,
                                    messageNetworkError
                            )
                        },
                        { address: String, showAltAddresses: Boolean ->
                            ListingScreen_lambda_59_1_0_1(
                                    brokerContactTracker,
                                    onFollowSellingPrice,
                                    address,
                                    showAltAddresses
                            )
                        },
                        (successState.data as ListingViewModel.ListingUiState).listing.address
                ))
            }
            
        }
        // The whole listing is passed on, and no broker-contact tracking happens on this path.
        ListingQuickActionsData.ContactBroker ->
            onContactBroker(listingUiState.listing)
        // The arguments follow onShareListing's order: id, title, living area, address2, slug,
        // page. The first three are all Strings and the next two are both nullable Strings, so
        // swapping two of them would still compile.
        ListingQuickActionsData.Share -> {
            val listing = listingUiState.listing
            onShareListing(
                    listing.listingId,
                    listing.title,
                    listing.livingArea,
                    listing.address2,
                    listing.slug,
                    listing.listingPage
            )
        }
        is ListingQuickActionsData.Restyle -> {
            listingTracker.trackRestyleClick()
            // Images with an empty url are left out of the sheet. For example, three images of
            // which one has an empty url give two propertyImages.
            val sellerImages = listingUiState.listing.images.filter({ it.url.isNotEmpty() })
            // Closing the restyle sheet goes back to the default tab. Splash and badge taps go
            // straight to listingTracker through method references.
            showBottomSheet(SummarySheetContent.Restyle(
                    propertyImages = sellerImages,
                    restyledImage = listingUiState.restyleState.restyledImage,
                    restyledOriginalImage = listingUiState.restyleState.restyledOriginalImage,
                    onClickClose = selectDefaultTab,
                    onReportError = onReportError,
                    launchCustomTab = launchCustomTab,
                    onSplashClick = listingTracker::trackRestyleSplashClick,
                    onRestyleClick = listingTracker::trackRestyleBadgeClick
            ))
        }
        is ListingQuickActionsData.ExternalLink ->
            menuListener(action.url)
        is ListingQuickActionsData.BrokerLink ->
            menuListener(action.url)
        is ListingQuickActionsData.Report -> {
            // The click is tracked before the report URL is opened.
            listingTracker.trackReportClick()
            onOpenReport(action.url)
        }
    }
}
/**
 * Starts login for the watch-selling-price form and supplies the two follow-up callbacks that
 * createLoginFlow expects.
 */
private fun ListingScreen_lambda_59_1_0_0(
        createLoginFlow: (AuthenticationOrigin, () -> Unit, () -> Unit) -> Unit,
        coroutineScope: HasCoroutineContext,
        snackBarHostState: SnackbarHostState,
        messageNetworkError: String
): Unit = createLoginFlow(
        AuthenticationOrigin.WATCH_SELLING_PRICE_FORM,
        { ListingScreen_lambda_59_1_0_0_0() },
        { ListingScreen_lambda_59_1_0_0_1(coroutineScope, snackBarHostState, messageNetworkError) }
)
/**
 * Login success needs no extra step from this handler.
 */
private fun ListingScreen_lambda_59_1_0_0_0(): Unit = Unit
/**
 * The login flow's second callback lands here. It shows messageNetworkError on snackBarHostState,
 * using coroutineScope to do so.
 */
private fun ListingScreen_lambda_59_1_0_0_1(
        coroutineScope: HasCoroutineContext,
        snackBarHostState: SnackbarHostState,
        messageNetworkError: String
): Unit = ListingScreen_showErrorMessage(coroutineScope, snackBarHostState, messageNetworkError)
/**
 * Runs when the follow-selling-price form is submitted.
 */
private fun ListingScreen_lambda_59_1_0_1(
        brokerContactTracker: BrokerContactTracker2,
        onFollowSellingPrice: (String) -> Unit,
        address: String,
        showAltAddresses: Boolean
): Unit {
    // The send is recorded with showAltAddresses before the address is handed to
    // onFollowSellingPrice, so tracking happens even if following later fails.
    brokerContactTracker.trackFormSent(
            BrokerContactOrigin.ListingBrokerContactOrigin.WATCH_SELLING_PRICE,
            showAltAddresses
    )
    onFollowSellingPrice(address)
}
/**
 * Opens the bank link before tracking it, passing the bank name and the loan-purpose flag to the
 * tracker.
 */
private fun ListingScreen_lambda_59_10(
        uriHandler: UriHandler,
        bankLinkTracker: BankLinkTracker,
        linkUrl: String,
        bankName: String,
        loanPurpose: Boolean
): Unit {
    uriHandler.openUri(linkUrl)
    bankLinkTracker.trackLinkClick(linkUrl, bankName, loanPurpose)
}
/**
 * Tracks the agency USP link with its title and list position, then opens it.
 */
private fun ListingScreen_lambda_59_11(
        uspTracker: ListingBrokerAgencyUSPTracker,
        uriHandler: UriHandler,
        linkUrl: String,
        title: String,
        position: Int
): Unit {
    uspTracker.trackLinkClick(linkUrl, title, position)
    uriHandler.openUri(linkUrl)
}
/**
 * The open house is handed to onClick first and tracked afterwards.
 */
private fun ListingScreen_lambda_59_12(
        onClick: (OpenHouse) -> Unit,
        listingTracker: ListingTracker,
        openHouse: OpenHouse
): Unit {
    onClick(openHouse)
    listingTracker.trackOpenHouseClick()
}
/**
 * Tracks the bidding link, then opens the same URL.
 */
private fun ListingScreen_lambda_59_13(
        biddingLinkTracker: BiddingLinkTracker,
        uriHandler: UriHandler,
        buttonUrl: String
): Unit {
    biddingLinkTracker.trackLinkClick(buttonUrl)
    uriHandler.openUri(buttonUrl)
}
private fun ListingScreen_lambda_59_14(
        onClick: (String) -> Unit,
        projectId: String
): Unit = onClick(projectId)
/**
 * Adds the LISTING analytics context and the current page. The requiresLogin and saveListing
 * values are passed through unchanged as the two nullable Booleans.
 */
private fun ListingScreen_lambda_59_15(
        onSaveListing: (String, Boolean?, Boolean?, SaveListingAnalyticsContext, ListingOrSoldPage) -> Unit,
        listingUiState: ListingViewModel.ListingUiState,
        listingId: String,
        requiresLogin: Boolean,
        saveListing: Boolean
): Unit = onSaveListing(listingId, requiresLogin, saveListing, SaveListingAnalyticsContext.LISTING, listingUiState.listing.listingPage)
/**
 * Does nothing when no info table state exists. Otherwise the sheet is shown first and the tap is
 * tracked after.
 */
private fun ListingScreen_lambda_59_16(
        infoTableState: InfoTableState?,
        showBottomSheet: (BottomSheetItem) -> Unit,
        listingTracker: ListingTracker
): Unit {
    if (infoTableState != null) {
        showBottomSheet(BottomSheetItem.InfoTable(infoTableState))
        listingTracker.trackInfoTableClick()
    }
}
private fun ListingScreen_lambda_59_17(
        onClick: (ListingLike) -> Unit,
        listingUiState: ListingViewModel.ListingUiState
): Unit = onClick(listingUiState.listing)
/**
 * Tracks the map tap, then forwards the tapped coordinate.
 */
private fun ListingScreen_lambda_59_18(
        mapTracker: ListingMapTracker,
        onMapClick: (LatLng) -> Unit,
        coordinate: LatLng
): Unit {
    mapTracker.trackMapClick()
    onMapClick(coordinate)
}
private fun ListingScreen_lambda_59_19(selectDefaultTab: () -> Unit): Unit {
    selectDefaultTab()
}
/**
 * Only tracks the show-more tap. Expanding the content is not handled here.
 */
private fun ListingScreen_lambda_59_2(
        listingTracker: ListingTracker
): Unit = listingTracker.trackShowMoreClick()
/**
 * Passes homepageUrl straight to openUri, so it must be a non-null String. The label goes only to
 * the tracker.
 */
private fun ListingScreen_lambda_59_20(
        partnerLinkTracker: ListingPartnerLinkTracker,
        uriHandler: UriHandler,
        label: String,
        housingCooperative: HousingCooperative2
): Unit {
    partnerLinkTracker.trackHomepageClick(housingCooperative.homepageUrl, label)
    uriHandler.openUri(housingCooperative.homepageUrl)
}
/**
 * Handles documentsUrl the same way as the homepage link: track first, then open.
 */
private fun ListingScreen_lambda_59_21(
        partnerLinkTracker: ListingPartnerLinkTracker,
        uriHandler: UriHandler,
        label: String,
        housingCooperative: HousingCooperative2
): Unit {
    partnerLinkTracker.trackDocumentsClick(housingCooperative.documentsUrl, label)
    uriHandler.openUri(housingCooperative.documentsUrl)
}
/**
 * partnerUrl is optional. When it is null, nothing is tracked or opened.
 */
private fun ListingScreen_lambda_59_22(
        partnerLinkTracker: ListingPartnerLinkTracker,
        uriHandler: UriHandler,
        label: String,
        housingCooperative: HousingCooperative2
): Unit {
    housingCooperative.partnerUrl?.let({ partnerUrl ->
        partnerLinkTracker.trackPartnerClick(partnerUrl, label)
        uriHandler.openUri(partnerUrl)
    })
}
/**
 * Opens the pam url only when both pam and its url are present. This link is not tracked.
 */
private fun ListingScreen_lambda_59_23(
        uriHandler: UriHandler,
        housingCooperative: HousingCooperative2
): Unit {
    val pamUrl = housingCooperative.pam?.url
    if (pamUrl != null) {
        uriHandler.openUri(pamUrl)
    }
}
/**
 * Opens the AllaBrf status-info sheet.
 */
private fun ListingScreen_lambda_59_24(showBottomSheet: (AllaBrfBottomSheet) -> Unit): Unit = showBottomSheet(AllaBrfBottomSheet.AllaBrfStatusInfo)
/**
 * Opens the AllaBrf ownership-status sheet.
 */
private fun ListingScreen_lambda_59_25(showBottomSheet: (AllaBrfBottomSheet) -> Unit): Unit = showBottomSheet(AllaBrfBottomSheet.AllaBrfOwnershipStatus)
/**
 * The flag chooses between the rating variant and the plain highlighted variant of the AllaBrf
 * plus sheet.
 */
private fun ListingScreen_lambda_59_26(
        showBottomSheet: (AllaBrfBottomSheet) -> Unit,
        isHighlightedRating: Boolean
): Unit {
    if (isHighlightedRating) showBottomSheet(AllaBrfBottomSheet.AllaBrfPlusHighlightedRating) else {
        showBottomSheet(AllaBrfBottomSheet.AllaBrfPlusHighlighted)
    }
}
/**
 * Opens the AllaBrf economy sheet.
 */
private fun ListingScreen_lambda_59_27(showBottomSheet: (AllaBrfBottomSheet) -> Unit): Unit = showBottomSheet(AllaBrfBottomSheet.AllaBrfEconomy)
/**
 * Opens the AllaBrf report-error sheet.
 */
private fun ListingScreen_lambda_59_28(showBottomSheet: (AllaBrfBottomSheet) -> Unit): Unit = showBottomSheet(AllaBrfBottomSheet.AllaBrfReportError)
/**
 * Opens the association documentation URL with no tracking.
 */
private fun ListingScreen_lambda_59_29(
        uriHandler: UriHandler,
        associationAllaBrfDocumentationUrl: String
): Unit = uriHandler.openUri(associationAllaBrfDocumentationUrl)
/**
 * Opens the ecology bottom sheet.
 */
private fun ListingScreen_lambda_59_3(showBottomSheet: (BottomSheetItem) -> Unit): Unit = showBottomSheet(BottomSheetItem.Ecology)
/**
 * `== true` turns a missing summary or flag into false. A null summary gives PureAssociation(name,
 * false).
 */
private fun ListingScreen_lambda_59_30(
        showBottomSheet: (BottomSheetItem) -> Unit,
        brfDataUiState: BrfData
): Unit = showBottomSheet(BottomSheetItem.PureAssociation(
        brfDataUiState.name,
        brfDataUiState.summary?.isPureAssociation == true
))
/**
 * Uses the same null-to-false rule as the pure-association sheet, applied to hasAllaBrfPlus.
 */
private fun ListingScreen_lambda_59_31(
        showBottomSheet: (BottomSheetItem) -> Unit,
        brfDataUiState: BrfData
): Unit = showBottomSheet(BottomSheetItem.AllaBrfPlus(
        brfDataUiState.name,
        brfDataUiState.summary?.hasAllaBrfPlus == true
))
/**
 * The listing page is passed as the JSON string from toJsonString, not as the object.
 */
private fun ListingScreen_lambda_59_32(
        onClick: (String, String) -> Unit,
        listingUiState: ListingViewModel.ListingUiState
): Unit = onClick(listingUiState.listing.listingId, listingUiState.listing.listingPage.toJsonString())
/**
 * Forwards the tapped image index and the listing, with the Boolean always false on this path.
 */
private fun ListingScreen_lambda_59_33(
        onImageClick: (Int, ListingLike, Boolean) -> Unit,
        listingUiState: ListingViewModel.ListingUiState,
        clickedImageIndex: Int
): Unit = onImageClick(clickedImageIndex, listingUiState.listing, false)
/**
 * uriHandler here is a plain (String) -> Unit function, not a Compose UriHandler.
 */
private fun ListingScreen_lambda_59_34(
        uriHandler: (String) -> Unit,
        url: String
): Unit = uriHandler(url)
/**
 * The same IMAGE_GALLERY_HQ_PROMO origin goes to both the tracker and onContactBroker, so the
 * logged origin and the contact origin match.
 */
private fun ListingScreen_lambda_59_35(
        brokerContactTracker: BrokerContactTracker2,
        onContactBroker: (String, ListingOrSoldPage, BrokerContactOrigin.ListingBrokerContactOrigin) -> Unit,
        listingUiState: ListingViewModel.ListingUiState
): Unit {
    brokerContactTracker.trackContactClick(BrokerContactOrigin.ListingBrokerContactOrigin.IMAGE_GALLERY_HQ_PROMO)
    onContactBroker(listingUiState.listing.listingId, listingUiState.listing.listingPage, BrokerContactOrigin.ListingBrokerContactOrigin.IMAGE_GALLERY_HQ_PROMO)
}
/**
 * Each image change is reported as the same event, with no image position attached.
 */
private fun ListingScreen_lambda_59_36(
        galleryTracker: ListingImageGalleryTracker,
        index: Int
): Unit = galleryTracker.trackImageChanged()
/**
 * Tracks closing of the image gallery.
 */
private fun ListingScreen_lambda_59_37(galleryTracker: ListingImageGalleryTracker): Unit = galleryTracker.trackGalleryClosed()
/**
 * Tries three targets in order. A known district opens housing-form info. Otherwise a non-null,
 * non-empty property manual URL goes to its handler. Otherwise municipalityCode, which may be
 * null, goes to uriHandler. For example, district null with manual URL "" falls through to
 * municipalityCode.
 */
private fun ListingScreen_lambda_59_38(
        openHousingFormInfo: (District, ListingHousingForm) -> Unit,
        propertyManualUrlHandler: (String?) -> Unit,
        uriHandler: (String?) -> Unit,
        district: District?,
        propertyManualUrl: String?,
        housingForm: ListingHousingForm,
        municipalityCode: String?
): Unit {
    if (district != null) {
        openHousingFormInfo(district, housingForm)
    } else
        if (propertyManualUrl.isNotNullNorEmpty())
            propertyManualUrlHandler(propertyManualUrl)
        else
            uriHandler(municipalityCode)
}
/**
 * Tracks the link before opening it through the function-typed uriHandler.
 */
private fun ListingScreen_lambda_59_39(
        listingTracker: ListingTracker,
        uriHandler: (String) -> Unit,
        link: String
): Unit {
    listingTracker.trackLinkClick(link)
    uriHandler(link)
}
/**
 * Passes the open-houses state holder to ListingScreen_lambda_20 together with true.
 */
private fun ListingScreen_lambda_59_4(shouldShowOpenHouses: DelegatedState<Boolean>): Unit = ListingScreen_lambda_20(shouldShowOpenHouses, true)
/**
 * The nullable booking URL is forwarded without a null check. uriHandler accepts String?.
 */
private fun ListingScreen_lambda_59_40(
        uriHandler: (String?) -> Unit,
        viewingsBookingElementUrl: String?
): Unit = uriHandler(viewingsBookingElementUrl)
/**
 * Like the booking handler, forwards a possibly-null construction URL unchanged.
 */
private fun ListingScreen_lambda_59_41(
        uriHandler: (String?) -> Unit,
        constructionUrl: String?
): Unit = uriHandler(constructionUrl)
/**
 * Reports that a project unit became visible, with its position in the list.
 */
private fun ListingScreen_lambda_59_42(
        unitTracker: ProjectUnitTracker,
        unit: RegularUnitItem,
        unitIndex: Int
): Unit = unitTracker.trackUnitShown(unit, unitIndex)
/**
 * Units without a linkUrl produce neither a tracking event nor a URI open.
 */
private fun ListingScreen_lambda_59_43(
        unitTracker: ProjectUnitTracker,
        uriHandler: UriHandler,
        unit: RegularUnitItem,
        unitIndex: Int
): Unit {
    unit.linkUrl?.let({ linkUrl ->
        unitTracker.trackUnitLinkClick(unit, linkUrl, unitIndex)
        uriHandler.openUri(linkUrl)
    })
}
/**
 * Tracks the unit click, then shares the unit rather than the parent listing. The unit's
 * municipality fills the slot that the Share quick action fills with address2, and the page is
 * still the parent listing's page.
 */
private fun ListingScreen_lambda_59_44(
        unitTracker: ProjectUnitTracker,
        onShareListing: (String, String, String, String?, String?, ListingOrSoldPage) -> Unit,
        listingUiState: ListingViewModel.ListingUiState,
        unit: RegularUnitItem,
        unitIndex: Int
): Unit {
    unitTracker.trackUnitClick(unit, unitIndex)
    onShareListing(unit.listingId, unit.title, unit.livingArea, unit.municipality, unit.slug, listingUiState.listing.listingPage)
}
/**
 * Matches the teaser by id for telemetry but navigates by listingId, so the two ids serve
 * different purposes. For example, five teasers with the selected one third gives
 * trackTeaserClick(id, 5, 2).
 */
private fun ListingScreen_lambda_59_46(
        listingUiState: ListingViewModel.ListingUiState,
        listingAppBarTelemetryTracker: ResultHolder,
        onSelectListing: (String) -> Unit,
        selectedTeaserListing: TeaserListing
): Unit {
    val items = listingUiState.teaserListingsDataState.items
    // -1 when the selected listing is not among the teasers
    val indexOfFirst = items.indexOfFirst({ item ->
        item.id == selectedTeaserListing.id
    })
    listingAppBarTelemetryTracker.trackTeaserClick(selectedTeaserListing.id, items.size, indexOfFirst)
    onSelectListing(selectedTeaserListing.listingId)
}
/**
 * Uses the same position lookup as the click handler, so a teaser that is not in items is reported
 * at index -1.
 */
private fun ListingScreen_lambda_59_47(
        listingUiState: ListingViewModel.ListingUiState,
        listingAppBarTelemetryTracker: ResultHolder,
        teaserListingState: TeaserListingCardState
): Unit {
    val items = listingUiState.teaserListingsDataState.items
    val indexOfFirst = items.indexOfFirst({ item ->
        item.id == teaserListingState.id
    })
    listingAppBarTelemetryTracker.trackTeaserShown(teaserListingState.id, items.size, indexOfFirst)
}
/**
 * Opens the article URL with no tracking.
 */
private fun ListingScreen_lambda_59_48(
        uriHandler: UriHandler,
        article: Article
): Unit = uriHandler.openUri(article.url)
/**
 * index must point to the same entry in similarSoldListingsDataState.items that produced data, and
 * that entry must be a SaleCard. The progress bar is keyed by data.id.
 */
private fun ListingScreen_lambda_59_49(
        cardTracker: CardsTracker,
        listingUiState: ListingViewModel.ListingUiState,
        showCardProgressBar: (String) -> Unit,
        data: ListingCardData,
        index: Int
): Unit {
    cardTracker.trackSaleCardClick(listingUiState.similarSoldListingsDataState.items[index] as SaleCard, index, ListingCardContext.SIMILAR_SALES, listingUiState.listing.listingPage)
    showCardProgressBar(data.id)
}
/**
 * Opens the button URL directly.
 */
private fun ListingScreen_lambda_59_5(
        uriHandler: UriHandler,
        buttonUrl: String
): Unit = uriHandler.openUri(buttonUrl)
/**
 * Works like the sold-card handler, but for similarListingsDataState, where entries must be
 * ListingCards. It always reports HasNoRecommendation.
 */
private fun ListingScreen_lambda_59_50(
        listingUiState: ListingViewModel.ListingUiState,
        cardTracker: CardsTracker,
        showCardProgressBar: (String) -> Unit,
        data: ListingCardData,
        index: Int
): Unit {
    cardTracker.trackListingCardClick(listingUiState.similarListingsDataState.items[index] as ListingCard, index, ListingCardContext.SIMILAR_LISTINGS, RecommendationState.HasNoRecommendation, listingUiState.listing.listingPage)
    showCardProgressBar(data.id)
}
/**
 * Cards without a listingId are ignored. A PROJECT listing reports PROJECT_SIMILAR_LISTING, any
 * other type reports SIMILAR_LISTING, and the third argument is always null.
 */
private fun ListingScreen_lambda_59_51(
        onSaveListing: (String, Boolean?, Boolean?, SaveListingAnalyticsContext, ListingOrSoldPage) -> Unit,
        listingUiState: ListingViewModel.ListingUiState,
        data: ListingCardData
): Unit {
    data.listingId?.let({ listingId ->
        val isSaved = data.isSaved
        val listingType = listingUiState.listingType
        val analyticsContext = when (listingType) {
            ListingType.PROJECT -> SaveListingAnalyticsContext.PROJECT_SIMILAR_LISTING
            else -> SaveListingAnalyticsContext.SIMILAR_LISTING
        }
        onSaveListing(listingId, isSaved, null, analyticsContext, listingUiState.listing.listingPage)
    })
}
/**
 * Requires uiState to be a Success holding a ListingUiState. Listings without a project do
 * nothing.
 */
private fun ListingScreen_lambda_59_52(
        uiState: Result3,
        showProjectDetails: (String) -> Unit
): Unit {
    val projectId = ((uiState as Result3.Success<*>).data as ListingViewModel.ListingUiState).listing.details.project?.id
    if (projectId != null) {
        showProjectDetails(projectId)
    }
}
/**
 * Uses the same unwrapping as the project handler. The callback runs only when the listing's
 * company has an id.
 */
private fun ListingScreen_lambda_59_53(
        uiState: Result3,
        onClick: (String) -> Unit
): Unit {
    val companyId = ((uiState as Result3.Success<*>).data as ListingViewModel.ListingUiState).listing.details.company?.id
    if (companyId != null) {
        onClick(companyId)
    }
}
/**
 * The phone tap is tracked with brokerContactOrigin. The number passed to onCallBroker comes from
 * the listing details' phoneNumber().
 */
private fun ListingScreen_lambda_59_54(
        brokerContactTracker: BrokerContactTracker2,
        brokerContactOrigin: BrokerContactOrigin.ListingBrokerContactOrigin,
        onCallBroker: (String?) -> Unit,
        listingUiState: ListingViewModel.ListingUiState,
        soldBrokerContactOrigin: BrokerContactOrigin.SoldListingBrokerContactOrigin
): Unit {
    brokerContactTracker.trackPhoneClick(brokerContactOrigin)
    onCallBroker(listingUiState.listing.details.phoneNumber())
}

/** Sticky broker contact bar, shown only for a loaded listing whose broker contact is visible. */
@Composable
private fun BrokerStickyBarSlot(
    result: Result3<ListingViewModel.ListingUiState, AbstractBase>,
    onNavigateToAgencyPage: (ListingLike, BrokerContactTracker2, String) -> Unit,
) {
  // Loading and error results show no bar.
  when (result) {
    is Result3.Success -> {
      val listing = result.model.listing
      val brokerContact = listing.contactInfo.broker
      // `== true` hides the bar both when no broker exists and when the broker is not visible.
      if (brokerContact?.isVisible == true) {
        val config = LocalAppConfig.current
        // The tracker is remembered against the app config and this listing's page.
        val tracker = rememberListingBrokerContactTracker(config, listing.listingPage)
        // Missing agency, broker name or broker title fall back to empty text instead of hiding
        // the bar.
        val headline = listing.contactInfo.agency?.name ?: ""
        val brokerName = listing.contactInfo.broker?.name ?: ""
        val brokerTitle = listing.contactInfo.broker?.title ?: ""

        BrokerStickyBarSection(
            headline,
            brokerName,
            brokerTitle,
            { onNavigateToAgencyPage.invoke(listing, tracker, ListingBrokerContactOrigin.LISTING_PAGE.toString()) },
            listing.listingPage,
        )
      }
    }
    else -> {}
  }
}

/**
 * Connects the two view models to ListingScreen. It collects their state, wraps view-model events
 * into callbacks, and passes the outer navigation callbacks through, in some cases after notifying
 * a view model first.
 */
@Composable
internal fun ListingDestinationContent(
    onNavigateDetailedSearch: (String?) -> Unit,
    onNavigateToSimilarListing: (String, String, Boolean) -> Unit,
    onNavigateToListing: (String, Boolean) -> Unit,
    onNavigateUp: () -> Unit,
    onNavigateToAreaStatistics: (String, Boolean) -> Unit,
    onNavigateToBrf: (String) -> Unit,
    onNavigateToCarousel: (String, List<String>, Int, Boolean, String?, Boolean) -> Unit,
    onNavigateToCallToAction: (String) -> Unit,
    onNavigateToAgency: (String, String?) -> Unit,
    onNavigateToDescription: (String, String, String) -> Unit,
    onNavigateToComparableSoldPrices: (String) -> Unit,
    onNavigateToRegistrationPage: (String) -> Unit,
    onNavigateToSavedSearchesPage: (String) -> Unit,
    onNavigateUpdateFollowPriceDialog: (String) -> Unit,
    onNavigateToLogin: (AuthenticationOrigin, () -> Unit, () -> Unit) -> Unit,
    onShowDetailedSearch: () -> Unit,
    onShowReportListingForm: (String) -> Unit,
    onNavigateToBooking: (String) -> Unit,
    onNavigateToImageGallery: (String, Int, Boolean) -> Unit,
    onNavigateToFloorPlans: (String, Int, Boolean) -> Unit,
    onNavigateToVideo: (String, Int, Boolean) -> Unit,
    onShareListing: (String) -> Unit,
    onNavigateToHome: () -> Unit,
    onSaveListingClicked: (String, Boolean, Boolean?, SaveListingAnalyticsContext) -> Unit,
    onShowSnackbar: (String) -> Unit,
) {
  // hiltViewModel scopes both view models to the current ViewModelStoreOwner, so they survive
  // recomposition.
  val listingViewModel = hiltViewModel<ListingViewModel>()
  val listingFollowSellingPriceViewModel = hiltViewModel<FollowSellingPriceViewModel>()

  // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and keeps
  // the last value.
  val isUserLoggedIn by listingViewModel.isUserLoggedIn.collectAsStateWithLifecycle()
  val listingUiState by listingViewModel.listingUiState.collectAsStateWithLifecycle()
  val shouldShowNotificationsDialog by listingViewModel.showNotificationsDialog.collectAsStateWithLifecycle()
  val shouldShowSoldTimelineAnnouncement by listingViewModel.showSoldTimelineAnnouncement.collectAsStateWithLifecycle()
  val contactFormUiState by listingFollowSellingPriceViewModel.contactFormUiState.collectAsStateWithLifecycle()
  val contactFormState by listingFollowSellingPriceViewModel.contactFormState.collectAsStateWithLifecycle()
  val isPhoneNumberAvailable by
      listingFollowSellingPriceViewModel.isPhoneNumberAvailableOnUserAccount
          .collectAsStateWithLifecycle()

  // These two values are read once per composition rather than collected as flows.
  val shouldOpenContactBroker = listingViewModel.shouldOpenContactBroker
  val showingsModalOpenId = listingViewModel.showingsModalOpenId

  // Arguments are positional, and many callbacks have the same function type. Reordering this list
  // can compile but wire events to the wrong handlers.
  ListingScreen(
      listingUiState,
      contactFormUiState,
      contactFormState,
      isPhoneNumberAvailable,
      shouldShowNotificationsDialog,
      shouldShowSoldTimelineAnnouncement,
      listingViewModel.baseUrl,
      isUserLoggedIn,
      shouldOpenContactBroker,
      showingsModalOpenId,
      { onNavigateDetailedSearch(listingViewModel.searchUrl) },
      onNavigateToSimilarListing,
      onNavigateToListing,
      onNavigateUp,
      onNavigateToAreaStatistics,
      onNavigateToBrf,
      { url, index -> listingViewModel.onImageClicked(url, index) },
      { price -> listingViewModel.onPriceChanged(price) },
      onNavigateToCarousel,
      { url ->
        listingViewModel.onCallToActionClicked(url)
        // The view model is told about the call-to-action before navigation happens.
        onNavigateToCallToAction(url)
      },
      onNavigateToAgency,
      onNavigateToDescription,
      onNavigateToComparableSoldPrices,
      onNavigateToRegistrationPage,
      onNavigateToSavedSearchesPage,
      onNavigateUpdateFollowPriceDialog,
      { origin, onSuccess, onDismiss -> onNavigateToLogin(origin, onSuccess, onDismiss) },
      { district, housingForm ->
        listingViewModel.onSearchInArea(district, housingForm)
        // The area search is stored in the view model before the detailed search is shown.
        onShowDetailedSearch()
      },
      onShowReportListingForm,
      onNavigateToBooking,
      onNavigateToImageGallery,
      onNavigateToFloorPlans,
      onNavigateToVideo,
      onShareListing,
      onNavigateToHome,
      { listingViewModel.onRetry() },
      listingViewModel::onShowBrokerModal,
      { listingFollowSellingPriceViewModel.onConfirm() },
      { listingFollowSellingPriceViewModel.onDismiss() },
      { visible -> listingViewModel.onContactFormVisibilityChanged(visible) },
      { listing -> listingFollowSellingPriceViewModel.onFollowSellingPriceClicked(listing) },
      { value -> listingFollowSellingPriceViewModel.onEmailChanged(value) },
      { action -> listingFollowSellingPriceViewModel.onFollowSellingPriceAction(action) },
      { isSaved -> listingFollowSellingPriceViewModel.onFollowSellingPriceLabelClick(isSaved) },
      { listingId, isSaved, isSold, context, page ->
        onSaveListingClicked(listingId, isSaved, isSold, context)
        // The outer callback does not take the page. Only the view model receives it, after the
        // outer save.
        listingViewModel.onSaveListingClicked(page)
      },
      { expanded -> listingViewModel.onShowingsExpanded(expanded) },
      listingViewModel::onNotificationDialogOptIn,
      listingViewModel::onShowingsModalOpenChange,
      listingViewModel::onPhoneNumberRequested,
      listingViewModel::onNotificationDialogOptOut,
      onShowSnackbar,
      listingViewModel::onReviewSoldTimelineAnnouncement,
  )
}

/**
 * Shows the snackbar host state through the app's toast component.
 */
@Composable
private fun ListingSnackbarHost(
    snackbarHostState: SnackbarHostState,
) {
  NestToast(snackbarHostState)
}
