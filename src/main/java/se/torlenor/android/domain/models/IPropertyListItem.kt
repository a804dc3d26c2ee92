/*
 * Marks a list item that carries a string id, usable wherever ListItem is expected.
 */
package se.torlenor.android.domain.models

interface IPropertyListItem : ListItem {
    val id: String
}
