/*
 * Registers the property-details map screen as a typed navigation destination and connects it to
 * its view model. Map-type changes and location requests go back to the view model. Back, Street
 * View, directions and settings actions are passed up to the caller's callbacks.
 */
package se.torlenor.android.listingdetails.map

import unnamed.PropertyDetailsMapRoute
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.propertyDetailsMapDestination(
  onNavigateBack: () -> Unit,
  onNavigateToStreetView: (Double, Double) -> Unit,
  onNavigateToDirections: (Double, Double) -> Unit,
  onOpenSettings: () -> Unit,
) = composable<PropertyDetailsMapRoute> {
  val viewModel = hiltViewModel<PropertyDetailsMapViewModel>()
  // The first value is Loading until the combined flow emits. Collection pauses while the
  // lifecycle is below started, which also lets WhileSubscribed stop the upstream flows.
  val uiState by viewModel.uiState.collectAsStateWithLifecycle()
  // The page is read once per composition from a value the view model decoded at construction, not
  // from the state flow.
  val page = viewModel.page

  PropertyDetailsMapScreen(
    state = uiState,
    page = page,
    onMapTypeChange = viewModel::setMapType,
    onBackClick = onNavigateBack,
    onStreetViewClick = onNavigateToStreetView,
    onDirectionsClick = onNavigateToDirections,
    onLocationClick = viewModel::getUserLocation,
    onLocationSettingsClick = onOpenSettings,
  )
}
