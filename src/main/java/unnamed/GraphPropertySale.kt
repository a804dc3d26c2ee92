// Written for the build: the Apollo 4 model of fragment GraphPropertySale on PropertySale
// (`__typename id finalPrice soldAt askingPrice fee floor livingArea rooms squareMeterPrice streetAddress`),
// which GraphPropertySaleAdapter reads and the sold-property queries select; the tree did not hold it.
package unnamed

import com.apollographql.apollo.api.Fragment

data class GraphPropertySale(
    val __typename: String,
    val id: String,
    val finalPrice: String?,
    val soldAt: Double,
    val askingPrice: String?,
    val fee: String?,
    val floor: String?,
    val livingArea: String?,
    val rooms: String?,
    val squareMeterPrice: String?,
    val streetAddress: String?,
) : Fragment.Data
