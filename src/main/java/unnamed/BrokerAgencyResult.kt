/*
 * Bundles a broker agency with its counts and image lists; the active sale count and sale images
 * are nullable.
 */
package unnamed

import se.torlenor.android.domain.dtos.BrokerAgency

public data class BrokerAgencyResult(
  val isUpgraded: Boolean,
  val brokerAgency: BrokerAgency,
  val brokersCount: Int,
  val salesCountActive: Int?,
  val salesCountInSearch: Int,
  val brokerImages: List<String>,
  val saleImages: List<String>?,
)
