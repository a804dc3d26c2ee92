/*
 * Writes lists of ActiveProduct1 values as list items through a ListItemWriter.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

private object ActiveProductListWriter: Function2<List<GraphPropertyListingItemLarge.ActiveProduct1>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<GraphPropertyListingItemLarge.ActiveProduct1>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing; otherwise each element becomes one object item, written through
    // its own marshaller in list order.
    list?.forEach { value ->
      listItemWriter.writeObject(value.marshaller()) }
  }
}
