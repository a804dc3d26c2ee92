package se.torlenor.android.listingdetails.listing.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.torlenor.android.collections.analytics.SaveListingAnalyticsContext
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.model.BrokerContactOrigin
import se.torlenor.android.corelisting.model.ListingInfoState
import se.torlenor.android.domain.dtos.OpenHouse
import se.torlenor.android.listingdetails.listing.ListingViewModel.ListingUiState
import se.torlenor.android.listingdetails.listing.ui.ListingToolbar
import se.torlenor.android.listingdetails.listing.ui.bottomsheet.BottomSheetItem
import se.torlenor.android.listingdetails.listing.ui.bottomsheet.LegacySummarySheet
import se.torlenor.android.listingdetails.listing.ui.bottomsheet.SummarySheetContent
import unnamed.BrokerContactAnalytics
import unnamed.LinkOpener
import unnamed.ListingDetails
import unnamed.ListingTracker
import unnamed.ShareAnalytics

// Default no-op callbacks of the listing screen.
private fun emptyCallback() = Unit

/**
 * The arguments are ignored.
 */
private fun emptyIndexCallback(index: Int) = Unit

private fun emptyTextCallback(text: String, checked: Boolean) = Unit

private fun emptyCallbackAfterText() = Unit

private fun emptyTrailingCallback() = Unit

// Visibility flags of the sheets and dialogs.
private fun isLegacySheetVisible(state: MutableState<Boolean>): Boolean = state.value

private fun setLegacySheetVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Every sheet and dialog flag starts as false, so nothing is shown until a show call sets it.
 */
private fun createItemSheetVisibleState(): MutableState<Boolean> = mutableStateOf(false)

private fun isItemSheetVisible(state: MutableState<Boolean>): Boolean = state.value

private fun setItemSheetVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun createOpenHouseSheetVisibleState(): MutableState<Boolean> = mutableStateOf(false)

private fun isOpenHouseSheetVisible(state: MutableState<Boolean>): Boolean = state.value

private fun setOpenHouseSheetVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun createPriceOnRequestVisibleState(): MutableState<Boolean> = mutableStateOf(false)

private fun isPriceOnRequestVisible(state: MutableState<Boolean>): Boolean = state.value

private fun setPriceOnRequestVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun createTrailingFlagState(): MutableState<Boolean> = mutableStateOf(false)

private fun isTrailingFlagSet(state: MutableState<Boolean>): Boolean = state.value

private fun setTrailingFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

// Contents shown in the sheets.
private fun getSummarySheetContent(state: MutableState<SummarySheetContent?>): SummarySheetContent? = state.value

private fun setSummarySheetContent(state: MutableState<SummarySheetContent?>, content: SummarySheetContent) {
    state.value = content
}

private fun getLegacySheet(state: MutableState<LegacySummarySheet?>): LegacySummarySheet? = state.value

private fun setLegacySheet(state: MutableState<LegacySummarySheet?>, legacy: LegacySummarySheet) {
    state.value = legacy
}

private fun getBottomSheetItem(state: MutableState<BottomSheetItem?>): BottomSheetItem? = state.value

private fun setBottomSheetItem(state: MutableState<BottomSheetItem?>, item: BottomSheetItem) {
    state.value = item
}

private fun getOpenHouse(state: MutableState<OpenHouse?>): OpenHouse? = state.value

private fun setOpenHouse(state: MutableState<OpenHouse?>, house: OpenHouse) {
    state.value = house
}

private fun dismissSummarySheet(onDismiss: () -> Unit, showSummarySheet: MutableState<Boolean>) {
    // The visibility flag is cleared before onDismiss runs, so the callback already sees the sheet
    // as hidden.
    setFlagState(showSummarySheet, false)
    onDismiss()
}

private fun showSummarySheet(
    onOverviewShown: () -> Unit,
    contentState: MutableState<SummarySheetContent?>,
    visibleState: MutableState<Boolean>,
    content: SummarySheetContent,
) {
    // The content is stored before the sheet is made visible, so the sheet never shows with stale
    // content. onOverviewShown fires only for Overview content, not for other kinds.
    setSummarySheetContent(contentState, content)
    setFlagState(visibleState, true)
    if (getSummarySheetContent(contentState) is SummarySheetContent.Overview) {
        onOverviewShown()
    }
}

private fun showLegacySheet(
    legacyState: MutableState<LegacySummarySheet?>,
    visibleState: MutableState<Boolean>,
    legacy: LegacySummarySheet,
) {
    // The sheet model is set before the flag, so the sheet opens with the new value rather than
    // the previous one.
    setLegacySheet(legacyState, legacy)
    setLegacySheetVisible(visibleState, true)
}

private fun hideLegacySheet(visibleState: MutableState<Boolean>) {
    setLegacySheetVisible(visibleState, false)
}

private fun showItemSheet(
    itemState: MutableState<BottomSheetItem?>,
    visibleState: MutableState<Boolean>,
    item: BottomSheetItem,
) {
    // The item is set before the flag, so the sheet opens with the new item rather than the
    // previous one.
    setBottomSheetItem(itemState, item)
    setItemSheetVisible(visibleState, true)
}

private fun hideItemSheet(visibleState: MutableState<Boolean>) {
    setItemSheetVisible(visibleState, false)
}

private fun showOpenHouseSheet(
    openHouseState: MutableState<OpenHouse?>,
    visibleState: MutableState<Boolean>,
    house: OpenHouse,
) {
    // The open house is set before the flag, so the sheet opens with it rather than the previous
    // one.
    setOpenHouse(openHouseState, house)
    setOpenHouseSheetVisible(visibleState, true)
}

private fun hideOpenHouseSheet(visibleState: MutableState<Boolean>) {
    setOpenHouseSheetVisible(visibleState, false)
}

// Maps an info row action to the bottom sheet item it opens.
private fun onInfoItemAction(onItemClick: (BottomSheetItem) -> Unit, action: ListingInfoState.ItemAction) {
    // Each info row action opens the bottom sheet item of the same name.
    when (action) {
        ListingInfoState.ItemAction.ServiceCost -> onItemClick(BottomSheetItem.ServiceCost)
        ListingInfoState.ItemAction.EnergyClass -> onItemClick(BottomSheetItem.EnergyClass)
        ListingInfoState.ItemAction.TimesViewed -> onItemClick(BottomSheetItem.TimesViewed)
    }
}

/**
 * Always reports the hidden state, false.
 */
private fun notifyHidden(onVisibilityChange: (Boolean) -> Unit) {
    onVisibilityChange(false)
}

private fun runAction(action: () -> Unit) {
    action()
}

private fun onOpenHouseAction(
    onOpenHouse: (OpenHouse, ListingDetails) -> Unit,
    openHouse: OpenHouse,
    listing: ListingDetails,
    tracker: ListingTracker,
) {
    // The open house callback runs before the tracker records the action for this listing id.
    onOpenHouse(openHouse, listing)
    tracker.onOpenHouseAction(listing.listingId)
}

private fun onLinkClick(
    linkOpener: LinkOpener,
    tracker: ListingTracker,
    listing: ListingDetails,
    link: String,
) {
    // The link is opened first, then tracked together with the listing id.
    linkOpener.open(link)
    tracker.onLinkOpened(listing.listingId, link)
}

private fun dismissPriceOnRequest(visibleState: MutableState<Boolean>) {
    setPriceOnRequestVisible(visibleState, false)
}

private fun contactBrokerForPrice(
    brokerAnalytics: BrokerContactAnalytics,
    onContactBroker: (String, ListingOrSoldPage.ListingPage, BrokerContactOrigin.ListingBrokerContactOrigin) -> Unit,
    listing: ListingDetails,
    visibleState: MutableState<Boolean>,
) {
    // The price-on-request dialog is closed before analytics and the contact callback run.
    setPriceOnRequestVisible(visibleState, false)
    val origin = BrokerContactOrigin.ListingBrokerContactOrigin.PRICE_ON_REQUEST
    brokerAnalytics.onContactBroker(origin)
    onContactBroker(listing.listingId, listing.listingPage, origin)
}

@OptIn(ExperimentalMaterial3Api::class)
private fun hideSheetAndDismiss(scope: CoroutineScope, sheetState: SheetState, onDismiss: () -> Unit) {
    // hide() suspends until the sheet has finished animating out, so onDismiss runs only after it
    // is gone. If the scope is cancelled first, hide() throws and onDismiss is never called.
    scope.launch {
        sheetState.hide()
        onDismiss()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
private fun hideSheetAndOpen(
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onOpen: (ListingDetails) -> Unit,
    listing: ListingDetails,
) {
    // The order is hide, then dismiss, then open. onOpen receives the listing only after the sheet
    // has left the screen and the dismiss callback has run.
    scope.launch {
        sheetState.hide()
        onDismiss()
        onOpen(listing)
    }
}

@Composable
private fun AnimatedVisibilityScope.AnimatedListingToolbar(
    uiState: ListingUiState,
    listing: ListingDetails,
    onBack: () -> Unit,
    onShare: (String, String) -> Unit,
    shareAnalytics: ShareAnalytics,
    onSave: (String, Boolean, Boolean, SaveListingAnalyticsContext, ListingOrSoldPage.ListingPage) -> Unit,
    onVisibilityChange: (Boolean) -> Unit,
) {
    // The sold state shows only when the UI state asks for it and the listing is actually sold.
    val showSoldState = uiState.showSoldState && listing.isSold
    val showCollectionTooltip = uiState.showCollectionTooltip
    // The click lambdas are remembered with their inputs as keys. They are rebuilt only when a key
    // changes, not on every recomposition.
    val onShareClick = remember(onShare, listing, shareAnalytics) {
        { shareFromToolbar(onShare, listing, shareAnalytics) }
    }
    val onSaveClick = remember(onSave, listing) {
        { saveFromToolbar(onSave, listing) }
    }
    ListingToolbar(
        onBack,
        onShareClick,
        onSaveClick,
        listing,
        showSoldState,
        showCollectionTooltip,
        onVisibilityChange,
    )
}

private fun shareFromToolbar(onShare: (String, String) -> Unit, listing: ListingDetails, shareAnalytics: ShareAnalytics) {
    val url = listing.shareUrl
    // A missing share URL or address is passed on as an empty string, never as null.
    onShare(url ?: "", listing.address ?: "")
    shareAnalytics.onShare()
}

// Projects are tracked with their own save context, everything else as a listing.
private fun saveFromToolbar(
    onSave: (String, Boolean, Boolean, SaveListingAnalyticsContext, ListingOrSoldPage.ListingPage) -> Unit,
    listing: ListingDetails,
) {
    val listingId = listing.listingId
    // A listing counts as saved when it belongs to at least one collection. An empty id list means
    // not saved.
    val isSaved = listing.listingCollectionIds.isNotEmpty()
    val isSold = listing.isSold
    // Only the PROJECT page type uses the project context. Every other type is tracked as a
    // listing.
    val context = when (listing.listingPage.type) {
        ListingOrSoldPage.ListingPage.Type.PROJECT -> SaveListingAnalyticsContext.PROJECT
        else -> SaveListingAnalyticsContext.LISTING
    }
    onSave(listingId, isSaved, isSold, context, listing.listingPage)
}

/**
 * Behaves exactly like shareFromToolbar.
 */
private fun shareListing(onShare: (String, String) -> Unit, listing: ListingDetails, shareAnalytics: ShareAnalytics) {
    val url = listing.shareUrl
    onShare(url ?: "", listing.address ?: "")
    shareAnalytics.onShare()
}

/**
 * Behaves exactly like saveFromToolbar.
 */
private fun saveListing(
    onSave: (String, Boolean, Boolean, SaveListingAnalyticsContext, ListingOrSoldPage.ListingPage) -> Unit,
    listing: ListingDetails,
) {
    val listingId = listing.listingId
    val isSaved = listing.listingCollectionIds.isNotEmpty()
    val isSold = listing.isSold
    val context = when (listing.listingPage.type) {
        ListingOrSoldPage.ListingPage.Type.PROJECT -> SaveListingAnalyticsContext.PROJECT
        else -> SaveListingAnalyticsContext.LISTING
    }
    onSave(listingId, isSaved, isSold, context, listing.listingPage)
}

private fun contactStickyBroker(
    brokerAnalytics: BrokerContactAnalytics,
    onContactBroker: (String, ListingOrSoldPage.ListingPage, BrokerContactOrigin.ListingBrokerContactOrigin) -> Unit,
    listing: ListingDetails,
) {
    // The sticky broker section origin is sent to analytics and to the contact callback alike.
    val origin = BrokerContactOrigin.ListingBrokerContactOrigin.STICKY_BROKER_SECTION
    brokerAnalytics.onContactBroker(origin)
    onContactBroker(listing.listingId, listing.listingPage, origin)
}
