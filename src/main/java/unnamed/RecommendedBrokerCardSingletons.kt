/*
 * Holds two composable lambdas that render RecommendedBrokerCard from preview data: one with
 * sample broker details and one without.
 */
package unnamed

import androidx.compose.runtime.Composable
import se.torlenor.android.myhome.ui.details.sections.recommendedbrokers.RecommendedBrokerCard

internal object RecommendedBrokerCardSingletons {
    val brokerCardPreviewWithData: @Composable () -> Unit = {
        RecommendedBrokerCard(RecommendedBroker.preview().copy(details = BrokerSamples.sample.build()))
    }
    /**
     * Uses the preview unchanged, so the card shows without sample details.
     */
    val brokerCardPreviewEmpty: @Composable () -> Unit = {
        RecommendedBrokerCard(RecommendedBroker.preview())
    }
}
