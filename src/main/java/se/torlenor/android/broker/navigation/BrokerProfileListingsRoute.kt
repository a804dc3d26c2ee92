/*
 * Defines the serializable route that opens one type of a broker's listings. It is built from
 * broker details that are already loaded, so the listings screen receives ids and names without
 * fetching them again.
 */
package se.torlenor.android.broker.navigation

import kotlinx.serialization.Serializable
import se.torlenor.android.broker.model.BrokerListType
import unnamed.BrokerDetails

@Serializable
public data class BrokerProfileListingsRoute(
  val brokerId: String,
  val agencyId: String?,
  val upgraded: Boolean?,
  val agencyName: String?,
  val brokerName: String?,
  val type: Type,
) {
  public enum class Type {
    SOLD,
    UPCOMING,
    FOR_SALE,
  }

  public companion object {
    /**
     * brokerId uses !!, so this throws NullPointerException when analytics.brokerData or its
     * brokerId is null, while the other analytics fields simply stay null. The list type maps one
     * to one; for example, BrokerListType.SOLD becomes Type.SOLD.
     */
    public fun create(
      details: BrokerDetails,
      type: BrokerListType,
    ): BrokerProfileListingsRoute = BrokerProfileListingsRoute(
        brokerId = details.analytics.brokerData?.brokerId!!,
        agencyId = details.analytics.brokerData?.agencyId,
        upgraded = details.analytics.brokerData?.upgraded,
        agencyName = details.analytics.brokerData?.agencyName,
        brokerName = details.broker.name,
        type = when (type) {
          BrokerListType.FOR_SALE -> Type.FOR_SALE
          BrokerListType.SOLD -> Type.SOLD
          BrokerListType.UPCOMING -> Type.UPCOMING
        },
      )
  }
}
