/*
 * Turns property-listing DTOs into MediumProperty display models. Location, rooms, areas, state
 * label and image come from DTO extension functions, and the land area is placed into a localized
 * string resource through the injected Resources. Each listing is mapped on its own, in input
 * order. A null input list gives an empty result.
 */
package se.torlenor.android.core.modelmappers

import android.content.res.Resources

import javax.inject.Inject
import javax.inject.Singleton

import se.torlenor.android.R
import se.torlenor.android.common.extensions.dtos.getLandAreaDisplayString
import se.torlenor.android.common.extensions.dtos.getLivingAreaDisplayString
import se.torlenor.android.common.extensions.dtos.getPrioritizedStateLabels
import se.torlenor.android.common.extensions.dtos.getRoomsToDisplayString
import se.torlenor.android.common.extensions.dtos.toImage
import se.torlenor.android.common.ui.property.map.marker.PropertyIconDictionary
import se.torlenor.android.core.network.dtos.PropertyListing
import se.torlenor.android.domain.deprecated.core.models.Location
import se.torlenor.android.domain.deprecated.core.models.MediumProperty
import se.torlenor.android.domain.dtos.HousingForm

@Deprecated("Use Domain models or Apollo models")
@Singleton
class MediumPropertyModelMapper @Inject constructor(val resources: Resources) {

    fun map(listings: List<PropertyListing>?): List<MediumProperty> {
        val list = ArrayList<MediumProperty>()
        listings?.let {
            for (apiProperty in it) {
                // The location text is built from the title as address, the area, and the
                // municipality's full name. The primary part is empty when the municipality is
                // missing.
                val location = Location.Builder.setAddress(apiProperty.title)
                    .setArea(apiProperty.area)
                    .setPrimary(apiProperty.municipality?.fullName ?: "")
                    .createLocation().toDisplayString()
                val rooms = apiProperty.getRoomsToDisplayString()
                val livingArea = apiProperty.getLivingAreaDisplayString()
                val landSize = apiProperty.getLandAreaDisplayString()
                // The land-area format string is applied to every listing, whatever
                // getLandAreaDisplayString returns for it.
                val landAreaString = resources.getString(R.string.land_area_format, landSize)
                // Takes the first entry of the returned label list, or null when the list is
                // empty.
                val stateLabel = apiProperty.getPrioritizedStateLabels(1)
                    .let { if (it.isEmpty()) null else it.first() }
                // The price prefers the formatted asking price, then formattedLowestPrice, then an
                // empty string. The removed and deleted flags depend only on exact listingType
                // strings, so any other type leaves both false. A missing housing form becomes a
                // default HousingForm, while the icon lookup still receives a null symbol.
                val mediumProperty =
                    MediumProperty(
                        id = apiProperty.id,
                        title = apiProperty.title,
                        housingForm = apiProperty.housingForm ?: HousingForm(),
                        typeId = PropertyIconDictionary.getSimplifiedHousingFormResourceId(
                            apiProperty.housingForm?.symbol
                        ),
                        price = apiProperty.askingPrice?.formatted ?: apiProperty.formattedLowestPrice
                        ?: "",
                        address = apiProperty.streetAddress ?: "",
                        location = location,
                        livingArea = livingArea,
                        rooms = rooms,
                        prioritizedStateLabel = stateLabel,
                        image = apiProperty.thumbnail.toImage(),
                        removed = apiProperty.listingType == "DeactivatedBeforeOpenHousePropertyListing",
                        deleted = apiProperty.listingType == "DeactivatedPropertyListing",
                        activeProducts = apiProperty.activeProducts,
                        labels = apiProperty.labels,
                        landArea = landAreaString,
                    )

                list.add(mediumProperty)
            }
        }
        return list
    }
}
