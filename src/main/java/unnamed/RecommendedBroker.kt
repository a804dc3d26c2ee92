/*
 * Groups a broker with its agency presentation and two labeled recent-sales counts.
 */
package unnamed

import se.torlenor.android.domain.dtos.Broker

data class RecommendedBroker(
  val broker: Broker,
  val brokerAgencyPresentation: BrokerPartnerStatus,
  val numberOfRecentSalesNearby: LabeledSalesInt,
  val totalNumberOfRecentSales: LabeledSalesInt
) {
    companion object {
    /**
     * Fixed sample instance with 5 nearby and 25 total sales, built from the DEFAULT values of its
     * parts.
     */
    val DEFAULT = RecommendedBroker(
      broker = Broker.DEFAULT,
      brokerAgencyPresentation = BrokerPartnerStatus.Name.DEFAULT,
      numberOfRecentSalesNearby = LabeledSalesInt("Sålt på Södermalm:", 5),
      totalNumberOfRecentSales = LabeledSalesInt("Sålt totalt:", 25)
    )
  }
}
