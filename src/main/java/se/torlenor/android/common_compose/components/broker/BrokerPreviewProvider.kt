package se.torlenor.android.common_compose.components.broker

import se.torlenor.android.common.analytics.ga4.model.BrokerData

/** The sample brokers the broker search card previews draw: a basic and an upgraded agency. */
internal object BrokerPreviewProvider {
    fun previewBroker() = BrokerData(brokerId = "1", agencyId = "10", upgraded = false, agencyName = "Exempelmäklarna")
    fun previewTabletBroker() = previewBroker()
    fun previewUpgraded() = previewBroker().copy(upgraded = true)
    fun previewTabletUpgraded() = previewUpgraded()
}
