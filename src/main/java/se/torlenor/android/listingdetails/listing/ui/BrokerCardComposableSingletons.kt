/*
 * Keeps one composable lambda that renders BrokerCard with the companion's defaultState, a
 * filled-in broker with three contact buttons.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.runtime.Composable

// Preview content for the broker card.
internal object BrokerCardComposableSingletons {
    val brokerCardLambda: @Composable () -> Unit = {
        BrokerCard(
            state = BrokerCardState.Companion.defaultState,
        )
    }
}
