/*
 * Holds one sold-property record that Moshi decodes from JSON. Its getter turns the optional
 * coordinates into the non-null Coordinates type from the deprecated models package.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonClass
import se.torlenor.android.domain.dtos.BrokerAgency
import se.torlenor.android.domain.dtos.Coordinates
import se.torlenor.android.domain.dtos.HousingForm
import se.torlenor.android.domain.dtos.Location
import se.torlenor.android.domain.dtos.Tenure

/**
 * Moshi generates this adapter at compile time. A key that is absent from the JSON takes the
 * default shown, so only id is non-null, as an empty string.
 */
@JsonClass(generateAdapter = true)
data class SoldProperty(
    val id: String = "",
    val fee: Money? = null,
    val streetAddress: String? = null,
    val broker: Broker? = null,
    val coordinates: Coordinates? = null,
    val brokerAgency: BrokerAgency? = null,
    val municipality: Location? = null,
    val landArea: Float? = null,
    val livingArea: Float? = null,
    val supplementalArea: Float? = null,
    val askingPrice: Money? = null,
    val sellingPrice: Money? = null,
    val squareMeterSellingPrice: Money? = null,
    val priceChange: Money? = null,
    val runningCosts: Money? = null,
    val formattedPriceChangePercentageWithSign: String? = null,
    val soldAt: Double? = null,
    val numberOfBedrooms: Float? = null,
    val legacyConstructionYear: String? = null,
    val coastlineDistance: String? = null,
    val closestWaterDistance: String? = null,
    val area: String? = null,
    val housingForm: HousingForm? = null,
    val tenure: Tenure? = null,
    val torlenorUrl: String? = null,
    val labels: List<Label>? = null
) {
    /**
     * The getter has no backing field, so it is rebuilt on every read.
     */
    val modelCoordinates: se.torlenor.android.domain.deprecated.core.models.Coordinates
        get() = if (coordinates == null) {
            // Absent coordinates become (0.0, 0.0), so callers never receive null.
            se.torlenor.android.domain.deprecated.core.models.Coordinates(0.0, 0.0)
        } else {
            // The null check above smart-casts the val coordinates, so lat and long are read
            // without a safe call.
            se.torlenor.android.domain.deprecated.core.models.Coordinates(coordinates.lat, coordinates.long)
        }
}
