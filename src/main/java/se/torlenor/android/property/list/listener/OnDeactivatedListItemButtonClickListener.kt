/*
 * Callback for a button press on a deactivated list item; type may be null.
 */
package se.torlenor.android.property.list.listener

import se.torlenor.android.domain.models.ListItem

interface OnDeactivatedListItemButtonClickListener {
    fun <T : ListItem> onButtonClick(item: T, type: DeactivatedListItemButtonType?)
}
