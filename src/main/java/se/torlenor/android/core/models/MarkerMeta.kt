/*
 * Carries a list of property items with a housing form, a text and a saved-property flag. Only the
 * text can be reassigned after construction.
 */
package se.torlenor.android.core.models

import se.torlenor.android.common.property.list.PropertyItem
import se.torlenor.android.domain.dtos.HousingForm

@Deprecated(message = "Use Domain models or Apollo models")
data class MarkerMeta(
    val items: List<PropertyItem>,
    val housingForm: HousingForm,
    var text: String,
    val containsSavedProperty: Boolean,
)
