package unnamed

import com.apollographql.apollo.api.Fragment
import se.torlenor.android.apollo.type.ActivePackage

/**
 * Data of the GraphBrokerTipPropertyListing fragment, as GraphBrokerTip.PropertyListing holds it
 * (field and type names as SearchListingJsonAdapter builds it): the listing fields, plus
 * projectInfo on ActivePropertyListing, priceInfo on ProjectUnit and project on Project.
 */
data class BrokerTipListingDetails(
    val __typename: String,
    val id: String,
    val area: String?,
    val broker: BrokerTipLocation?,
    val housingForm: BrokerTipHousingForm,
    val municipality: BrokerTipMunicipality?,
    val streetAddress: String?,
    val title: String,
    val activePackage: ActivePackage?,
    val labels: List<Label>,
    val projectInfo: BrokerTipProjectInfo?,
    val priceInfo: BrokerTipPriceInfo?,
    val project: BrokerTipProject?,
) : Fragment.Data {
    /** The listing's broker: `broker { id name profileImage { url } primaryBrokerAgency { id name } }`. */
    data class BrokerTipLocation(
        val __typename: String,
        val id: String,
        val name: String,
        val profileImage: ProfileImage?,
        val primaryBrokerAgency: PrimaryBrokerAgency?,
    )

    data class ProfileImage(
        val __typename: String,
        val url: String?,
    )

    data class PrimaryBrokerAgency(
        val __typename: String,
        val id: String,
        val name: String,
    )

    data class BrokerTipHousingForm(
        val __typename: String,
        val graphHousingForm: GraphHousingForm,
    )

    data class BrokerTipMunicipality(
        val __typename: String,
        val fullName: String,
    )

    data class Label(
        val __typename: String,
        val graphLabel: GraphLabel,
    )

    /** `... on ActivePropertyListing { askingPrice { ...GraphMoney } livingArea formattedNumberOfRooms }` */
    data class BrokerTipProjectInfo(
        val askingPrice: BrokerTipArea?,
        val livingArea: Double?,
        val formattedNumberOfRooms: String?,
    )

    data class BrokerTipArea(
        val __typename: String,
        val graphMoney: GraphMoney,
    )

    /** `... on ProjectUnit { askingPrice { ...GraphMoney } livingArea formattedNumberOfRooms }` */
    data class BrokerTipPriceInfo(
        val askingPrice: AskingPrice?,
        val livingArea: Double?,
        val formattedNumberOfRooms: String?,
    )

    data class AskingPrice(
        val __typename: String,
        val graphMoney: GraphMoney,
    )

    /** `... on Project { formattedLivingAreaRange formattedLowestPrice formattedRoomsRange }` */
    data class BrokerTipProject(
        val formattedLivingAreaRange: String?,
        val formattedLowestPrice: String?,
        val formattedRoomsRange: String?,
    )
}
