/*
 * Holds the parsed data of the GraphBrf GraphQL fragment: name and registration details; a
 * nullable summary, coordinates and report sections; and non-null lists of listing cards, sale
 * cards and top-selling brokers. Each nested class pairs the server's __typename with one wrapped
 * fragment value, so the typename stays available next to the reused fragment data.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class GraphBrf(
    val __typename: String,
    val name: String,
    val registrationNumber: String,
    val registrationYear: Int,
    val summary: String?,
    val coordinates: Coordinates?,
    val annualReport: AnnualReport?,
    val reportData: ReportData?,
    val listingCards: List<ListingCard>,
    val saleCards: List<SaleCard>,
    val topSellingBrokers: List<TopSellingBroker>,
) : Fragment.Data {
    data class ListingCard(
        val __typename: String,
        val id: String,
        val graphListingCard: GraphListingCard,
    )

    data class SaleCard(
        val __typename: String,
        val id: String,
        val graphSaleCard: GraphSaleCard,
    )

    data class Coordinates(
        val __typename: String,
        val graphCoordinates: GraphCoordinates,
    )

    data class TopSellingBroker(
        val __typename: String,
        val graphBrfTopSellingBroker: BrokerSales,
    )

    data class AnnualReport(
        val __typename: String,
        val graphBrfAnnualReport: BrfAnnualReportData,
    )

    data class ReportData(
        val __typename: String,
        val graphBrfReportData: GraphBrfReportData,
    )
}
