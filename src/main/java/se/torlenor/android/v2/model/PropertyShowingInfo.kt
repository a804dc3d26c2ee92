/*
 * Parcelable description, link, broker contact and location for a property's showings.
 */
package se.torlenor.android.v2.model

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
     * Computed on each read, address before municipality; Parcelize skips body properties, so it
     * is never parcelled.
     */
    val fullAddress: String
        get() = listOf(address, municipality).joinNotNull()
}
