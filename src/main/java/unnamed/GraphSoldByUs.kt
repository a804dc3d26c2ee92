/*
 * Models a GraphQL fragment result linking an area and advertisement to a broker agency and its
 * sales. The agency has profile images and an optional compact logo, and each sale pairs image
 * URLs with a sold home's details. Wrappers such as HousingForm and SellingPrice hold their own
 * __typename beside a shared fragment type.
 */
package unnamed

import com.apollographql.apollo.api.Fragment
import se.torlenor.android.apollo.type.SoldByUsMatchType

data class GraphSoldByUs(
    val `__typename`: String,
    val areaId: String,
    val advertisementId: String,
    val matchType: SoldByUsMatchType,
    val brokerAgency: BrokerAgency,
    val sales: List<Sale>
) : Fragment.Data {

    data class Sale(
        val `__typename`: String,
        val imageUrls: List<String>,
        val sale: Sale1
    )

    /**
     * Every field past __typename and id is nullable, so consumers must handle sales with partial
     * data.
     */
    data class Sale1(
        val `__typename`: String,
        val id: String,
        val listingId: String?,
        val housingForm: HousingForm?,
        val streetAddress: String?,
        val soldAt: Double?,
        val sellingPrice: SellingPrice?,
        val formattedNumberOfRooms: String?,
        val formattedLivingArea: String?
    )

    data class HousingForm(
        val `__typename`: String,
        val graphHousingForm: GraphHousingForm
    )

    data class SellingPrice(
        val `__typename`: String,
        val graphMoney: GraphMoney
    )

    data class BrokerAgency(
        val `__typename`: String,
        val id: String,
        val name: String,
        val brokersCount: Int,
        val brokerProfileImages: List<BrokerProfileImage>,
        val brokerCustomization: BrokerCustomization?
    )

    data class BrokerProfileImage(
        val `__typename`: String,
        val url: String
    )

    data class BrokerCustomization(
        val `__typename`: String,
        val logoCompact: String?
    )
}
