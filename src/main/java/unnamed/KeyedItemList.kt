/*
 * Pairs a mutable list of ListItem values with a Long key.
 */
package unnamed

import androidx.collection.MutableObjectList

public class KeyedItemList(
    val items: MutableObjectList<ListItem>,
    val key: Long,
)
