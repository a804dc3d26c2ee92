/*
 * ListItem with no fields or behaviour of its own.
 */
package se.torlenor.android.property.list

import se.torlenor.android.domain.models.ListItem

class FallbackItem : ListItem {

}
