/*
 * Captures an index, broker data and position so a shared three-argument click handler can be used
 * as a parameterless card callback.
 */
package se.torlenor.android.common_compose.components.broker

import se.torlenor.android.common.analytics.ga4.model.BrokerData

internal class TabletUpgradedCardClick(
    private val onClick: (Int, BrokerData, Int) -> Unit,
    private val index: Int,
    private val brokerData: BrokerData,
    private val position: Int,
) : () -> Unit {
    override fun invoke() = onClick(index, brokerData, position)
}
