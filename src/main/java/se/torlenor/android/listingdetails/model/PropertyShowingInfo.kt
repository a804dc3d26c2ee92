package se.torlenor.android.listingdetails.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import se.torlenor.android.common.kotlin.extensions.joinNotNull

@Parcelize
data class PropertyShowingInfo(
    val description: String,
    val torlenorUrl: String,
    val brokerAgentName: String,
    val brokerAgentPhone: String,
    val brokerAgentEmail: String,
    val address: String,
    val municipality: String
) : Parcelable {
    /**
     * Only these two fields make up the combined line, joined by joinNotNull with ", ".
     */
    fun getAddressWithMunicipality() = listOf(address, municipality).joinNotNull()
}
