/*
 * Adds navigation destinations to a NavGraphBuilder by calling userIntentInputFlowNavigation. It
 * forwards the back, cancel, input-flow, navigate, listing and save callbacks under that
 * function's own parameter names.
 */
package unnamed

import android.content.Intent
import androidx.navigation.NavGraphBuilder
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.intentexplore.navigation.userIntentInputFlowNavigation

/**
 * Registers the user intent flow that My Torlenor starts; the callbacks it needs are handed on.
 */
fun NavGraphBuilder.registerSoldGraph(
    onNavigateBack: () -> Unit,
    navigate: (Any) -> Unit,
    navigateToListing: (String) -> Unit,
    navigateToSoldListing: (String) -> Unit,
    navigateToBrokerProfile: (String) -> Unit,
    navigateToBrokerAgency: (String) -> Unit,
    startActivity: (Intent) -> Unit,
    onCancelUserIntentFlow: () -> Unit,
    navigateToUserIntentInputFlow: () -> Unit,
    onSaveClick: (Card) -> Unit,

    ) {
    // onNavigateBack maps to onBackNavigate, onCancelUserIntentFlow maps to onCancel and
    // navigateToUserIntentInputFlow maps to navigateToInputFlow; the other three keep their names.
    userIntentInputFlowNavigation(
        onBackNavigate = onNavigateBack,
        onCancel = onCancelUserIntentFlow,
        navigateToInputFlow = navigateToUserIntentInputFlow,
        navigate = navigate,
        navigateToListing = navigateToListing,
        onSaveClick = onSaveClick,
    )
}
