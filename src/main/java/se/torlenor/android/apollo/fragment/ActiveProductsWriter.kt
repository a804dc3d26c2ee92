/*
 * Writes each active product of a listing into a list item writer as one object, using that
 * product's own marshaller.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ActiveProductsWriter : Function2<List<GraphPropertyListingItemLarge.ActiveProduct4>?,
        ResponseWriter.ListItemWriter, Unit> {
    override operator fun invoke(t: List<GraphPropertyListingItemLarge.ActiveProduct4>?,
            listItemWriter: ResponseWriter.ListItemWriter): Unit {
        // A null list writes no items.
        t?.forEach {
                listItemWriter.writeObject(marshaller = it.marshaller())
        }
    }}
