/*
 * Holds the data of a broker-tip GraphQL fragment: id, title, image URLs, an optional logo and
 * nested property-listing details, each with its __typename.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class GraphBrokerTip(
  val __typename: String,
  val id: String,
  val brokerLogo: BrokerLogo?,
  val imageUrls: List<String>,
  val propertyListing: PropertyListing,
  val title: String,
) : Fragment.Data {
  data class BrokerLogo(
    val __typename: String,
    val url: String?,
  )

  data class PropertyListing(
    val __typename: String,
    val graphBrokerTipPropertyListing: BrokerTipListingDetails,
  )
}
