/*
 * Binds an index, broker data and position to a three-argument callback, giving a no-argument
 * click handler that forwards them unchanged.
 */
package se.torlenor.android.common_compose.components.broker

import se.torlenor.android.common.analytics.ga4.model.BrokerData

class BrokerMobileCardClick(
    private val onClick: (Int, BrokerData, Int) -> Unit,
    private val index: Int,
    private val data: BrokerData,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        onClick.invoke(index, data, position)
    }
}
