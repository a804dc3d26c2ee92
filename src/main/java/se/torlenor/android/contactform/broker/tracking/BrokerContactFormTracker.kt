/*
 * Builds a BrokerContactFormTracker once and keeps it across recompositions; remember has no key,
 * so a later different analytics component is ignored.
 */
package se.torlenor.android.contactform.broker.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.AnalyticsComponent
import unnamed.BrokerContactFormTracker

@Composable
fun rememberBrokerContactFormTracker(analyticsComponent: AnalyticsComponent): BrokerContactFormTracker = remember {
    BrokerContactFormTracker(analyticsComponent)
}
