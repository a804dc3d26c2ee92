/*
 * Serializes a label list, writing each label as an object through its own marshaller; a null list
 * writes nothing.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AsProjectUnitLabelListWriter: Function2<List<GraphPropertyListingItemLarge.Label2>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GraphPropertyListingItemLarge.Label2>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
