/*
 * Turns a shared click handler into a no-argument callback by capturing one card's index, broker
 * data and position and passing them unchanged.
 */
package se.torlenor.android.common_compose.components.broker

import se.torlenor.android.common.analytics.ga4.model.BrokerData

internal class BrokerAgencySearchTabletCardClick(
    private val onClick: (Int, BrokerData, Int) -> Unit,
    private val index: Int,
    private val brokerData: BrokerData,
    private val position: Int,
) : () -> Unit {
    override fun invoke() = onClick(index, brokerData, position)
}
