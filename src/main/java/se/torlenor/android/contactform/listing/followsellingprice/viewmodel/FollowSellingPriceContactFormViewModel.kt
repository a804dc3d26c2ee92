/*
 * Builds the state for a contact form tied to following a listing's selling price. Hilt creates
 * the view model through the assisted factory, which supplies the route and saved-state registry,
 * and injects the user, contact form and listing sources. uiState passes those sources and the
 * route's listing id to followSellingPriceContactFormUiState, which turns the flow of Event values
 * into one UiState. The UiState cases are Initial, Loading, Loaded for the editable form and
 * Confirmed for broker and contact details.
 */
package se.torlenor.android.contactform.listing.followsellingprice.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.Composable
import androidx.savedstate.SavedStateRegistry

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.contactform.model.ContactFormAction
import se.torlenor.android.contactform.model.ContactFormFields
import se.torlenor.android.contactform.model.PrefilledInfo
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.listingdetails.data.repository.ListingRepository

import unnamed.ContactFormApi
import kotlinx.coroutines.flow.Flow as FlowSource
import unnamed.FollowSellingPriceContactForm
import unnamed.Logger2
import unnamed.MoleculeViewModel

/**
 * The assisted factory lets the caller pass the route and registry at creation time, while Hilt
 * supplies the three data sources.
 */
@HiltViewModel(assistedFactory = FollowSellingPriceContactFormViewModel.ViewModelFactory::class)
class FollowSellingPriceContactFormViewModel @AssistedInject constructor(
    @Assisted val route: FollowSellingPriceContactForm,
    @Assisted val savedStateRegistry: SavedStateRegistry,

    private val userDao: UserDao,
    private val contactFormRepository: ContactFormApi,
    private val listingRepository: ListingRepository,
) : MoleculeViewModel<FollowSellingPriceContactFormViewModel.UiState, FollowSellingPriceContactFormViewModel.Event>(savedStateRegistry) {

    sealed interface UiState {
        object Initial : UiState

        object Loading : UiState

        /**
         * Loaded holds the form fields together with isSubmitting and serverErrors, so submission
         * status and server messages stay with the form contents they describe.
         */
        data class Loaded(
            val streetAddress: String?,
            val isLoggedIn: Boolean,
            val hasPhoneNumberOnAccount: Boolean,
            val brokerAgencyName: String,
            val brokerUrl: String?,
            val form: ContactFormFields,
            val prefilledInfo: PrefilledInfo?,
            val isSubmitting: Boolean,
            val serverErrors: kotlinx.collections.immutable.ImmutableList<String>,
            val listingPage: ListingOrSoldPage.ListingPage,
        ) : UiState

        data class Confirmed(
            val brokerAgencyName: String,
            val brokerLogoUrl: String,
            val brokerName: String,
            val email: String,
            val listingPage: ListingOrSoldPage.ListingPage,
            val phoneNumberProvided: Boolean,
        ) : UiState
    }

    sealed interface Event {
        data class FormUpdate(val update: ContactFormAction) : Event

        /**
         * The fallback error text arrives with the event from the caller instead of being resolved
         * inside the view model.
         */
        data class Submit(val defaultErrorMessage: String) : Event

        data object Retry : Event
    }

    @AssistedFactory
    interface ViewModelFactory {
        fun create(
            route: FollowSellingPriceContactForm,
            savedStateRegistry: SavedStateRegistry,
        ): FollowSellingPriceContactFormViewModel
    }

    @Composable
    override fun uiState(
        flow: FlowSource<Event>,
    ): UiState {
        // Only listingId is read from the route; everything else comes from the events flow and
        // the injected sources.
        val result = followSellingPriceContactFormUiState(
            events = flow,
            listingId = route.listingId,
            userDao = userDao,
            contactFormRepository = contactFormRepository,
            listingRepository = listingRepository,
        )

        return result
    }

    /**
     * This override only writes a log entry under the class name tag and does not change the UI
     * state.
     */
    override fun onEventBufferOverflow() {
        Logger2.log(
            tag = "FollowSellingPriceContactFormViewModel",
            message = "Event buffer overflow occurred; some events may have been dropped. Please investigate.",
        )
    }
}
