/*
 * Callback that reports the list item whose nested list has reached its end.
 */
package se.torlenor.android.common.ui.recyclerview

import se.torlenor.android.domain.models.ListItem

interface OnNestedListEndReached {
    fun <T: ListItem> onEndReached(listItem: T)
}
