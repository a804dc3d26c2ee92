/*
 * Contract for a property list view on top of PropertyListView: it reports selection and
 * visibility, opens a search or a survey, and refreshes one changed property item.
 */
package se.torlenor.android.property.list

import se.torlenor.android.common.property.list.PropertyItem
import se.torlenor.android.common.property.list.PropertyListView
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.domain.dtos.Survey

interface PropertyList : PropertyListView {
    fun isSelected() : Boolean
    fun isVisibleToUser() : Boolean
    fun navigateToSearch(listingSearch: ListingSearch)
    fun launchSurveyActivity(survey: Survey)
    fun notifyPropertyChanged(propertyListItem: PropertyItem)
}
