/*
 * Binds a three-argument click callback to fixed arguments, so it can be used where a no-argument
 * click lambda is expected.
 */
package se.torlenor.android.common_compose.components.broker

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import se.torlenor.android.common.analytics.ga4.model.BrokerData

class BrokerSearchTabletCardClickHandler(
    private val onClick: Function3<Int, BrokerData, Int, Unit>,
    private val position: Int,
    private val data: BrokerData,
    private val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Passes the arguments as position, data, index, in that order.
        onClick(position, data, index)
    }
}
