/*
 * Serializes a list of active products, handing each product's marshaller to the list item writer
 * as one object.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AsProjectUnitActiveProductListWriter:
    Function2<List<GraphPropertyListingItemLarge.ActiveProduct2>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(list: List<GraphPropertyListingItemLarge.ActiveProduct2>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing.
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
