/*
 * Writes each string of a list, in order, as an ID custom scalar, which is what IdListReader reads
 * back.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseWriter
import se.torlenor.android.apollo.type.CustomType

internal object IdListWriter : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, the same as an empty list.
    if (list != null) for (item in list) {
      listItemWriter.writeCustom(CustomType.ID, item)
    }
  }
}
