/*
 * List entry carrying the title text of one day-header row.
 */
package se.torlenor.android.v2.resultlist.sections.daysheader

import se.torlenor.android.domain.models.ListItem

data class DaysHeaderItem(
    val title: String
) : ListItem
