/*
 * Binds a fixed index, broker data and position to a three-argument click handler, giving a
 * parameterless callback that forwards them in that order.
 */
package se.torlenor.android.common_compose.components.broker

import se.torlenor.android.common.analytics.ga4.model.BrokerData

internal class BrokerAgencySearchCardClick(
    private val onClick: (Int, BrokerData, Int) -> Unit,
    private val index: Int,
    private val brokerData: BrokerData,
    private val position: Int,
) : () -> Unit {
    override fun invoke() = onClick(index, brokerData, position)
}
