/*
 * Registers the broker agency screen as a type-safe navigation destination, also reachable by deep
 * link, and wires it to two view models. The route object read from the back stack entry supplies
 * the id and fromSoldByUs used to build the agency view model, while a separate contact-form view
 * model drives the enquiry form. The state flows of both view models are collected into Compose
 * state and handed to BrokerAgencyScreen. Alongside them go the caller's navigation callbacks and
 * small callback objects, each of which forwards one screen action to one view model method.
 */
package se.torlenor.android.broker.agency.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute

import se.torlenor.android.broker.model.BrokerListType
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.contactform.broker.viewmodel.BrokerContactFormViewModel
import se.torlenor.android.ui.utils.animatingComposable

import unnamed.BrokerAgency
import unnamed.BrokerAgencyViewModel

fun NavGraphBuilder.brokerAgencyDestination(
    onNavigateBack: () -> Unit,
    navigateToUnsoldListing: (String) -> Unit,
    navigateToSoldListing: (String) -> Unit,
    navigateToBrokerProfile: (String) -> Unit,
    navigateToShowAllBrokers: (String) -> Unit,
    navigateToShowAllProperties: (BrokerData, BrokerListType) -> Unit,
    onCallIntent: (phoneNumber: String) -> Unit,
    openUrl: (url: String) -> Unit,
    handleLogin: (onSuccess: () -> Unit) -> Unit,
) {
    // The deep link's {id} placeholder fills the route's id argument, so a link lands on the same
    // destination and route object as in-app navigation.
    animatingComposable<BrokerAgency>(
        deepLinks = listOf(
            navDeepLink(::addBrokerAgencyDeepLink)
        )
    ) { backStackEntry ->
        val brokerAgency = backStackEntry.toRoute<BrokerAgency>()
        // The factory runs only when no view model exists yet for this back stack entry, so id and
        // fromSoldByUs are fixed when it is created and later recompositions reuse the same
        // instance.
        val brokerAgencyViewModel = hiltViewModel<BrokerAgencyViewModel, BrokerAgencyViewModel.Factory> { factory ->
            factory.create(
                id = brokerAgency.id,
                fromSoldByUs = brokerAgency.fromSoldByUs,
            )
        }
        val brokerContactFormViewModel = hiltViewModel<BrokerContactFormViewModel>()

        // Runs on the ON_CREATE event of the current lifecycle owner rather than on every
        // recomposition, switching the shared contact form out of broker mode for the agency
        // screen.
        LifecycleEventEffect(event = Lifecycle.Event.ON_CREATE) {
            brokerContactFormViewModel.setIsBrokerForm(false)
        }

        // Each flow is collected only while the lifecycle is at least STARTED, and reading these
        // delegated values recomposes the screen whenever they change.
        val brokerAgencyState by brokerAgencyViewModel.uiState.collectAsStateWithLifecycle()
        val brokerContactFormState by brokerContactFormViewModel.getContactFormUiState().collectAsStateWithLifecycle()
        val contactFormState by brokerContactFormViewModel.getContactFormState().collectAsStateWithLifecycle()
        val userInfo by brokerContactFormViewModel.userInfo.collectAsStateWithLifecycle()
        val isAuthenticated by brokerContactFormViewModel.isAuthenticated().collectAsStateWithLifecycle()
        val isPhoneNumberAvailableOnUserAccount by brokerContactFormViewModel.isPhoneNumberAvailableOnUserAccount.collectAsStateWithLifecycle()
        // These two are passed on as they are read, without collecting a flow.
        val placePredictions = brokerContactFormViewModel.placePredictions
        val showProgressBar = brokerContactFormViewModel.showProgressBar

        // Each callback wrapper is remembered and keyed on its view model, so the screen gets the
        // same object across recompositions and a new one only when the view model instance
        // changes. This keeps those unchanged parameters equal from one recomposition to the next.
        BrokerAgencyScreen(
            brokerAgencyState = brokerAgencyState,
            contactFormUiState = brokerContactFormState,
            contactFormState = contactFormState,
            userInfo = userInfo,
            isAuthenticated = isAuthenticated,
            placePredictions = placePredictions,
            isPhoneNumberAvailableOnUserAccount = isPhoneNumberAvailableOnUserAccount,
            showProgressBar = showProgressBar,
            onNavigateBack = onNavigateBack,
            navigateToUnsoldListing = navigateToUnsoldListing,
            navigateToSoldListing = navigateToSoldListing,
            navigateToBrokerProfile = navigateToBrokerProfile,
            navigateToShowAllBrokers = navigateToShowAllBrokers,
            navigateToShowAllProperties = navigateToShowAllProperties,
            handleCallIntent = onCallIntent,
            contactFormViewModelInitializer = remember(brokerContactFormViewModel) { ViewModelInitializer(brokerContactFormViewModel) },
            formResetter = remember(brokerContactFormViewModel) { FormResetter(brokerContactFormViewModel) },
            locationPredictionSelector = remember(brokerContactFormViewModel) { LocationPredictionSelector(brokerContactFormViewModel) },
            autocompleteFetcher = remember(brokerContactFormViewModel) { AutocompleteFetcher(brokerContactFormViewModel) },
            locationSearchClearer = remember(brokerContactFormViewModel) { LocationSearchClearer(brokerContactFormViewModel) },
            statisticPeriodFetcher = remember(brokerAgencyViewModel) { AgencyStatisticFetcher(brokerAgencyViewModel) },
            enquiryTypeSelector = remember(brokerContactFormViewModel) { EnquiryTypeSelector(brokerContactFormViewModel) },
            phoneNumberStateUpdater = remember(brokerContactFormViewModel) { PhoneNumberStateUpdater(brokerContactFormViewModel) },
            formUpdateHandler = remember(brokerContactFormViewModel) { FormUpdateHandler(brokerContactFormViewModel) },
            formSubmitHandler = remember(brokerContactFormViewModel) { FormSubmitHandler(brokerContactFormViewModel) },
            agencyDataSetter = remember(brokerContactFormViewModel) { AgencyDataSetter(brokerContactFormViewModel) },
            onRetry = remember(brokerAgencyViewModel) { RetryHandler(brokerAgencyViewModel) },
            openUrl = openUrl,
            handleLogin = handleLogin,
        )
    }
}

/**
 * Sets the deep link's URI pattern; its {id} segment is what toRoute later reads back as
 * BrokerAgency.id.
 */
fun addBrokerAgencyDeepLink(navDeepLinkDslBuilder: NavDeepLinkDslBuilder) {
    navDeepLinkDslBuilder.uriPattern = "www.listings.test/maklare/{id}"
}
