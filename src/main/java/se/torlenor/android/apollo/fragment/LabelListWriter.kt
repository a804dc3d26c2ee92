/*
 * Writes each Label5 in a list as an object through its own marshaller; a null list writes no
 * items.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.Label5

internal object LabelListWriter : Function2<List<Label5>?, ListItemWriter, Unit> {
  override fun invoke(thisCollection: List<Label5>?, listItemWriter: ListItemWriter) {
    thisCollection?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
