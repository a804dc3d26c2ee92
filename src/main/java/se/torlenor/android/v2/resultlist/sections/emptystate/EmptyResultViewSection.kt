/*
 * List entry for the empty-result row, holding its click callback.
 */
package se.torlenor.android.v2.resultlist.sections.emptystate

import se.torlenor.android.domain.models.ListItem

data class EmptyResultViewSection(
    val onOpenSearchFilterClicked: () -> Unit,
) : ListItem
