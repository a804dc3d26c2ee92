/*
 * Registers the broker feature's five screens on a navigation graph and connects each screen's
 * callbacks to the lambdas the host passes in. Screens never navigate directly. Instead they call
 * small private helpers that build a route object, such as an agency id, a broker id or a listings
 * route, and hand it to the single navigate function, so the host owns the back stack. Login-gated
 * actions go through loginWithAction with an AuthenticationOrigin that records whether a broker
 * contact form or an agency contact form started the login.
 */
package se.torlenor.android.broker.navigation

import androidx.navigation.NavGraphBuilder
import se.torlenor.android.account.login.tracking.AuthenticationOrigin
import se.torlenor.android.broker.agency.ui.brokerAgencyDestination
import se.torlenor.android.broker.agency.ui.brokeragency.brokerListDestination
import se.torlenor.android.broker.agency.ui.navigation.BrokerAgencyListingsRoute
import se.torlenor.android.broker.agency.ui.navigation.brokerAgencyListingsDestination
import se.torlenor.android.broker.model.BrokerListType
import se.torlenor.android.broker.profile.ui.brokerprofile.brokerProfileDestination
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import unnamed.BrokerAgency
import unnamed.BrokerDestination
import unnamed.BrokerDetails
import unnamed.BrokerListRoute

/**
 * This only wires destinations; nothing is shown until the host navigates to one of the route
 * objects. navigateToListing and navigateToSoldListing are shared by the profile screen, the
 * agency screen and both listings screens.
 */
public fun NavGraphBuilder.buildGraph(
  navigate: (Any) -> Unit,
  onNavigateBack: () -> Unit,
  loginWithAction: (loggedInAction: () -> Unit, onNavigateBack: () -> Unit, authenticationOrigin: AuthenticationOrigin) -> Unit,
  navigateToListing: (String) -> Unit,
  navigateToSoldListing: (String) -> Unit,
  launchSmsIntent: (String) -> Unit,
  launchCallIntent: (String) -> Unit,
  openUrl: (String) -> Unit,
) {
  brokerProfileDestination(
    navigateToListing = navigateToListing,
    navigateToSoldListing = navigateToSoldListing,
    navigateToBrokerAgency = { agencyId -> navigate(BrokerAgency(agencyId)) },
    navigateToBrokerProfileShowAll = { details: BrokerDetails, type: BrokerListType ->
      navigateToBrokerProfileListings(navigate, details, type)
    },
    launchSmsIntent = launchSmsIntent,
    launchCallIntent = launchCallIntent,
    loginWithAction = { navigationAction -> loginThenNavigate(loginWithAction, navigationAction) },
    onNavigateBack = onNavigateBack,
  )

  brokerAgencyDestination(
    onNavigateBack = onNavigateBack,
    navigateToUnsoldListing = navigateToListing,
    navigateToSoldListing = navigateToSoldListing,
    navigateToBrokerProfile = { navigateToBrokerProfile(navigate, it) },
    navigateToShowAllBrokers = { agencyId -> navigateToBrokerAgency(navigate, agencyId) },
    navigateToShowAllProperties = {
      data: BrokerData, type: BrokerListType ->
      navigateToBrokerAgencyListings(navigate, data, type)
    },
    onCallIntent = launchCallIntent,
    openUrl = openUrl,
    handleLogin = { loginThenAgencyContact(loginWithAction, it) },
  )

  // Tapping a broker in an agency's broker list opens the same BrokerDestination that the broker
  // links on the agency screen open.
  brokerListDestination(
    onNavigateBack = onNavigateBack,
    navigateToBrokerProfile = { navigateToBrokerList(navigate, it) },
  )

  brokerProfileListingsDestination(
    onNavigateBack = onNavigateBack,
    navigateToListing = navigateToListing,
    navigateToSoldListing = navigateToSoldListing,
  )

  brokerAgencyListingsDestination(
    onNavigateBack = onNavigateBack,
    navigateToListing = navigateToListing,
    navigateToSoldListing = navigateToSoldListing,
  )
}

private fun navigateToBrokerProfile(navigate: (Any) -> Unit, brokerId: String) {
  navigate(BrokerDestination(brokerId = brokerId))
}

/**
 * Despite its name, this opens the agency's broker list through BrokerListRoute, not the agency
 * screen. The profile wiring reaches the agency screen with BrokerAgency instead.
 */
private fun navigateToBrokerAgency(navigate: (Any) -> Unit, brokerAgencyId: String) {
  navigate(BrokerListRoute(brokerAgencyId = brokerAgencyId))
}

private fun navigateToBrokerList(navigate: (Any) -> Unit, brokerId: String) {
  navigate(BrokerDestination(brokerId = brokerId))
}

/**
 * Passes an empty logged-in action and puts navigationAction in the onNavigateBack slot, tagging
 * the request as coming from the broker contact form.
 */
private fun loginThenNavigate(
  loginWithAction: (loggedInAction: () -> Unit, onNavigateBack: () -> Unit, authenticationOrigin: AuthenticationOrigin) -> Unit,
  navigationAction: () -> Unit,
) {
  loginWithAction(
    {},
    navigationAction,
    AuthenticationOrigin.BROKER_CONTACT_FORM,
  )
}

/**
 * Works the same as loginThenNavigate, except that the origin is the agency contact form.
 */
private fun loginThenAgencyContact(
  loginWithAction: (loggedInAction: () -> Unit, onNavigateBack: () -> Unit, authenticationOrigin: AuthenticationOrigin) -> Unit,
  navigationAction: () -> Unit,
) {
  loginWithAction(
    {},
    navigationAction,
    AuthenticationOrigin.BROKER_AGENCY_CONTACT_FORM,
  )
}

private fun navigateToBrokerAgencyListings(navigate: (Any) -> Unit, data: BrokerData, listType: BrokerListType) {
  val route = BrokerAgencyListingsRoute.fromBrokerData(data, listType)
  navigate(route)
}

/**
 * Building the route throws when the broker details carry no broker id; see
 * BrokerProfileListingsRoute.create.
 */
private fun navigateToBrokerProfileListings(
  navigate: (Any) -> Unit,
  details: BrokerDetails,
  type: BrokerListType,
) {
  val route = BrokerProfileListingsRoute.create(details, type)
  navigate(route)
}
