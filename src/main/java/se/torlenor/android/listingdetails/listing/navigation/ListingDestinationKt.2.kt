package se.torlenor.android.listingdetails.listing.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import se.torlenor.android.account.login.tracking.AuthenticationOrigin
import se.torlenor.android.collections.analytics.SaveListingAnalyticsContext
import se.torlenor.android.listingdetails.listing.ListingViewModel
import se.torlenor.android.listingdetails.listing.tracking.rememberListingBrokerContactTracker
import se.torlenor.android.listingdetails.listing.viewmodel.FollowSellingPriceViewModel
import se.torlenor.android.ui.components.broker.BrokerStickyBarSection
import unnamed.AbstractBase
import unnamed.BrokerContactTracker2
import unnamed.ListingBrokerContactOrigin
import unnamed.ListingLike
import unnamed.LocalAppConfig
import unnamed.NestToast
import unnamed.Result3

/** Sticky broker contact bar, shown only for a loaded listing whose broker contact is visible. */
@Composable
private fun BrokerStickyBarSlot(
    result: Result3<ListingViewModel.ListingUiState, AbstractBase>,
    onNavigateToAgencyPage: (ListingLike, BrokerContactTracker2, String) -> Unit,
) {
  // Only a loaded listing shows the bar. Loading and error states render nothing here, so the bar
  // appears only once data arrives.
  when (result) {
    is Result3.Success -> {
      val listing = result.model.listing
      val brokerContact = listing.contactInfo.broker
      // The broker is nullable, so `== true` treats a missing broker the same as a hidden one: no
      // bar.
      if (brokerContact?.isVisible == true) {
        val config = LocalAppConfig.current
        val tracker = rememberListingBrokerContactTracker(config, listing.listingPage)
        // A missing agency, broker name or title becomes an empty string rather than hiding the
        // bar, so a visible broker always gets a bar even with partial data.
        val headline = listing.contactInfo.agency?.name ?: ""
        val brokerName = listing.contactInfo.broker?.name ?: ""
        val brokerTitle = listing.contactInfo.broker?.title ?: ""

        // The arguments are positional, and headline, broker name and broker title are all
        // Strings. Swapping them still compiles but shows the wrong text.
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
 * Connects the two view models' state and events to ListingScreen. Every navigation step goes
 * through the callbacks passed in.
 */
@Composable
private fun ListingDestinationContent(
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
  // hiltViewModel scopes each view model to the nearest ViewModelStoreOwner, so both survive
  // recomposition and configuration changes.
  val listingViewModel = hiltViewModel<ListingViewModel>()
  val listingFollowSellingPriceViewModel = hiltViewModel<FollowSellingPriceViewModel>()

  // These flows are collected only while the lifecycle is at least STARTED.
  val isUserLoggedIn by listingViewModel.isUserLoggedIn.collectAsStateWithLifecycle()
  val listingUiState by listingViewModel.listingUiState.collectAsStateWithLifecycle()
  val shouldShowNotificationsDialog by listingViewModel.showNotificationsDialog.collectAsStateWithLifecycle()
  val shouldShowSoldTimelineAnnouncement by listingViewModel.showSoldTimelineAnnouncement.collectAsStateWithLifecycle()
  val contactFormUiState by listingFollowSellingPriceViewModel.contactFormUiState.collectAsStateWithLifecycle()
  val contactFormState by listingFollowSellingPriceViewModel.contactFormState.collectAsStateWithLifecycle()
  val isPhoneNumberAvailable by
      listingFollowSellingPriceViewModel.isPhoneNumberAvailableOnUserAccount
          .collectAsStateWithLifecycle()

  val shouldOpenContactBroker = listingViewModel.shouldOpenContactBroker
  val showingsModalOpenId = listingViewModel.showingsModalOpenId

  // Every argument is positional, and many neighbouring callbacks share a type, such as (String,
  // Boolean) -> Unit. A parameter added or reordered in ListingScreen can still compile while
  // wiring the wrong callback.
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
        // The view model handles the click before navigation runs.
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
        // The area search is handed to the view model before the detailed search is shown.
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
        // The outer callback takes only four values. The page goes only to the view model.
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

@Composable
private fun ListingSnackbarHost(
    snackbarHostState: SnackbarHostState,
) {
  NestToast(snackbarHostState)
}
