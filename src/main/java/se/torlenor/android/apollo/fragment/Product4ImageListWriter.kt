/*
 * Writes a list of Image4 values in list order, one object per item, each through the marshaller
 * its own value supplies.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object Product4ImageListWriter : Function2<List<GraphPropertyListingItemLarge.Image4>?, ResponseWriter.ListItemWriter,
        Unit> {
    override fun invoke(list: List<GraphPropertyListingItemLarge.Image4>?,
                        listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items, the same as an empty list.
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
