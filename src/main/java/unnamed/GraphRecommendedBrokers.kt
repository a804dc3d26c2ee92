/*
 * Holds recommended brokers and a location for finding more, each wrapping a nested fragment
 * alongside its GraphQL type name.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class GraphRecommendedBrokers(
  val __typename: String,
  val brokers: List<Broker>,
  val findMoreBrokersLocation: FindMoreBrokersLocation
) : Fragment.Data {
  data class Broker(
    val __typename: String,
    val graphRecommendedBroker: GraphRecommendedBroker
  )

  data class FindMoreBrokersLocation(
    val __typename: String,
    val graphLocation: GraphLocation
  )
}
