/*
 * Writes every GraphPropertyListingItemLarge.Label3 of the list, in order, via writeObject with
 * that item's marshaller; when the list is null or empty, nothing is written.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AsProjectLabelListWriter : (List<GraphPropertyListingItemLarge.Label3>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<GraphPropertyListingItemLarge.Label3>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
        list?.forEach { value: GraphPropertyListingItemLarge.Label3 -> listItemWriter.writeObject(value.marshaller())
        }
    }
}
