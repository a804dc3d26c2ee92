package unnamed

import se.torlenor.android.domain.dtos.BrokerAgency

/**
 * Returns the URL of the large logo for the broker agency.
 */
val BrokerAgency?.brokerCustomizationName: String?
  get() = this?.brokerCustomization?.logoUrlLarge
