/*
 * Composable screen body that shows one of three things: the logged-in main screen, a loading
 * spinner or the logged-out screen. Login status, seller state and error messages are fixed at
 * construction, so a new instance is needed to reflect changes to them. The login event is the
 * only state observed live. Actions on the logged-out screen go to the fragment's login,
 * sellers-page and main view models. Error messages go through the shared snackbar host, launched
 * on the given coroutine scope.
 */
package se.torlenor.android.myhemnet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.torlenor.android.account.login.viewmodel.LoginViewModel
import se.torlenor.android.extensions.launchEmailIntent
import se.torlenor.android.myhemnet.ui.myhemnet.MyTorlenorLoggedOutScreen
import se.torlenor.android.sellers.viewmodel.SellersPageViewModel
import se.torlenor.android.ui.components.LoadingProgress

class MyTorlenorScreenContent(
  private val isLoggedIn: Boolean,
  private val fragment: MyTorlenorFragment,
  private val shouldShowAccountLinkingError: Boolean,
  private val scope: CoroutineScope,
  private val snackbarHostState: SnackbarHostState,
  private val errorMessage: String,
  private val sellerUiState: SellersPageViewModel.SellersPageEvent,
  private val accountLinkingErrorMessage: String,
) {
  @Composable
  operator fun invoke(paddingValues: PaddingValues) {
    if (isLoggedIn) {
      fragment.MyTorlenorMainScreen(paddingValues)
    } else {
      // A change to this event recomposes the content. A null event, before any emission, falls
      // through to the logged-out screen.
      val currentLoginEvent: LoginViewModel.LoginEvent? by fragment.loginViewModel.events.observeAsState()
      if (currentLoginEvent == LoginViewModel.LoginEvent.Loading) {
        LoadingProgress()
      } else {
        MyTorlenorLoggedOutScreen(
          showAccountLinkingError = shouldShowAccountLinkingError,
          paddingValues = paddingValues,
          onLoginMyTorlenor = {
            fragment.openLoginActivity {
              // showSnackbar suspends, so it is launched on scope rather than called directly
              // inside the callback.
              scope.launch { snackbarHostState.showSnackbar(errorMessage) }
            }
          },
          onLoginGoogle = { fragment.loginViewModel.loginWithGoogle() },
          sellerUiState = sellerUiState,
          onSellerJourneyClick = {
            fragment.sellersPageViewModel.openSellersPage(
              ga4SellersPageContext = fragment.viewModel.sellersPageContext,
              myTorlenorPage = fragment.viewModel.currentPage
            )
          },
          onSellerJourneyDismiss = {
            fragment.sellersPageViewModel.removeSellersPage(
              myTorlenorPage = fragment.viewModel.currentPage
            )
          },
          onSellerJourneyRetry = {
            fragment.sellersPageViewModel.retryLoadingSellersPage(
              myTorlenorPage = fragment.viewModel.currentPage
            )
          },
          onOpenEmailApp = { email -> fragment.requireActivity().launchEmailIntent(email) },
          onAccountLinkingErrorDismiss = {
            scope.launch {
              // The snackbar is only launched here, so consumeAccountLinkingError runs right away
              // without waiting for the message to be shown or dismissed.
              snackbarHostState.showSnackbar(accountLinkingErrorMessage)
            }
            fragment.viewModel.consumeAccountLinkingError()
          }
        )
      }
    }
  }
}
