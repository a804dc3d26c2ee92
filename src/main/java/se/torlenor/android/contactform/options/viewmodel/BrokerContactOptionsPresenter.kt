/*
 * Turns repository flows into a BrokerContactOptionsViewModel.UiState for the broker contact
 * options screen, in three variants: broker contact data with an optional followed home, an active
 * listing, and a sold listing. Each variant keeps a counter that Retry actions from events bump.
 * Its loads are remembered or launched with that counter as a key, so a retry starts a fresh load.
 * Each result maps to Loading, Unavailable or Loaded. Branding is filled in only when the HQ
 * branding feature config is present, and the sold variant never sets it.
 */
package se.torlenor.android.contactform.options.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import kotlinx.coroutines.flow.Flow

import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.contactform.broker.model.asBrandingState
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.featureconfig.isPresent
import se.torlenor.android.corehome.data.repository.CacheMode
import se.torlenor.android.corehome.data.repository.GetFollowedHomeError
import se.torlenor.android.corehome.domain.extensions.joinStreetAndStreetNumber
import se.torlenor.android.corelisting.model.asBrandingState
import se.torlenor.android.listingdetails.api.FeatureConfigKeys
import se.torlenor.android.listingdetails.data.repository.ListingRepository
import se.torlenor.android.listingdetails.data.repository.SoldListingRepository

import unnamed.ContactFormApi
import unnamed.FollowedHomesRepository
import unnamed.MyHome
import unnamed.Result as Result3

/**
 * Needs two loads, broker contact data and the followed home. While followedHome is still null the
 * state is Loading, whatever the broker data holds. After that, the broker data result alone picks
 * Loading, Unavailable or Loaded. A failed home load still gives Loaded, with address and city
 * left null.
 */
@Composable
internal fun brokerContactOptionsUiState(
    events: Flow<BrokerContactOptionsViewModel.Action>,
    route: String,
    contactFormApi: ContactFormApi,
    followedHomesRepository: FollowedHomesRepository,
    manager: FeatureConfigManager,
    followedHomeId: String? = null,
): BrokerContactOptionsViewModel.UiState {
    // Kept across recompositions and starts at 0. Only Retry changes it, and its value matters
    // only as a key that restarts loads.
    var counter by remember { mutableIntStateOf(0) }

    // Each retry bumps the counter, which restarts the loads keyed on it.
    LaunchedEffect(key1 = Unit) {
        // Keyed on Unit, so this collector starts once and lives as long as the composable.
        // collect suspends here, so nothing after it in this block would run.
        events.collect { action ->
            when (action) {
                BrokerContactOptionsViewModel.Action.Retry -> counter++
            }
        }
    }

    // Holds null until the config flow first emits, and branding is decided from whatever value is
    // current at each recomposition.
    val hqBrandingConfig by manager.getFeatureConfig(FeatureConfigKeys.HQ_BRANDING).collectAsState(initial = null)

    // Without the counter key, every recomposition would call getBrokerContactData again and
    // collectAsState would restart on a new flow. With it, a new flow is made only after a Retry.
    val brokerContactData by remember(
        key1 = counter,
    ) {
        contactFormApi.getBrokerContactData(
            brokerId = route,
        )
    }.collectAsState(
        initial = Result3.Loading(),
    )

    // Keyed on followedHomeId, so a new id resets this state. A null id starts as Failure so the
    // screen never waits on a home that will not be fetched. A non-null id starts as null, which
    // means still loading.
    var followedHome: Result3<MyHome, GetFollowedHomeError>? by remember(followedHomeId) {
        mutableStateOf(
            value = if (followedHomeId == null) {
                Result3.Failure(GetFollowedHomeError.OPERATION_FAILED)
            } else {
                null
            },
        )
    }

    // Reruns on a new id or on a retry. The previous followedHome value stays shown until
    // getFollowedHome returns and replaces it.
    LaunchedEffect(
        key1 = followedHomeId,
        key2 = counter,
    ) {
        if (followedHomeId != null) {
            followedHome = followedHomesRepository
                .getFollowedHome(
                    homeId = followedHomeId,
                    cacheMode = CacheMode.CACHE_OR_NETWORK,
                )
        }
    }

    // Only a Success gives a home, so any failure just leaves address and city null in the Loaded
    // state.
    val myHome: MyHome? = (followedHome as? Result3.Success<MyHome, GetFollowedHomeError>)?.data

    // Example: id "42" is given and broker data is already Success, but the home call is pending,
    // so the state is Loading. When the home returns Failure, the state becomes Loaded with a null
    // address.
    return if (followedHome == null) {
        BrokerContactOptionsViewModel.UiState.Loading
    } else {
        // listingId and listingTorlenorUrl stay null because this variant has no listing.
        when (val result = brokerContactData) {
            is Result3.Failure -> BrokerContactOptionsViewModel.UiState.Unavailable
            is Result3.Loading -> BrokerContactOptionsViewModel.UiState.Loading
            is Result3.Success -> {
                val loadedBrokerContactData = result.data
                // This path has no listing, so listingId and listingTorlenorUrl are always null. The
                // contact section shows only when the broker email is non-null and non-empty.
                BrokerContactOptionsViewModel.UiState.Loaded(
                    brokerId = loadedBrokerContactData.brokerId,
                    brokerAgencyId = loadedBrokerContactData.brokerAgencyId,
                    brokerName = loadedBrokerContactData.brokerName,
                    brokerImageUrl = loadedBrokerContactData.brokerLogoUrl,
                    brokerAgencyName = loadedBrokerContactData.brokerAgencyName,
                    phoneNumber = loadedBrokerContactData.phoneNumber,
                    textMessageNumber = loadedBrokerContactData.textMessageNumber,
                    branding = if (hqBrandingConfig.isPresent()) loadedBrokerContactData.asBrandingState() else null,
                    listingId = null,
                    address = myHome?.joinStreetAndStreetNumber(),
                    city = myHome?.address?.postalArea,
                    listingTorlenorUrl = null,
                    canOpenContactForm = loadedBrokerContactData.email.isNotNullNorEmpty(),
                )
            }
        }
    }
}

/**
 * Builds the state from a listing. Loaded is returned only when the listing has a broker section,
 * an agency section or both. Otherwise it falls back to Unavailable. City is always null here.
 */
@Composable
internal fun listingBrokerContactOptionsUiState(
    events: Flow<BrokerContactOptionsViewModel.Action>,
    route: String,
    repository: ListingRepository,
    manager: FeatureConfigManager,
): BrokerContactOptionsViewModel.UiState {
    // Bumped on each Retry and used as the key that remakes the listing flow.
    var counter by remember { mutableIntStateOf(0) }

    // Each retry bumps the counter, which restarts the load keyed on it.
    LaunchedEffect(key1 = Unit) {
        events.collect { action ->
            when (action) {
                BrokerContactOptionsViewModel.Action.Retry -> counter++
            }
        }
    }

    // Starts as null, so branding stays null until the config flow emits a present value.
    val hqBrandingConfig by manager.getFeatureConfig(FeatureConfigKeys.HQ_BRANDING).collectAsState(initial = null)

    // The listingdetails CacheMode is fully qualified because the corehome CacheMode is imported
    // under the short name.
    val listing by remember(
        key1 = counter,
    ) {
        repository.getListing(
            id = route,
            cacheMode = se.torlenor.android.listingdetails.data.repository.CacheMode.CACHE_OR_NETWORK,
        )
    }.collectAsState(
        initial = Result3.Loading(),
    )

    // takeIf yields null when both sections are missing, and the elvis turns that into
    // Unavailable. phoneNumber prefers the agency number and falls back to the broker's.
    // textMessageNumber uses only the broker's phone. canOpenContactForm is true if either section
    // has a non-empty email.
    return when (val result = listing) {
        is Result3.Failure -> BrokerContactOptionsViewModel.UiState.Unavailable
        is Result3.Loading -> BrokerContactOptionsViewModel.UiState.Loading
        is Result3.Success -> result
            .takeIf { successState ->
                successState.data.broker.brokerSection != null || successState.data.broker.brokerAgencySection != null
            }
            ?.let { successfulResult ->
                BrokerContactOptionsViewModel.UiState.Loaded(
                    brokerId = successfulResult.data.broker.brokerSection?.id,
                    brokerAgencyId = successfulResult.data.broker.brokerAgencySection?.id,
                    brokerName = successfulResult.data.broker.brokerSection?.name,
                    brokerImageUrl = successfulResult.data.broker.brokerUrl,
                    brokerAgencyName = successfulResult.data.broker.brokerAgencySection?.name ?: "",
                    phoneNumber = successfulResult.data.broker.brokerAgencySection?.phoneNumber
                        ?: successfulResult.data.broker.brokerSection?.phoneNumber,
                    textMessageNumber = successfulResult.data.broker.brokerSection?.phoneNumber,
                    branding = if (hqBrandingConfig.isPresent()) successfulResult.data.asBrandingState() else null,
                    listingId = successfulResult.data.listingId,
                    address = successfulResult.data.address,
                    city = null,
                    listingTorlenorUrl = successfulResult.data.listingTorlenorUrl,
                    canOpenContactForm = successfulResult.data.broker.brokerSection?.email.isNotNullNorEmpty() || successfulResult.data.broker.brokerAgencySection?.email.isNotNullNorEmpty(),
                )
            }
            ?: BrokerContactOptionsViewModel.UiState.Unavailable
    }
}

/**
 * Works the same as the listing variant but reads a sold listing. It has no feature config, so
 * branding is always null. listingId comes from soldListingId.
 */
@Composable
internal fun soldListingBrokerContactOptionsUiState(
    events: Flow<BrokerContactOptionsViewModel.Action>,
    route: String,
    repository: SoldListingRepository,
): BrokerContactOptionsViewModel.UiState {
    var counter by remember { mutableIntStateOf(0) }

    // Each retry bumps the counter, which restarts the load keyed on it.
    LaunchedEffect(key1 = Unit) {
        events.collect { action ->
            when (action) {
                BrokerContactOptionsViewModel.Action.Retry -> counter++
            }
        }
    }

    // Keyed on counter so that a Retry creates and collects a new sold listing flow, while other
    // recompositions reuse the current one.
    val soldListing by remember(
        key1 = counter,
    ) {
        repository.getSoldListing(
            id = route,
            cacheMode = se.torlenor.android.listingdetails.data.repository.CacheMode.CACHE_OR_NETWORK,
        )
    }.collectAsState(
        initial = Result3.Loading(),
    )

    // Example: a sold listing with an agency section only gives Loaded, with null brokerId,
    // brokerName and textMessageNumber, and the agency's phone as phoneNumber.
    return when (val result = soldListing) {
        is Result3.Failure -> BrokerContactOptionsViewModel.UiState.Unavailable
        is Result3.Loading -> BrokerContactOptionsViewModel.UiState.Loading
        is Result3.Success -> result
            .takeIf { successState ->
                successState.data.broker.brokerSection != null || successState.data.broker.brokerAgencySection != null
            }
            ?.let { successfulResult ->
                BrokerContactOptionsViewModel.UiState.Loaded(
                    brokerId = successfulResult.data.broker.brokerSection?.id,
                    brokerAgencyId = successfulResult.data.broker.brokerAgencySection?.id,
                    brokerName = successfulResult.data.broker.brokerSection?.name,
                    brokerImageUrl = successfulResult.data.broker.brokerUrl,
                    brokerAgencyName = successfulResult.data.broker.brokerAgencySection?.name ?: "",
                    phoneNumber = successfulResult.data.broker.brokerAgencySection?.phoneNumber
                        ?: successfulResult.data.broker.brokerSection?.phoneNumber,
                    textMessageNumber = successfulResult.data.broker.brokerSection?.phoneNumber,
                    branding = null,
                    listingId = successfulResult.data.soldListingId,
                    address = successfulResult.data.address,
                    city = null,
                    listingTorlenorUrl = successfulResult.data.listingTorlenorUrl,
                    canOpenContactForm = successfulResult.data.broker.brokerSection?.email.isNotNullNorEmpty() || successfulResult.data.broker.brokerAgencySection?.email.isNotNullNorEmpty(),
                )
            }
            ?: BrokerContactOptionsViewModel.UiState.Unavailable
    }
}
