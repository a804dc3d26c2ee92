/*
 * Writes each GraphPropertyListingItemLarge.ActiveProduct3 in the list, in list order, as an
 * object through its marshaller; a null or empty list writes no items.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AsProjectActiveProductListWriter : (List<GraphPropertyListingItemLarge.ActiveProduct3>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<GraphPropertyListingItemLarge.ActiveProduct3>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
        list?.forEach { value: GraphPropertyListingItemLarge.ActiveProduct3 -> listItemWriter.writeObject(value.marshaller())
        }
    }
}
