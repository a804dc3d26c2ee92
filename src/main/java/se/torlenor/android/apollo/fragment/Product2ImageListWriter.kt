/*
 * Writes a list of Image2 values in list order, one object per item, each through the marshaller
 * its own value supplies.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object Product2ImageListWriter : Function2<List<GraphPropertyListingItemLarge.Image2>?, ResponseWriter.ListItemWriter,
        Unit> {
    override fun invoke(list: List<GraphPropertyListingItemLarge.Image2>?,
                        listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items, the same as an empty list.
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
