/*
 * Section header row data; the delegate hides a null or empty subHeader.
 */
package se.torlenor.android.property.list.sectionheader

import se.torlenor.android.domain.models.ListItem

data class PropertySectionHeaderUpcomingItem(val header: String, val subHeader: String? = null) : ListItem
