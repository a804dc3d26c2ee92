/*
 * Serializes a nullable list of active products by writing each element as an object built by that
 * element's own marshaller.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ActiveProductListMarshaller : (List<GraphPropertyListingItemLarge.ActiveProduct>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<GraphPropertyListingItemLarge.ActiveProduct>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items at all.
        list?.forEach { listItem ->
            listItemWriter.writeObject(listItem.marshaller())
        }
    }
}
