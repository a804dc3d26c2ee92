/*
 * Produces the state of the broker contact options sheet for one route. Hilt injects the
 * repositories and the feature config, while the route and the saved state registry arrive through
 * the assisted factory from the navigation entry. uiState is composable: it picks a state function
 * by route kind and hands it the action flow, so Retry actions reach whichever function is
 * running.
 */
package se.torlenor.android.contactform.options.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.Composable
import androidx.savedstate.SavedStateRegistry
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.listingdetails.data.repository.ListingRepository
import se.torlenor.android.listingdetails.data.repository.SoldListingRepository
import se.torlenor.android.ui.components.branding.BrandingState
import kotlinx.coroutines.flow.Flow as FlowSource
import unnamed.BrokerContactOptions
import unnamed.ContactFormApi
import unnamed.FollowedHomesRepository
import unnamed.MoleculeViewModel
import unnamed.Unreachable

/**
 * The assistedFactory link lets hiltViewModel take a creationCallback. route is kept as a field
 * because uiState reads it on every composition.
 */
@HiltViewModel(assistedFactory = BrokerContactOptionsViewModel.ViewModelFactory::class)
internal class BrokerContactOptionsViewModel @AssistedInject constructor(
    @Assisted private val route: BrokerContactOptions,
    @Assisted savedStateRegistry: SavedStateRegistry,
    private val listingRepository: ListingRepository,
    private val contactFormRepository: ContactFormApi,
    private val soldListingRepository: SoldListingRepository,
    private val homeRepository: FollowedHomesRepository,
    private val featureConfigManager: FeatureConfigManager
) : MoleculeViewModel<BrokerContactOptionsViewModel.UiState, BrokerContactOptionsViewModel.Action>(
    savedStateRegistry = savedStateRegistry,
) {
    /**
     * Retry is the only action, and it reaches the state functions through the actions flow passed
     * to uiState.
     */
    sealed interface Action {
        data object Retry : Action
    }

    /**
     * Loading and Unavailable carry no data. Loaded holds everything the sheet draws, and the
     * options route shows Unavailable as a network error with retry.
     */
    sealed interface UiState {
        object Loading : UiState
        /**
         * brokerAgencyName is the only non-null string here; the card uses it as the fallback
         * headline when brokerName is null. canOpenContactForm gates the form button. address and
         * listingTorlenorUrl go into the SMS callback, and the numbers are offered only when
         * present and usable on the device.
         */
        data class Loaded(
            val brokerId: String?,
            val brokerAgencyId: String?,
            val brokerName: String?,
            val brokerImageUrl: String?,
            val brokerAgencyName: String,
            val phoneNumber: String?,
            val textMessageNumber: String?,
            val branding: BrandingState?,
            val listingId: String?,
            val address: String?,
            val city: String?,
            val listingTorlenorUrl: String?,
            val canOpenContactForm: Boolean
        ) : UiState

        object Unavailable : UiState
    }

    /**
     * Called from hiltViewModel's creationCallback with the decoded route and the back stack
     * entry's registry.
     */
    @AssistedFactory
    interface ViewModelFactory {
        fun create(
            route: BrokerContactOptions,
            savedStateRegistry: SavedStateRegistry
        ): BrokerContactOptionsViewModel
    }

    @Composable
    override fun uiState(actions: FlowSource<Action>): UiState {
        // The broker-profile and recommended routes share brokerContactOptionsUiState, and the
        // recommended route adds the followed home id. The listing and sold routes each use their
        // own repository, and only the listing one also gets the feature config. Any other route
        // kind goes to Unreachable.throwError().
        return when (route) {
            is BrokerContactOptions.BrokerProfileContactOptions -> {
                brokerContactOptionsUiState(
                    events = actions,
                    route = route.brokerId,
                    contactFormApi = contactFormRepository,
                    followedHomesRepository = homeRepository,
                    manager = featureConfigManager,
                )
            }

            is BrokerContactOptions.RecommendedBrokerContactOptions -> {
                brokerContactOptionsUiState(
                    events = actions,
                    route = route.brokerId,
                    contactFormApi = contactFormRepository,
                    followedHomesRepository = homeRepository,
                    followedHomeId = route.homeId,
                    manager = featureConfigManager,
                )
            }

            is BrokerContactOptions.SoldListingBrokerContactOptions -> {
                soldListingBrokerContactOptionsUiState(
                    events = actions,
                    route = route.soldListingId,
                    repository = soldListingRepository,
                )
            }

            is BrokerContactOptions.ListingBrokerContactOptions -> {
                listingBrokerContactOptionsUiState(
                    events = actions,
                    route = route.listingId,
                    repository = listingRepository,
                    manager = featureConfigManager
                )
            }

            else -> Unreachable.throwError()
        }
    }
}
