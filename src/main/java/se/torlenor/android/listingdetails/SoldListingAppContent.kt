/*
 * Composes the sold-listing screen for SoldListingActivity. The activity's view model supplies the
 * content state, which feeds the top bar, the bottom bar and the body inside a Scaffold. Once the
 * content has loaded and a contact screen has been chosen, the activity's bottom sheet layouts are
 * also composed. Sheets are opened through navigateToScreen and closed through dismissContactForm,
 * and both call the activity's listingContactFormViewModel. Errors from the activity's onError and
 * from a sheet all go to one snackbar host through showErrorMessage.
 */
package se.torlenor.android.listingdetails

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import se.torlenor.android.R.string as FilterStringResources
import kotlinx.coroutines.launch
import se.torlenor.android.domain.dtos.ContentState
import se.torlenor.android.extensions.callBroker
import se.torlenor.android.extensions.smsBroker
import se.torlenor.android.listingdetails.listing.model.ListingPagePublicationType
import se.torlenor.android.ui.theme.TorlenorApp3

/**
 * Holds only the activity; every view model, callback and coroutine scope used below is read from
 * that activity.
 */
class SoldListingAppContent(
    private val activity: SoldListingActivity
) {

    @Composable
    fun composeTorlenorApp() {
        TorlenorApp3 {
            // The effect is keyed on Unit, so observeEvents starts once when this content enters
            // composition. It is cancelled when the content leaves, and it is not restarted on
            // recomposition.
            LaunchedEffect(Unit) {
                observeEvents(activity)
            }
            val contentState by activity.viewModel.contentState.collectAsStateWithLifecycle()
            // showContactForm is saveable but currentScreen is not. After the activity is
            // recreated, the flag can be true while currentScreen is null, and the let below then
            // composes no sheet until a screen is chosen again.
            var showContactForm by rememberSaveable { mutableStateOf(false) }
            var currentScreen by remember { mutableStateOf<SoldListingActivity.CurrentScreen?>(null) }

            val dismissContactForm = {
                showContactForm = false
                activity.listingContactFormViewModel.resetInputState()
            }

            // Sets the screen before raising the flag, then calls init on the form view model.
            // initContactForm calls setFormData first, so in that path init runs after the form
            // data is set.
            val navigateToScreen: (SoldListingActivity.CurrentScreen) -> Unit = { screen ->
                currentScreen = screen
                showContactForm = true
                activity.listingContactFormViewModel.init()
            }
            val genericErrorMessage = stringResource(FilterStringResources.error_common_message)

            val snackbarHostState = remember { SnackbarHostState() }

            // Reassigned on every recomposition, so the activity's handler always uses the current
            // snackbar state and the localized message.
            activity.onError = { showErrorMessage(activity, snackbarHostState, genericErrorMessage) }


            if (contentState is ContentState.Success) {
                // contentState is a delegated property and cannot be smart-cast, so it is cast
                // again here to reach data.
                val data = (contentState as? ContentState.Success)?.data
                if (data != null && showContactForm) {
                    currentScreen?.let {
                        activity.SoldBottomSheetLayouts(
                            currentScreen = it,
                            soldListing = data,
                            onError = { showErrorMessage(activity, snackbarHostState, genericErrorMessage) },
                            dismissContactForm = dismissContactForm,
                            showSmsBottomSheet = {
                                activity.smsBroker(
                                    agentMobileNumber = data.bpp.agent?.phone,
                                    streetAddress = data.streetAddress,
                                    city = data.city
                                )
                            },
                            showCallBottomSheet = {
                                activity.callBroker(data.bpp.agent?.phone)
                            },
                            initContactForm = {
                                activity.listingContactFormViewModel.setFormData(
                                    listingId = data.listingId,
                                    agentName = data.bpp.agent?.name,
                                    agentTitle = data.bpp.agent?.title,
                                    brokerageName = data.bpp.brokerage,
                                    brokerageEmail = data.bpp.office?.email,
                                    brokeragePhone = data.bpp.office?.phone,
                                    officeAddress = data.bpp.office?.address,
                                    streetAddress = data.streetAddress,
                                    isSold = true,
                                    agentPhone = data.bpp.agent?.phone,
                                    publicationType = ListingPagePublicationType.SOLD
                                )
                                navigateToScreen(SoldListingActivity.CurrentScreen.ContactFormScreen)
                            }
                        )
                    }
                }
            }

            // The top bar shares a URL through the activity. The bottom bar opens sheets through
            // navigateToScreen, so it gets the same form handling as the body.
            Scaffold(
                topBar = {
                    SoldListingTopBar(
                        activity = activity,
                        contentState = contentState,
                        onClickShare = { url -> activity.shareSavedBrokers(url) }
                    )
                },
                bottomBar = {
                    SoldListingBottomBar(
                        contentState = contentState,
                        navigateToScreen = { screen -> navigateToScreen(screen) }
                    )
                },
                snackbarHost = { SnackbarHost(snackbarHostState) },
                containerColor = MaterialTheme.colorScheme.background
            ) { innerPadding ->
                SoldListingBody(activity, navigateToScreen, contentState, innerPadding)
            }
        }
    }

    /**
     * Each call starts a coroutine in the activity's lifecycle scope, which is cancelled when the
     * activity is destroyed. showSnackbar suspends until the snackbar is dismissed, and a later
     * call waits while one is shown.
     */
    private fun showErrorMessage(
        activity: SoldListingActivity,
        snackbarHostState: SnackbarHostState,
        error: String
    ) {
        activity.lifecycleScope.launch {
            snackbarHostState.showSnackbar(error)
        }
    }
}
