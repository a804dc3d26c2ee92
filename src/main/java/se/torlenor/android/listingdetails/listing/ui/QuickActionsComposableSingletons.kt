/*
 * Keeps one composable lambda that renders QuickActions with its preview state, stretched to full
 * width.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.ui.nest.theme.NestTheme

// Preview content for the quick actions row.
internal object QuickActionsComposableSingletons {
    /**
     * fillMaxWidth comes before padding, so the theme spacing is applied inside the full width
     * rather than around it.
     */
    val quickActionsLambda: @Composable () -> Unit = {
        QuickActions(
            modifier = Modifier
                .fillMaxWidth()
                .padding(NestTheme.size.spacing),
            state = QuickActionsState.Companion.previewState,
        )
    }
}
