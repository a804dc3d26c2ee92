package se.torlenor.android.contactform.options.viewmodel

import androidx.compose.runtime.Composable
import androidx.savedstate.SavedStateRegistry
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.listingdetails.data.repository.ListingRepository
import se.torlenor.android.listingdetails.data.repository.SoldListingRepository
import se.torlenor.android.ui.components.branding.BrandingState

/**
 * Builds the broker contact options state for one route. The route and saved state come from the
 * assisted factory, and the repositories are injected.
 */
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
     * Retry is the only action, so state builders only need to react to a retry request.
     */
    sealed interface Action {
        data object Retry : Action
    }

    sealed interface UiState {
        object Loading : UiState
        /**
         * brokerAgencyName and canOpenContactForm are the only fields that are never null. Every
         * other field may be missing depending on the source.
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

        /**
         * Unavailable is kept separate from Loading so the UI can tell a failed or absent result
         * from one still in progress.
         */
        object Unavailable : UiState
    }

    @AssistedFactory
    interface ViewModelFactory {
        fun create(
            route: BrokerContactOptions,
            savedStateRegistry: SavedStateRegistry
        ): BrokerContactOptionsViewModel
    }

    @Composable
    override fun uiState(actions: FlowSource<Action>): UiState {
        // Each route subtype reads from its own repository. Both broker routes use the contact
        // form and followed-homes repositories, and the recommended route also passes homeId. Any
        // other subtype ends in Unreachable.throwError.
        return when (route) {
            is BrokerContactOptions.BrokerProfileContactOptions -> {
                brokerContactOptionsUiState(
                    actions = actions,
                    brokerId = route.brokerId,
                    contactFormRepository = contactFormRepository,
                    homeRepository = homeRepository,
                    featureConfigManager = featureConfigManager,
                )
            }

            is BrokerContactOptions.RecommendedBrokerContactOptions -> {
                brokerContactOptionsUiState(
                    actions = actions,
                    brokerId = route.brokerId,
                    contactFormRepository = contactFormRepository,
                    homeRepository = homeRepository,
                    homeId = route.homeId,
                    featureConfigManager = featureConfigManager,
                )
            }

            is BrokerContactOptions.SoldListingBrokerContactOptions -> {
                soldListingBrokerContactOptionsUiState(
                    actions = actions,
                    soldListingId = route.soldListingId,
                    soldListingRepository = soldListingRepository,
                )
            }

            is BrokerContactOptions.ListingBrokerContactOptions -> {
                listingBrokerContactOptionsUiState(
                    actions = actions,
                    listingId = route.listingId,
                    listingRepository = listingRepository,
                    featureConfigManager = featureConfigManager
                )
            }

            else -> Unreachable.throwError()
        }
    }
}
