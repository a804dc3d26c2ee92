/*
 * Declares what a saved-property map screen handles beyond DataView: updating one item's saved
 * state, drawing markers, opening property details and reloading. Both property inputs are
 * LinkedHashSet, so they arrive in insertion order without duplicates.
 */
package se.torlenor.android.savedproperty.map

import java.util.LinkedHashSet

import se.torlenor.android.common.ui.customviews.DataView
import se.torlenor.android.core.models.Property
import se.torlenor.android.domain.propertydetails.PropertyDetailsSource
import se.torlenor.android.property.PropertySavedStateChanges

interface SavedPropertyMapView : DataView {
    fun updatePropertyMapItem(newState: PropertySavedStateChanges.State)
    fun renderMarkers(
        resultItems: LinkedHashSet<Property>,
        infoType: Int,
        firstRun: Boolean
    )

    fun launchPropertyDetails(propertyDetailsSource: PropertyDetailsSource, selectedPropertyId: String)
    fun reload(properties: LinkedHashSet<Property>)
}
