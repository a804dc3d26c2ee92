/*
 * Extends ItemProvider with a keyIndexMap, an itemScope and a list of headerIndexes.
 */
package unnamed

import androidx.collection.IntList

interface LazyListItemsSource : ItemProvider {
    val keyIndexMap: KeyIndexMap
    val itemScope: androidx.compose.foundation.lazy.a
    val headerIndexes: IntList
}
