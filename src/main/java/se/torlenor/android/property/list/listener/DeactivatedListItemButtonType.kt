/*
 * Identifies which button on a deactivated list item was pressed.
 */
package se.torlenor.android.property.list.listener

enum class DeactivatedListItemButtonType {
    DELETE, SHOW_SOLD_PRICE
}
