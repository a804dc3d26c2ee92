package se.torlenor.android.core.models

import se.torlenor.android.domain.models.PropertyListingItem
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.common.extensions.dtos.isNewConstruction

data class MarkerMetaV2(
    val items: List<PropertyListingItem>,
    val housingForm: HousingFormEnum?,
    var text: String,
    val containsSavedProperty: Boolean,
) {
    /**
     * True if any item is labelled new construction; an empty items list gives false.
     */
    val isNewConstruction: Boolean
        get() = items.any { it.labels.isNewConstruction() }
}
