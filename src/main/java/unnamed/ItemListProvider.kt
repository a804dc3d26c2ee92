/*
 * Exposes a mutable Compose vector holding navigation bar items.
 */
package unnamed

import androidx.compose.runtime.collection.MutableVector

internal interface ItemListProvider {
    val itemList: MutableVector<NavigationBarItem>
}
