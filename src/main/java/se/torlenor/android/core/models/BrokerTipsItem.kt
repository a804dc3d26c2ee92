/*
 * Bundles broker tips and their listeners into one ListItem. Only the click listener is nullable
 * and can be reassigned after construction.
 */
package se.torlenor.android.core.models

import se.torlenor.android.domain.models.ListItem

@Deprecated(message = "Use Domain models or Apollo models")
data class BrokerTipsItem(
    val brokerTips: List<BrokerTip>,
    val brokerTipImpressionListener: BrokerTipImpressionListener,
    var brokerTipClickListener: BrokerTipClickListener?,
) : ListItem
