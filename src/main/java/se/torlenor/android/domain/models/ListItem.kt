/*
 * Empty marker interface; IPropertyListItem extends it to add an id.
 */
package se.torlenor.android.domain.models

interface ListItem
