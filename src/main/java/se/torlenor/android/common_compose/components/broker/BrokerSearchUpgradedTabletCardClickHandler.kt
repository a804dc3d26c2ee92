/*
 * Binds a three-argument click callback to fixed position, data and index values, and exposes it
 * as a no-argument function for click handling.
 */
package se.torlenor.android.common_compose.components.broker

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import se.torlenor.android.common.analytics.ga4.model.BrokerData

class BrokerSearchUpgradedTabletCardClickHandler(
    private val onClick: Function3<Int, BrokerData, Int, Unit>,
    private val position: Int,
    private val data: BrokerData,
    private val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        onClick(position, data, index)
    }
}
