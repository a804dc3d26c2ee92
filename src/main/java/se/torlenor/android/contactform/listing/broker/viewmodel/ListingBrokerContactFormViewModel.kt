/*
 * ViewModel for the broker contact form on either an active or a sold listing, built on
 * MoleculeViewModel with a saved-state registry. Its composable uiState hands the incoming action
 * flow to listingBrokerContactFormUiState, along with the injected user store, contact form API
 * and feature config manager. It also passes a listing loader and a phone-number feature key, both
 * chosen by which kind of route it was created with. Hilt supplies the repositories, while the
 * route and registry must be given at creation through the assisted Factory.
 */
package se.torlenor.android.contactform.listing.broker.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.savedstate.SavedStateRegistry

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.contactform.model.ContactFormAction
import se.torlenor.android.contactform.model.ContactFormFields
import se.torlenor.android.contactform.model.PrefilledInfo
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.listingdetails.api.FeatureConfigKeys
import se.torlenor.android.listingdetails.data.repository.CacheMode
import se.torlenor.android.listingdetails.data.repository.ListingRepository
import se.torlenor.android.listingdetails.data.repository.SoldListingRepository
import se.torlenor.android.ui.components.branding.BrandingState

import unnamed.BrokerContactForm
import unnamed.ContactFormApi
import kotlinx.coroutines.flow.Flow as FlowSource
import unnamed.Logger2
import unnamed.MoleculeViewModel

/**
 * Because the route and registry are assisted, Hilt can only build this ViewModel through Factory,
 * so the caller must pass both.
 */
@HiltViewModel(assistedFactory = ListingBrokerContactFormViewModel.Factory::class)
class ListingBrokerContactFormViewModel @AssistedInject constructor(
    @Assisted private val route: BrokerContactForm,
    @Assisted private val savedStateRegistry: SavedStateRegistry,
    private val userDao: UserDao,
    private val contactFormRepository: ContactFormApi,
    private val listingRepository: ListingRepository,
    private val soldListingRepository: SoldListingRepository,
    private val featureConfigManager: FeatureConfigManager,
) : MoleculeViewModel<ListingBrokerContactFormViewModel.UiState, ListingBrokerContactFormViewModel.Action>(
    savedStateRegistry
) {
    /**
     * Screen states produced by uiState, from Initial and Loading through a filled form to
     * verification or confirmation.
     */
    sealed interface UiState {
        object Initial : UiState
        object Loading : UiState
        /**
         * Holds broker, agency and listing details together with the form fields, login and phone
         * status, submission flag and any server error messages. The listing fields are nullable
         * where a value may be absent.
         */
        data class Loaded(
            val brokerName: String,
            val brokerLogoUrl: String,
            val agencyName: String,
            val agencyUrl: String,
            val streetAddress: String?,
            val numberOfRooms: Double?,
            val isIndividualBroker: Boolean,
            val formattedLivingArea: String?,
            val askingPrice: String?,
            val isLoggedIn: Boolean,
            val hasPhoneNumberOnAccount: Boolean,
            val branding: BrandingState?,
            val form: ContactFormFields,
            val prefilledInfo: PrefilledInfo?,
            val isSubmitting: Boolean,
            val serverErrors: kotlinx.collections.immutable.ImmutableList<String>
        ) : UiState

        /**
         * Carries the email address that needs verifying.
         */
        data class VerificationRequired(val email: String) : UiState
        /**
         * Carries the email, the listing page value and whether a phone number was given.
         */
        data class Confirmed(
            val email: String,
            val listingPage: ListingOrSoldPage,
            val phoneNumberProvided: Boolean
        ) : UiState
    }

    /**
     * Events the screen sends into the action flow consumed by uiState.
     */
    sealed interface Action {
        data class Submit(val defaultErrorMessage: String) : Action
        data object Retry : Action
        data class FormUpdate(val update: ContactFormAction) : Action
    }

    @AssistedFactory
    interface Factory {
        fun create(
            route: BrokerContactForm,
            savedStateRegistry: SavedStateRegistry
        ): ListingBrokerContactFormViewModel
    }

    @Composable
    override fun uiState(actions: FlowSource<Action>): UiState {
        // The route is fixed for the ViewModel's life, so both the loader and experimentKey
        // resolve the same way on every recomposition. An active listing selects the
        // unsold-listing phone requirement key, and a sold listing selects the broker and
        // sold-listing key from the feature broker module.
        return listingBrokerContactFormUiState(
            actions = actions,
            userDao = userDao,
            contactFormRepository = contactFormRepository,
            listingProvider = remember(this) {
                {
                    // The local binding smart-casts the route so listingId can be read. Each
                    // branch calls its own repository with 0 and CACHE_OR_NETWORK. The lambda is
                    // wrapped in remember keyed on this ViewModel, so the same provider instance
                    // is kept across recompositions.
                    when (val route = route) {
                        is BrokerContactForm.ListingBrokerContactForm ->
                            listingRepository.getListing(route.listingId, 0, CacheMode.CACHE_OR_NETWORK)
                        is BrokerContactForm.SoldListingBrokerContactForm ->
                            soldListingRepository.getSoldListing(route.listingId, 0, CacheMode.CACHE_OR_NETWORK)
                    }
                }
            },
            experimentKey = when (route) {
                is BrokerContactForm.ListingBrokerContactForm ->
                    FeatureConfigKeys.REQUIRE_PHONE_NUMBER_ON_UNSOLD_LISTING_CONTACT_FORM
                is BrokerContactForm.SoldListingBrokerContactForm ->
                    se.torlenor.android.featurebroker.api.FeatureConfigKeys.REQUIRE_PHONE_NUMBER_ON_BROKER_AND_SOLD_LISTING_CONTACT_FORM
            },
            featureConfigManager = featureConfigManager
        )
    }

    /**
     * When the event buffer overflows, this only logs a message. Dropped events are not recovered
     * here.
     */
    override fun onEventBufferOverflow() {
        Logger2.log(
            "ListingBrokerContactFormViewModel",
            "Event buffer overflow occurred; some events may have been dropped. Please investigate."
        )
    }
}
