/*
 * Holds one sale card as Apollo fragment data. Nested wrapper classes pair a sub-object's
 * __typename with the fragment data read for it.
 */
package unnamed

import se.torlenor.android.apollo.type.SaleCardProduct
import se.torlenor.android.apollo.type.SaleCardRecordTypeEnum

/**
 * Fields typed with ? may be absent in the response. soldAt is the only numeric field, a Double,
 * and soldAtLabel holds its text form.
 */
data class GraphSaleCard(val __typename: String, val askingPrice: String, val brokerAgencyName: String?, val brokerAgencyThumbnail: String?, val brokerName: String?, val brokerThumbnail: String?, val coordinates: Coordinates?, val id: String, val listingCollectionIds: List<String>, val fee: String?, val finalPrice: String, val housingForm: HousingForm, val labels: List<Label>, val landArea: String?, val listingId: String, val sourceListingId: String?, val livingArea: String?, val locationDescription: String, val basicMapThumbnail: String?, val upgradedMapThumbnail: String?, val priceChange: String?, val product: SaleCardProduct, val saleRecordType: SaleCardRecordTypeEnum, val rooms: String?, val soldAt: Double, val soldAtLabel: String, val squareMeterPrice: String?, val streetAddress: String, val image: Image?, val basicThumbnail: String?, val upgradedThumbnail: String?) : com.apollographql.apollo.api.Fragment.Data {
        /**
         * Coordinates, Label and HousingForm each carry no fields of their own beyond __typename
         * and delegate everything else to a shared fragment type.
         */
        data class Coordinates(val __typename: String, val graphCoordinates: GraphCoordinates)

        data class Label(val __typename: String, val graphLabel: GraphLabel)

        data class HousingForm(val __typename: String, val graphHousingForm: GraphHousingForm)

        /**
         * Image keeps its fields inline instead of through a fragment, and lqipBase64 may be null.
         */
        data class Image(val __typename: String, val filename: String, val lqipBase64: String?)
}
