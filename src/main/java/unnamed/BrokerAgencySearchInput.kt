/*
 * Holds a location-id filter for a search input, which stays Absent unless a list is given.
 */
package unnamed

import com.apollographql.apollo.api.Optional

data class BrokerAgencySearchInput(
  val locationIds: Optional<List<String>> = Optional.Absent
)
