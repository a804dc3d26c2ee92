/*
 * Binds a card's index, broker data and position to a click callback, giving a no-argument
 * function.
 */
package se.torlenor.android.common_compose.components.broker

import kotlin.jvm.internal.Lambda
import se.torlenor.android.common.analytics.ga4.model.BrokerData

internal class CardClickAction(
    private val onClick: (index: Int, BrokerData, position: Int) -> Unit,
    private val index: Int,
    private val brokerData: BrokerData,
    private val position: Int
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Each call forwards the stored values unchanged.
     */
    override fun invoke() = onClick(index, brokerData, position)
}
