/*
 * Turns a sold-property network record into a flat list item whose fields are mostly display-ready
 * strings, using Android string resources for the wording. The companion's fromSoldProperty reads
 * each optional source field and formats it, and most fields stay null when their source is null.
 * The sale time arrives in seconds and becomes one Stockholm-zoned calendar, which two shared
 * Swedish-locale date formats render as a short and a long sold-at text.
 */
package se.torlenor.android.core.models

import android.content.res.Resources

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import se.torlenor.android.R
import se.torlenor.android.common.extensions.dtos.getFirmLogoUrl
import se.torlenor.android.common.kotlin.extensions.toStringWithMaxOneDecimal
import se.torlenor.android.common.ui.HousingFormGroupIcon
import se.torlenor.android.core.network.dtos.Label
import se.torlenor.android.core.network.dtos.SoldProperty
import se.torlenor.android.domain.deprecated.core.models.Location
import se.torlenor.android.domain.dtos.HousingForm
import se.torlenor.android.domain.models.IPropertyListItem

@Deprecated("Use Domain models or Apollo models")
data class SoldPropertyItem(
    override val id: String,
    val housingFormIcon: HousingFormGroupIcon,
    val housingForm: HousingForm?,
    val address: String?,
    val sellingPrice: String?,
    val location: String?,
    val squareMeterPrice: String?,
    val livingArea: String?,
    val landArea: String?,
    val supplementalArea: String?,
    val numberOfBedrooms: String?,
    val soldAtShort: String?,
    val soldAtLong: String?,
    val brokerAgencyName: String?,
    val brokerLogoUrl: String?,
    val torlenorUrl: String?,
    val formattedPriceChangePercentageWithSign: String? = null,
    val labels: List<Label>? = null,
) : IPropertyListItem {

    companion object {
        /**
         * Shared by both formatters and the calendar, so the sale date is the Stockholm date
         * whatever the device zone: a sale at 23:30 UTC shows as the following day.
         */
        private val timeZone = TimeZone.getTimeZone("Europe/Stockholm")
        /**
         * Day without leading zero, abbreviated Swedish month name and four-digit year; these
         * formatters are created once and reused by every call.
         */
        private val soldAtShortFormat = SimpleDateFormat("d MMM yyyy", Locale("sv", "SE")).apply {
            // Qualified because inside apply a bare timeZone means the formatter's own property,
            // which would assign it to itself; SimpleDateFormat otherwise uses the device's
            // default zone.
            timeZone = SoldPropertyItem.timeZone
        }
        /**
         * Same pattern as the short one except MMMM, which spells out the full month name.
         */
        private val soldAtLongFormat = SimpleDateFormat("d MMMM yyyy", Locale("sv", "SE")).apply {
            timeZone = SoldPropertyItem.timeZone
        }

        fun fromSoldProperty(
            soldProperty: SoldProperty,
            resources: Resources,
        ): SoldPropertyItem {
            // soldAt is in seconds, e.g. 1600000000 becomes 1600000000000 ms; a null soldAt leaves
            // calendar null, so both sold-at texts end up null.
            val calendar = soldProperty.soldAt?.let { soldAtAsUvInSeconds ->
                val soldAtAsUvInMillis = TimeUnit.SECONDS.toMillis(soldAtAsUvInSeconds.toLong())

                Calendar.getInstance().apply {
                    timeZone = SoldPropertyItem.timeZone
                    timeInMillis = soldAtAsUvInMillis
                }
            }

            // Areas are truncated with toInt, so 120.9 m² shows as 120; a land area that truncates
            // to 0 or less, such as 0.4, gives null instead of text. Location joins area and
            // municipality name through the builder.
            return SoldPropertyItem(
                id = soldProperty.id,
                housingFormIcon = HousingFormGroupIcon(soldProperty.housingForm?.symbol),
                housingForm = soldProperty.housingForm,
                address = if (soldProperty.streetAddress.isNullOrEmpty()
                    ) {
                        // A null or empty street address is replaced by a placeholder, so address
                        // is never null or blank.
                        resources.getString(R.string.sold_address_missing)
                    } else {
                        soldProperty.streetAddress
                    },
                location = Location.Builder
                    .setArea(soldProperty.area)
                    .setPrimary(soldProperty.municipality?.fullName)
                    .createLocation()
                    .toDisplayString(),
                sellingPrice = soldProperty.sellingPrice?.formatted,
                squareMeterPrice = soldProperty.squareMeterSellingPrice?.formatted,
                livingArea = soldProperty.livingArea?.let { livingArea ->
                    resources.getString(
                        R.string.square_meter_value_format,
                        livingArea.toInt().toString()
                    )
                },
                landArea = soldProperty.landArea?.let { landArea ->
                    landArea
                        .toInt()
                        .takeIf { it > 0 }
                        ?.let { formattedLandArea ->
                            resources.getString(R.string.sold_land_area_value_format, formattedLandArea)
                        }
                },
                supplementalArea = soldProperty.supplementalArea?.let { supplementalArea ->
                    resources.getString(R.string.sold_supplement_area_value_format, supplementalArea.toInt())
                },
                numberOfBedrooms = soldProperty.numberOfBedrooms?.let { numberOfBedrooms ->
                    resources.getString(
                        R.string.number_of_bedrooms_value_format,
                        numberOfBedrooms.toStringWithMaxOneDecimal()
                    )
                },
                soldAtShort = calendar?.let {
                    // Both sold-at texts format the same instant and differ only in resource
                    // template and month spelling.
                    resources.getString(
                        R.string.sold_at_format,
                        soldAtShortFormat.format(it.time)
                    )
                },
                soldAtLong = calendar?.let {
                    resources.getString(R.string.sold_at_format_long, soldAtLongFormat.format(it.time))
                },
                brokerAgencyName = soldProperty.brokerAgency?.name,
                brokerLogoUrl = soldProperty.brokerAgency.getFirmLogoUrl(),
                torlenorUrl = soldProperty.torlenorUrl,
                formattedPriceChangePercentageWithSign = soldProperty.formattedPriceChangePercentageWithSign,
                labels = soldProperty.labels
            )
        }
    }
}
