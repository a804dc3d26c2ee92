package unnamed

import android.content.Intent
import androidx.navigation.NavGraphBuilder
import se.torlenor.android.domain.dtos.Card

/**
 * None of these callbacks is invoked, so calling this leaves the NavGraphBuilder unchanged.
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
    // Registers no destinations.
}
