/*
 * Writes each label of a nullable list as an object through the list item writer, using the
 * label's own marshaller.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object LabelListMarshaller : (List<GraphPropertyListingItemLarge.Label>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<GraphPropertyListingItemLarge.Label>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing.
        list?.forEach { listItem ->
            listItemWriter.writeObject(listItem.marshaller())
        }
    }
}
