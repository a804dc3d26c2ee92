/*
 * Apollo fragment data for a recommended broker: the broker, the agency presentation and two sales
 * figures. Each is wrapped with its GraphQL __typename and holds shared fragment data such as
 * GraphBroker or GraphLabeledSalesInt rather than repeating those fields.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

public data class GraphRecommendedBroker(
  public val __typename: String,
  public val broker: Broker,
  public val brokerAgencyPresentation: BrokerAgencyPresentation,
  public val numberOfRecentSalesNearby: NumberOfRecentSalesNearby,
  public val totalNumberOfRecentSales: TotalNumberOfRecentSales,
) : Fragment.Data {
  public data class Broker(
    public val __typename: String,
    public val id: String,
    public val graphBroker: GraphBroker,
  )

  /**
   * Both variant members are nullable, so a presentation may carry a name, a logo or neither, and
   * consumers must check each.
   */
  public data class BrokerAgencyPresentation(
    public val __typename: String,
    public val onBrokerAgencyNamePresentation: OnBrokerAgencyNamePresentation?,
    public val onLogo: OnLogo?,
  )

  public data class NumberOfRecentSalesNearby(
    public val __typename: String,
    public val graphLabeledSalesInt: GraphLabeledSalesInt,
  )

  public data class OnBrokerAgencyNamePresentation(
    public val name: String,
  )

  public data class OnLogo(
    public val __typename: String,
    public val graphLogo: GraphLogo,
  )

  public data class TotalNumberOfRecentSales(
    public val __typename: String,
    public val graphLabeledSalesInt: GraphLabeledSalesInt,
  )
}
